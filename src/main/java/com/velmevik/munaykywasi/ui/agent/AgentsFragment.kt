/*
 * Shows the list of agents and lets an admin manage them. On first creation it picks a swipe/drag
 * adapter for the admin or a read-only adapter for others, then asks the view model to load agents
 * and, if a filter arrived as a navigation argument, to load the filtered agents after that. Every
 * list update goes through LiveData observers. Results of visibility, position and delete calls
 * are merged into the cached getAgents list and posted back as a new Event, so the getAgents
 * observer redraws the list.
 */
package com.velmevik.munaykywasi.ui.agent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.api.TokenManager
import com.velmevik.munaykywasi.databinding.FragmentAgentsBinding
import com.velmevik.munaykywasi.di.Injectable
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.AgentFilter
import com.velmevik.munaykywasi.models.User
import com.velmevik.munaykywasi.utils.BaseAdapter
import com.velmevik.munaykywasi.utils.BaseSwipeAdapter
import com.velmevik.munaykywasi.utils.Event
import com.velmevik.munaykywasi.utils.handle
import com.velmevik.munaykywasi.utils.showToast
import com.velmevik.munaykywasi.utils.helper.OnStartDragListener
import com.velmevik.munaykywasi.utils.helper.TouchCallback
import javax.inject.Inject

class AgentsFragment : Fragment(), Injectable {

