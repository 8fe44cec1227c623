package com.velmevik.munaykywasi.utils

/**
 * A BaseAdapter whose rows can be dragged to a new place (see TouchCallback).
 */
abstract class BaseSwipeAdapter<T>(private val listener: OnItemClickListener<T>) : BaseAdapter<T>(listener) {

    interface OnItemClickListener<T> : BaseAdapter.OnItemClickListener<T> {
        /**
         * The dragged item's new position value, while it is being moved.
         */
        fun onSwipeUpdate(position: Double, item: T)

        /**
         * The drag is over: the last reported position can be saved.
         */
        fun onSwipeFinish()
    }

    abstract fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    abstract fun onItemDismiss(position: Int)

    fun onItemClear() = listener.onSwipeFinish()
}
