/*
 * Gives ItemTouchHelper the allowed drag directions and forwards each move to the adapter. When
 * the drag ends, clearView calls adapter.onItemClear, which reports onSwipeFinish to the listener.
 */
package com.velmevik.munaykywasi.utils.helper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velmevik.munaykywasi.utils.BaseSwipeAdapter

/**
 * Drags rows of a BaseSwipeAdapter; a drag starts from the row's handle only. Mode 0 moves rows
 * up and down; mode 2 moves them along the axes of the list's layout manager.
 */
class TouchCallback(private val adapter: BaseSwipeAdapter<*>, private val mode: Int) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val vertical = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val horizontal = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        // Mode 0 ignores the layout manager; every other mode value uses the checks below.
        val dragFlags = when {
            mode == 0 -> vertical
            // Grid is tested before the linear case because GridLayoutManager extends
            // LinearLayoutManager; a vertical grid would otherwise get only up and down.
            recyclerView.layoutManager is GridLayoutManager -> vertical or horizontal
            (recyclerView.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL -> horizontal
            else -> vertical
        }
        // Swipe flags are 0, so no row can be swiped out.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) =
        adapter.onItemDismiss(viewHolder.adapterPosition)

    /**
     * A long press does not start a drag; drags begin only through ItemTouchHelper.startDrag, such
     * as from an OnStartDragListener.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        adapter.onItemClear()
    }
}