    /**
     * May hold a filter; when it is non-null, the filtered load runs and an empty result leads to
     * the empty screen.
     */
    private val args by navArgs<AgentsFragmentArgs>()
    private lateinit var viewModel: AgentViewModel
    private lateinit var binding: FragmentAgentsBinding
    private lateinit var adapter: AgentAdapter
    private lateinit var swipeAdapter: AgentSwipeAdapter
    private lateinit var mItemTouchHelper: ItemTouchHelper
    private var agentFilter: AgentFilter? = null
    /**
     * Chooses which adapter is built and used; it is set once in onCreateView.
     */
    private var isAdmin = false
    private var ownUser: User? = null

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var tokenManager: TokenManager

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives the view when the fragment returns from the back stack, so the old
        // layout is reused. Observers are registered again because the previous viewLifecycleOwner
        // was destroyed with the old view.
        if (::binding.isInitialized) {
            setOwnerObservers()
            return binding.root
        }
        viewModel = ViewModelProvider(this, viewModelFactory).get(AgentViewModel::class.java)
        binding = FragmentAgentsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@AgentsFragment
        }
        ownUser = tokenManager.token?.user
        agentFilter = args.getFilter
        // LiveData only delivers to an owner that is at least STARTED, so these observers run
        // after the adapters below have been assigned.
        setOwnerObservers()
        setOnClickViews()
        // isAdmin becomes true only when the logged-in user's id equals 1; a missing token or user
        // leaves it false.
        ownUser?.id.let { if (it == 1) isAdmin = true }

            if (isAdmin) {
                swipeAdapter = AgentSwipeAdapter(
                        onItemClickListener(),
                        object : OnStartDragListener {
                            override fun onStartDrag(holder: RecyclerView.ViewHolder?) {
                                // mItemTouchHelper is assigned a few lines below, before any drag
                                // can start, so this lambda finds it initialised.
                                holder?.let { mItemTouchHelper.startDrag(it) }
                            }
                        })
                binding.recyclerView.adapter = swipeAdapter
                mItemTouchHelper = ItemTouchHelper(TouchCallback(swipeAdapter, 0))
                mItemTouchHelper.attachToRecyclerView(binding.recyclerView)
            } else {
                adapter = AgentAdapter(createClickListener())
                binding.recyclerView.adapter = adapter
            }

        // The filtered request is only started once the full load has completed, so it does not
        // race with it.
        viewModel.getAgents().invokeOnCompletion { agentFilter?.let { viewModel.getFilteredAgents(it.name,it.category) } }
        if (isAdmin)  {
            showToast(requireActivity(), "BIENVENIDO ADMIN")
            binding.apply {
                fab.show()
            }
        }
        return binding.root
    }

    private fun createClickListener(): BaseAdapter.OnItemClickListener<Agent> {
        return object : BaseAdapter.OnItemClickListener<Agent> {
            override fun onItemClick(view: View, item: Agent) {
                val action = AgentsFragmentDirections.actionToEstateFragment(item)
                view.findNavController().navigate(action)
            }
        }
    }

    /**
     * The view id picks the action: delete asks for confirmation first, the two visibility ids
     * send 1 or 0, and any other view opens the agent's estates.
     */
    private fun onItemClickListener() = object : BaseSwipeAdapter.OnItemClickListener<Agent> {
        var agentUpdate: Agent? = null
        // The value -1.0 means no move is pending.
        var newAgentPos = -1.0
        override fun onItemClick(view: View, item: Agent) {
            when (view.id) {
                R.id.delete_agent -> showDeleteAlert(item)
                R.id.invisible -> viewModel.setVisibility(item.id, 1)
                R.id.visible -> viewModel.setVisibility(item.id, 0)
                else -> {
                    val action = AgentsFragmentDirections.actionToEstateFragment(item)
                    view.findNavController().navigate(action)
                }
            }
        }

        // This can be called many times during one drag; only the last position is kept. For
        // example, updates of 2.0 and then 2.5 send just 2.5 when the drag finishes.
        override fun onSwipeUpdate(position: Double, item: Agent) {
            newAgentPos = position
            agentUpdate = item
        }

        override fun onSwipeFinish() {
            if (agentUpdate != null && newAgentPos != -1.0) {
                // One request per finished drag; clearing agentUpdate stops a later finish from
                // sending it again.
                viewModel.setAgentPosition(agentUpdate!!.id, newAgentPos)
                agentUpdate = null
            }
        }
    }

    private fun setOnClickViews() {
        binding.fab.setOnClickListener {
            val action = AgentsFragmentDirections.actionToAgentCreateFragment()
            findNavController().navigate(action)
        }
    }

    private fun setOwnerObservers() {
        viewModel.getAgents.observe(viewLifecycleOwner, Observer {
            it.handle(binding.progressBar, binding.root) { agents ->
                if (isAdmin) {
                    // The admin gets every agent, hidden ones included, and the isAdmin flag is
                    // passed to the adapter.
                    swipeAdapter.submitList(agents, isAdmin)
                } else adapter.submitList(filterVisible(agents))
            }
        })
        viewModel.getFilteredAgents.observe(viewLifecycleOwner, Observer {
            it.handle(binding.progressBar, binding.root) { agents ->
                if (agents.isNullOrEmpty() && args.getFilter != null) {
                    val action = AgentsFragmentDirections.actionToEmptyFragment()
                    findNavController().navigate(action)
                } else {
                    if (isAdmin) {
                        swipeAdapter.submitList(agents)
                    } else adapter.submitList(filterVisible(agents))
                }
            }
        })
        viewModel.setVisibility.observe(viewLifecycleOwner, Observer {
            it.handle(binding.progressBar, binding.root) { message ->
                showToast(requireActivity(), message.message)
                // The server result is applied to the already-loaded list and posted as a new
                // Event, so the getAgents observer resubmits it. Without a loaded list there is
                // nothing to update.
                val agents = viewModel.getAgents.value?.peekContent()?.data?.toMutableList() ?: return@handle
                // Only the matching agent's visible flag is changed; if the agent is not in the
                // cached list, nothing is reposted.
                val agentIndex = agents.indexOfFirst { agent ->
                    agent.id == message.result.id
                }
                if (agentIndex != -1) {
                    agents[agentIndex].visible = message.result.visible
                    viewModel.getAgents.value = Event(Result.success(agents))
                }
            }
        })
        viewModel.setAgentPosition.observe(viewLifecycleOwner, Observer {
            it.handle(binding.progressBar, binding.root) { message ->
                showToast(requireActivity(), message.message)
                val agents = viewModel.getAgents.value?.peekContent()?.data?.toMutableList() ?: return@handle
                val agentIndex = agents.indexOfFirst { agent ->
                    agent.id == message.result.id
                }
                if (agentIndex != -1) {
                    // The list is re-sorted even when no agent matched. sortBy is stable, so with
                    // positions 1, 2, 3 and the third agent moved to 1.5 the order becomes 1, 3,
                    // 2.
                    agents[agentIndex].position = message.result.position
                }
                agents.sortBy { agent ->
                    agent.position
                }
                viewModel.getAgents.value = Event(Result.success(agents))
            }
        })
        viewModel.deleteAgent.observe(viewLifecycleOwner, Observer {
            it.handle(binding.progressBar, binding.root) { message ->
                showToast(requireActivity(), message.message)
                val agents = viewModel.getAgents.value?.peekContent()?.data?.toMutableList() ?: return@handle
                // Matches on userId against the id in the result and removes only the last match.
                val indexToDelete = agents.indexOfLast { el -> el.userId == message.result.id }
                if (indexToDelete != -1) {
                    agents.removeAt(indexToDelete)
                    viewModel.getAgents.value = Event(Result.success(agents))
                }
            }
        })
    }
    private fun showDeleteAlert(item: Agent) {
        val name = item.name ?: getString(R.string.name_null)
        val alert = AlertDialog.Builder(requireActivity()).apply {
            setIcon(R.drawable.ic_warning)
            setTitle(getString(R.string.alert_delete,getString(R.string.agent)))
            setMessage(getString(R.string.alert_delete_info, name))
            // The "no" label sits on the positive button and does nothing. The "yes" label is on
            // the negative button, and only that one sends the delete request.
            setPositiveButton(getString(R.string.no), null)
            setNegativeButton(getString(R.string.yes)) { _, _ ->
                viewModel.deleteAgent(item.id)
            }
        }
        alert.show()
    }

    /**
     * Keeps only agents whose visible equals 1 and whose name is non-null and non-empty. Non-admin
     * users only see what this returns.
     */
    private fun filterVisible(agents : List<Agent>) : List<Agent>{
        val visibleList = mutableListOf<Agent>()
        for (el in agents) {
            if (el.visible==1) {
                val name = el.name
                if (name == null || name.isEmpty()) continue else visibleList.add(el)
            }
        }
        return visibleList
    }

}
