/*
 * Shows a reorderable list of photos that submitList replaces as a whole and list reads back. Each
 * row sends delete-icon clicks to the click listener and touches on its drag handle to the
 * drag-start listener. When a row is moved, onItemMove derives a new ordering value for the
 * dragged photo from its new neighbours. It reports that value through onSwipeUpdate, then swaps
 * the rows in the backing list.
 */
package com.velmevik.munaykywasi.ui.estate

import android.view.MotionEvent
import android.widget.ImageView
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.models.Photo
import com.velmevik.munaykywasi.utils.BaseSwipeAdapter
import com.velmevik.munaykywasi.utils.helper.OnStartDragListener
import java.util.Collections

class PhotoAdapter(
    val listener: BaseSwipeAdapter.OnItemClickListener<Photo>,
    private val mDragStartListener: OnStartDragListener
) : BaseSwipeAdapter<Photo>(listener) {

    private var data: List<Photo> = emptyList()

    val list: List<Photo>
        get() = data

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItemForPosition(position)

        holder.itemView.findViewById<ImageView>(R.id.delete_photo).setOnClickListener {
            listener.onItemClick(it, item)
        }

        holder.itemView.findViewById<ImageView>(R.id.swipe).setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder)
            }
            // Returning false leaves the touch unconsumed, so other handlers still receive it.
            false
        }

        holder.bind(item)
    }

    internal fun submitList(list: List<Photo>) {
        data = list
        notifyDataSetChanged()
    }

    override fun getItemForPosition(position: Int) = data[position]

    override fun getItemCount() = data.size

    override fun getLayoutIdForPosition(position: Int) = R.layout.list_item_photo

    override fun onItemDismiss(position: Int) {}

    /**
     * Neighbour indices are read before the swap, so which indices are used depends on the
     * direction. Moving down, the new neighbours are at toPosition and toPosition + 1. Moving up,
     * they are at toPosition - 1 and toPosition. Example with positions 100, 200, 300: moving
     * index 0 to 1 averages 300 and 200, giving 250.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val dragged: Photo = getItemForPosition(fromPosition)
        var start: Int
        var end: Int
        if (fromPosition < toPosition) {
            start = toPosition + 1
            end = toPosition
        } else {
            start = toPosition
            end = toPosition - 1
        }
        // Fallback used when there is no neighbour above the target slot
        var next = 0.0
        val first: Double = if (start < data.size) {
            next = getItemForPosition(start).position + 100
            getItemForPosition(start).position
        } else 0.0
        val last: Double = if (end >= 0) getItemForPosition(end).position else next
        val pos: Double = (last + first) / 2
        listener.onSwipeUpdate(pos, dragged)
        // Collections.swap calls set on the list, so the list passed to submitList must be
        // mutable.
        Collections.swap(data, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

}
