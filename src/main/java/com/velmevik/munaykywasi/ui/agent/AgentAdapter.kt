/*
 * Supplies a list of agents to the shared BaseAdapter, which fetches each row's item and its
 * single row layout through these overrides.
 */
package com.velmevik.munaykywasi.ui.agent

import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.utils.BaseAdapter

class AgentAdapter(
    listener: BaseAdapter.OnItemClickListener<Agent>
) : BaseAdapter<Agent>(listener) {

    private var data: List<Agent> = emptyList()

    override fun getItemForPosition(position: Int): Agent {
        return data[position]
    }

    override fun getItemCount(): Int = data.size

    /**
     * Replaces the whole list and redraws every row, with no diff between the old and new lists.
     */
    internal fun submitList(list: List<Agent>) {
        data = list as MutableList<Agent>
        notifyDataSetChanged()
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.list_item_agent
    }
}
