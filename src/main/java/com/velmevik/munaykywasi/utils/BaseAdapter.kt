/*
 * Subclasses supply an item and a layout resource id for each position. The layout id doubles as
 * the view type, so onCreateViewHolder inflates exactly that layout. onBindViewHolder then sets
 * the item as the binding's model and attaches the click.
 */
package com.velmevik.munaykywasi.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velmevik.munaykywasi.BR

/**
 * A list whose rows are data-binding layouts with a "model" variable; a tap on a row goes to the
 * listener.
 */
abstract class BaseAdapter<T>(private val listener: OnItemClickListener<T>) :
    RecyclerView.Adapter<BaseAdapter.MyViewHolder>() {

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, item: T)
    }

    class MyViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Any?) {
            // executePendingBindings applies the new model at once rather than on the next frame,
            // so the row is measured with its current values.
            binding.setVariable(BR.model, item)
            binding.executePendingBindings()
        }
    }

    abstract fun getItemForPosition(position: Int): T

    abstract fun getLayoutIdForPosition(position: Int): Int

    override fun getItemViewType(position: Int): Int = getLayoutIdForPosition(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItemForPosition(position)
        // The listener is set on every bind because holders are recycled: the closure must capture
        // this position's item, not the one the holder showed before.
        holder.itemView.setOnClickListener { listener.onItemClick(it, item) }
        holder.bind(item)
    }
}
