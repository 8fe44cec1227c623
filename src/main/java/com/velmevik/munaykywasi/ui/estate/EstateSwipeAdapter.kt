/*
 * Feeds a RecyclerView with estates through BaseSwipeAdapter. Each row's buttons report clicks to
 * one listener, and a handle starts drags. submitList flags each estate as favorite or own-agent,
 * then replaces the backing list. onItemMove works out a new ordering value for the moved estate
 * from its neighbours, reports it through onSwipeUpdate, then swaps the rows.
 */
package com.velmevik.munaykywasi.ui.estate

import android.view.MotionEvent
import android.widget.ImageView

import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.models.Estate
import com.velmevik.munaykywasi.models.Favorites
import com.velmevik.munaykywasi.utils.BaseSwipeAdapter
import com.velmevik.munaykywasi.utils.helper.OnStartDragListener

import java.util.Collections

class EstateSwipeAdapter(
    val listener: BaseSwipeAdapter.OnItemClickListener<Estate>,
    private val mDragStartListener: OnStartDragListener,
) : BaseSwipeAdapter<Estate>(listener) {

    /**
     * submitList replaces this whole list, and list hands out the same instance, so edits made
     * through it skip any notify call.
     */
    private var data = mutableListOf<Estate>()

    val list: MutableList<Estate>
        get() = data

    override fun getItemForPosition(position: Int): Estate = data[position]
    override fun getLayoutIdForPosition(position: Int) = R.layout.list_item_estate

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItemForPosition(position)

        // setup listeners
        holder.itemView.findViewById<ImageView>(R.id.delete_estate).setOnClickListener {
            // All four buttons pass the clicked view along with the item, so the listener must
            // tell them apart by view id.
            listener.onItemClick(it, item)
        }

        holder.itemView.findViewById<ImageView>(R.id.edit_estate).setOnClickListener {
            listener.onItemClick(it, item)
        }

        holder.itemView.findViewById<ImageView>(R.id.favoriteYes).setOnClickListener {
            listener.onItemClick(it, item)
        }

        holder.itemView.findViewById<ImageView>(R.id.favoriteNo).setOnClickListener {
            listener.onItemClick(it, item)
        }

        holder.itemView.findViewById<ImageView>(R.id.swipe).setOnTouchListener { view, motionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder)
            }
            // Returning false leaves the touch to other handlers, and only ACTION_DOWN starts a
            // drag.
            false
        }

        holder.bind(item)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val item = getItemForPosition(fromPosition)

        // Neighbours are read before the swap: moving 1 to 3 gives below 4 and above 3, while
        // moving 3 to 1 gives below 1 and above 0.
        val belowIndex = if (fromPosition < toPosition) toPosition + 1 else toPosition
        val aboveIndex = if (fromPosition < toPosition) toPosition else toPosition - 1

        // new position is the midpoint between the neighbours at the target slot
        val belowPosition = if (belowIndex < data.size) getItemForPosition(belowIndex).position else 0.0
        // At the top, above becomes below plus 100; past the end, below is 0.0. With below at 40
        // and no row above, the new value is (40 + 140) / 2 = 90.
        val abovePosition = if (aboveIndex >= 0) getItemForPosition(aboveIndex).position
        else if (belowIndex < data.size) getItemForPosition(belowIndex).position + 100 else 0.0

        listener.onSwipeUpdate((belowPosition + abovePosition) / 2, item)

        Collections.swap(data, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onItemDismiss(position: Int) {
        // do nothing
    }


    // marks favorites and agent ownership before showing the list
    internal fun submitList(list: List<Estate>, isOwnAgent: Boolean = false, favorites: Favorites) {
        list.forEach { estate ->
            estate.isFavorite(false)
            for (favoriteId in favorites.list) {
                if (estate.id == favoriteId) {
                    estate.isFavorite(true)
                    break
                }
            }

            estate.isOwnAgent(isOwnAgent)
        }

        // The adapter keeps the caller's list itself, not a copy.
        data = list as MutableList<Estate>
        notifyDataSetChanged()
    }
}
