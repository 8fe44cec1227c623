/*
 * Supplies a draggable list of Agent rows to a BaseSwipeAdapter and keeps the agents in the order
 * the user drags them into. Each bound row sends its delete and visibility taps to the shared
 * click listener, and its drag handle asks mDragStartListener to start a drag. submitList replaces
 * the whole list. onItemMove works out a new fractional position for the dragged agent, reports it
 * through onSwipeUpdate, and then swaps the rows.
 */
package com.velmevik.munaykywasi.ui.agent

import android.view.MotionEvent
import android.widget.ImageView

import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.utils.BaseSwipeAdapter
import com.velmevik.munaykywasi.utils.helper.OnStartDragListener

import java.util.Collections

class AgentSwipeAdapter(
        val listener: BaseSwipeAdapter.OnItemClickListener<Agent>,
        private val mDragStartListener: OnStartDragListener
) : BaseSwipeAdapter<Agent>(listener) {


    /**
     * The list that submitList stores, not a copy; onItemMove reorders it in place.
     */
    private var data: List<Agent> = emptyList()

    override fun getItemForPosition(position: Int): Agent {
        return data[position]
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItemForPosition(position)

        holder.itemView.findViewById<ImageView>(R.id.delete_agent).setOnClickListener { listener.onItemClick(it, item) }
        holder.itemView.findViewById<ImageView>(R.id.visible).setOnClickListener { listener.onItemClick(it, item) }
        holder.itemView.findViewById<ImageView>(R.id.invisible).setOnClickListener { listener.onItemClick(it, item) }
        // Returning false leaves the touch unconsumed, while the drag starts as soon as the finger
        // goes down on the handle.
        holder.itemView.findViewById<ImageView>(R.id.swipe).setOnTouchListener { view, motionEvent ->if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
            mDragStartListener.onStartDrag(holder)
        }
            false }

        holder.bind(item)
    }

    internal fun submitList(list: List<Agent>, isAdmin : Boolean = false){
        // Flags are only set, never cleared: a later non-admin submit leaves earlier flags as they
        // were.
        if (isAdmin) list.forEach { it.isAdmin(true)  }
        // The caller's list must be mutable, because Collections.swap in onItemMove writes into
        // it.
        this.data = list as MutableList<Agent>
        notifyDataSetChanged()
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val item = getItemForPosition(fromPosition)

        // The new position is the midpoint between the neighbours at the drop target
        val prevIndex: Int
        val nextIndex: Int
        // Indexes refer to the order before the swap below. With positions [10,20,30,40], moving
        // 3→2 uses indexes 1 and 2, so (20+30)/2 = 25.
        if (fromPosition < toPosition) {
            nextIndex = toPosition + 1
            prevIndex = toPosition
        } else {
            prevIndex = toPosition - 1
            nextIndex = toPosition
        }
        var prevPos = 0.0
        val fallbackPos: Double
        if (prevIndex >= 0) {
            prevPos = getItemForPosition(prevIndex).position
            fallbackPos = getItemForPosition(prevIndex).position + 100
        } else {
            fallbackPos = 0.0
        }
        // Past the end, nextPos is prev+100, so the midpoint lands 50 after the last item.
        val nextPos = if (nextIndex < data.size) getItemForPosition(nextIndex).position else fallbackPos

        listener.onSwipeUpdate((prevPos + nextPos) / 2, item)

        Collections.swap(data, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)

        return true
    }

    override fun onItemDismiss(position: Int) {

    }

    override fun getLayoutIdForPosition(position: Int): Int { return R.layout.list_item_agent }


}
