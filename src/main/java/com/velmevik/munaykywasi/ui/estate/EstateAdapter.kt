/*
 * Backs a RecyclerView of estates that all use one row layout. submitList takes fresh estates and
 * the user's favorites, sets each estate's favorite flag, swaps in the data and redraws the list.
 * Row clicks and both favorite icons report to the same listener, passing that row's estate.
 */
package com.velmevik.munaykywasi.ui.estate

import android.widget.ImageView
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.models.Estate
import com.velmevik.munaykywasi.models.Favorites
import com.velmevik.munaykywasi.utils.BaseAdapter

class EstateAdapter(val listener: BaseAdapter.OnItemClickListener<Estate>) : BaseAdapter<Estate>(listener) {

    private var data = listOf<Estate>()
    val list: List<Estate>
        get() = data

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.list_item_estate
    }

    override fun getItemForPosition(position: Int): Estate {
        return data[position]
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val dto = getItemForPosition(position)
        // The clicked view is passed along, so the listener can tell which icon was tapped.
        holder.itemView.findViewById<ImageView>(R.id.favoriteYes).setOnClickListener {
            listener.onItemClick(it, dto)
        }
        holder.itemView.findViewById<ImageView>(R.id.favoriteNo).setOnClickListener {
            listener.onItemClick(it, dto)
        }

        holder.bind(dto)

    }

    override fun getItemCount() = data.size

    /**
     * Mutates the given Estate objects in place. Example: favorites [3, 7] and estate id 7 give
     * favorite true.
     */
    internal fun submitList(list: List<Estate>, favorites: Favorites){

        // The flag is reset first so that an estate no longer in favorites does not keep a stale
        // true. The labeled return stops scanning at the first matching id.
        list.forEach { estate ->
            estate.isFavorite(false)

            run loop@ {
                favorites.list.forEach { favId ->
                    if (estate.id == favId) {
                        estate.isFavorite(true)
                        return@loop
                    }
                }
            }

            estate.isOwnAgent(false)

        }

        data = list as MutableList<Estate>

        // The whole list is redrawn because no per-item difference is computed.
        notifyDataSetChanged()
    }
}
