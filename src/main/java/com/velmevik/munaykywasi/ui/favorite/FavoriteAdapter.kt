/*
 * Shows favorite estates in a RecyclerView, each row inflated from list_item_estate. The fragment
 * hands in estates through submitList, which replaces the whole list and redraws every row. Taps
 * on a row's favoriteYes icon go to the same listener the base adapter receives.
 */
package com.velmevik.munaykywasi.ui.favorite

import android.widget.ImageView
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.models.Estate
import com.velmevik.munaykywasi.utils.BaseAdapter

class FavoriteAdapter(val listener: BaseAdapter.OnItemClickListener<Estate>) : BaseAdapter<Estate>(listener) {

    private var data: List<Estate> = emptyList()

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.list_item_estate
    }

    override fun getItemForPosition(position: Int): Estate {
        return data[position]
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItemForPosition(position)

        // The listener gets the favoriteYes icon itself as the view, and the fragment tells a
        // delete tap from a row tap by that view's id.
        holder.itemView.findViewById<ImageView>(R.id.favoriteYes).setOnClickListener { listener.onItemClick(it, item) }

        holder.bind(item)
    }

    internal fun submitList(list: List<Estate>) {
        // Each estate gets isFavorite(true) before the new list replaces the old data.
        list.forEach { estate ->
            estate.isFavorite(true)
        }

        data = list as MutableList<Estate>
        notifyDataSetChanged()
    }
}
