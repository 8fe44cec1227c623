/*
 * Shows a list of estates, either one agent's, a filtered set or all of them, and lets the viewer
 * mark favorites, open an estate, share its links or open a map. The agent's own listing gets a
 * drag-and-swipe adapter with edit, delete, reorder and logout actions; every other listing gets a
 * plain click adapter. Loading is chained: onCreateView asks for favorites, and each time
 * favorites arrive the estate source is queried, so `favorites` is set before any list is
 * submitted. Results from position, delete and logout calls come back through view-model observers
 * that patch the cached agent list or end the session.
 */
package com.velmevik.munaykywasi.ui.estate

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.api.ApiError
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.api.TokenManager
import com.velmevik.munaykywasi.databinding.FragmentEstatesBinding
import com.velmevik.munaykywasi.di.Injectable
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.District
import com.velmevik.munaykywasi.models.Estate
import com.velmevik.munaykywasi.models.Favorite
import com.velmevik.munaykywasi.models.Favorites
import com.velmevik.munaykywasi.ui.SharedViewModel
import com.velmevik.munaykywasi.ui.ShowMapFragmentArgs
import com.velmevik.munaykywasi.ui.main.OnUserSessionListener
import com.velmevik.munaykywasi.utils.BaseAdapter
import com.velmevik.munaykywasi.utils.BaseSwipeAdapter
import com.velmevik.munaykywasi.utils.Event
import com.velmevik.munaykywasi.utils.handle
import com.velmevik.munaykywasi.utils.hide
import com.velmevik.munaykywasi.utils.intentCallPhone
import com.velmevik.munaykywasi.utils.intentShareText
import com.velmevik.munaykywasi.utils.intentSubmitWhatsApp
import com.velmevik.munaykywasi.utils.show
import com.velmevik.munaykywasi.utils.showToast
import com.velmevik.munaykywasi.utils.helper.OnStartDragListener
import com.velmevik.munaykywasi.utils.helper.TouchCallback
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import javax.inject.Inject

class EstateFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var tokenManager: TokenManager

    /**
     * Only assigned when the listing is the viewer's own; the drag callback created before it
     * reads it only when a drag starts, which is after the assignment at the end of that branch.
     */
    private lateinit var mItemTouchHelper: ItemTouchHelper

    private lateinit var viewModel: EstateViewModel
    /**
     * Exactly one of adapter and swipeAdapter is initialized, chosen by isOwnAgent, so every read
     * of them first checks isOwnAgent.
     */
    private lateinit var adapter: EstateAdapter
    private lateinit var swipeAdapter: EstateSwipeAdapter
    private lateinit var binding: FragmentEstatesBinding
    /**
     * Assigned only by the favorites observer, which then triggers the estate query, so each
     * submitList call finds it set.
     */
    private lateinit var favorites: Favorites

    /**
     * Agent from the navigation argument, or null when the screen lists filtered or all estates.
     */
    private var agent: Agent? = null
    /**
     * Agent tied to the stored session token, null when no one is signed in as an agent.
     */
    private var ownAgent: Agent? = null
    /**
     * District returned with the filtered results; its coordinates centre the map and stay null
     * for other sources.
     */
    private var districtFilter: District? = null
    private var isOwnAgent = false
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val args: EstateFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // View cache
        if (::binding.isInitialized) {
            // The binding outlives the view, but each new view has a new viewLifecycleOwner, so
            // the view-scoped observers must be registered again before reusing the cached root.
            setOwnerObservers()
            return binding.root
        }

        // View model
        viewModel = ViewModelProvider(this, viewModelFactory).get(EstateViewModel::class.java)

        // Data Binding
        binding = FragmentEstatesBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = this // set fragment view lifecycle
        }

        // Variables
        agent = args.getAgent
        ownAgent = tokenManager.token?.user?.agent
        // True only when both agents exist and their ids match, e.g. token agent id 7 and argument
        // agent id 7; if either is null the fragment acts as a visitor's view.
        isOwnAgent = ownAgent != null && agent != null && ownAgent?.id == agent?.id
        // On the owner's own page the header shows the token's copy of the agent rather than the
        // argument's.
        binding.layoutAgent.bindAgent = if (isOwnAgent) ownAgent else agent

        // View observers
        setActivityObservers()
        setOwnerObservers()
        setOnClickViews()

        if (isOwnAgent) {
            // Create swipe adapter
            swipeAdapter = EstateSwipeAdapter(createOnSwipeListener(),
                OnStartDragListener {
                    mItemTouchHelper.startDrag(it)
                })
            binding.recyclerView.adapter = swipeAdapter

            // Create swipe and touch adapter helper
            mItemTouchHelper = ItemTouchHelper(TouchCallback(swipeAdapter, 0))
            mItemTouchHelper.attachToRecyclerView(binding.recyclerView)
        } else {
            // Create general adapter
            adapter = EstateAdapter(createClickListener())
            binding.recyclerView.adapter = adapter
        }

        // Starts the load chain: the favorites result picks and queries the estate source in
        // setOwnerObservers.
        viewModel.getFavorites() // Favorites
        setHasOptionsMenu(true)

        return binding.root
    }

    /** Listeners */
    private fun createOnSwipeListener() =
        object : BaseSwipeAdapter.OnItemClickListener<Estate> {

            // Sentinel meaning no drop position has been reported yet; onSwipeFinish ignores -1.0.
            var newPos = -1.0
            var itemUpdate: Estate? = null

            override fun onItemClick(view: View, item: Estate) {
                when (view.id) {
                    R.id.favoriteNo -> {
                        // Favorites are requested again straight after the insert call, without
                        // waiting for it to complete.
                        viewModel.insertFavorites(Favorite(estateId = item.id))
                        showToast(requireActivity(), getString(R.string.saved))
                        viewModel.getFavorites()
                    }
                    R.id.favoriteYes -> {
                        viewModel.deleteFavorites(item)
                        showToast(requireActivity(), getString(R.string.deleted))
                        viewModel.getFavorites()
                    }
                    R.id.delete_estate -> showDeleteAlert(item)
                    R.id.edit_estate -> {
                        val action = EstateFragmentDirections.actionToEstateCreateFragment(item)
                        view.findNavController().navigate(action)
                    }
                    else -> {
                        // The whole current list is passed to the detail screen as JSON, along
                        // with the tapped item and its id.
                        val json = Gson().toJson(swipeAdapter.list)
                        val action = EstateFragmentDirections
                            .actionToEstateShowFragment(agent, item, item.id, json)
                        view.findNavController().navigate(action)
                    }
                }
            }

            override fun onSwipeUpdate(position: Double, item: Estate) {
                // Only the last reported position and item are kept while a drag is in progress;
                // earlier updates are overwritten.
                newPos = position; itemUpdate = item
            }

            override fun onSwipeFinish() {
                // The new position is sent once per finished drag; itemUpdate is cleared
                // afterwards so a finish with no new update sends nothing, while newPos keeps its
                // last value.
                itemUpdate?.let { item ->
                    if (newPos != -1.0) {
                        viewModel.setEstatePosition(item.id, newPos)
                        itemUpdate = null
                    }
                }
            }
        }

    private fun createClickListener() =
        object : BaseAdapter.OnItemClickListener<Estate> {

            override fun onItemClick(view: View, item: Estate) {
                when (view.id) {
                    R.id.favoriteNo -> {
                        // Here the favorites reload waits for the insert job to complete, so the
                        // refreshed list includes the new favorite.
                        viewModel.insertFavorites(Favorite(estateId = item.id)).invokeOnCompletion { viewModel.getFavorites() }
                        showToast(requireActivity(), getString(R.string.saved))
                    }
                    R.id.favoriteYes -> {
                        viewModel.deleteFavorites(item).invokeOnCompletion { viewModel.getFavorites() }
                        showToast(requireActivity(), getString(R.string.deleted))
                    }
                    else -> {
                        val json = Gson().toJson(adapter.list)
                        val action = EstateFragmentDirections
                            .actionToEstateShowFragment(agent, item, item.id, json)
                        findNavController().navigate(action)
                    }
                }
            }
        }

    private fun setOnClickViews() {
        binding.layoutAgent.phone.setOnClickListener {
            // Phone and WhatsApp use the argument agent's phone, which may be null when no agent
            // was passed.
            intentCallPhone(requireActivity(), agent?.phone)
        }
        binding.layoutAgent.whatsApp.setOnClickListener {
            intentSubmitWhatsApp(requireActivity(), agent?.phone)
        }
        if (agent != null) {
            binding.layoutAgent.root.visibility = View.VISIBLE
            binding.layoutAgent.shareEstates.visibility = View.VISIBLE
            // Fades each button in from invisible over 500 ms after a 1000 ms delay, then reverses
            // forever, giving a blink; the same animation object drives both buttons.
            val anim = AlphaAnimation(0.0f, 1.0f).also {
                it.duration = 500 //You can manage the time of the blink with this parameter
                it.startOffset = 1000L
                it.repeatMode = Animation.REVERSE
                it.repeatCount = Animation.INFINITE
            }
            binding.layoutAgent.phone.startAnimation(anim)
            binding.layoutAgent.whatsApp.startAnimation(anim)

            // Share estates
            binding.layoutAgent.shareEstates.setOnClickListener {
                val list =
                    if (isOwnAgent) swipeAdapter.list
                    else adapter.list
                // Builds one line per estate in the current list, joined with newlines, each line
                // a link carrying that estate's id.
                intentShareText(this@EstateFragment,
                    TextUtils.join("\n", list.map {
                        "http://api.estates.example/show/estate?id=${it.id}"
                    }))
            }

            // Edit, logout and the add button appear only on the signed-in agent's own page.
            if (isOwnAgent) {
                // Edit agent
                binding.layoutAgent.edit.visibility = View.VISIBLE
                binding.layoutAgent.logout.visibility = View.VISIBLE
                binding.layoutAgent.logout.setOnClickListener { showLogoutAlert() }
                binding.layoutAgent.edit.setOnClickListener {
                    val action = EstateFragmentDirections.actionToAgentUpdateFragment(ownAgent!!)
                    findNavController().navigate(action)
                }

                binding.fab.show()
                binding.fab.setOnClickListener {
                    val action = EstateFragmentDirections.actionToEstateCreateFragment()
                    findNavController().navigate(action)
                }
            }
        }
        // Map
        binding.cardMap.setOnClickListener {
            val list =
                if (isOwnAgent) swipeAdapter.list
                else adapter.list
            val json = Gson().toJson(list)
            // Zoom goes from the narrowest filter present: a district gives 13, else a province
            // 11, else a department 8, and with no filter 6.
            val zoom = when {
                args.getFilter?.districtId != null -> 13
                args.getFilter?.provinceId != null -> 11
                args.getFilter?.departmentId != null -> 8
                else -> 6
            }
            // The map is centred on districtFilter, which is null unless filtered results carried
            // a district; the flag and zoom go in the same bundle.
            val action = ShowMapFragmentArgs(
                districtFilter?.latitude, districtFilter?.longitude, json, true, zoom
            ).toBundle()

            findNavController().navigate(R.id.showMapFragment, action)
        }
    }

    /** Observers */
    private fun setActivityObservers() {
        // This is observed with the fragment as owner, so it outlives the fragment's view and ends
        // with the fragment. It is registered only on first creation, because the cached path
        // returns early. Only position 0 reloads favorites, and the context check skips the reload
        // while the fragment is detached.
        sharedViewModel.onReturn.observe(this) {
            it?.let { position ->
                if (context != null && position == 0)
                    viewModel.getFavorites()
            }
        }
    }

    /**
     * Registered on viewLifecycleOwner, so they are dropped with each view and must run again on
     * every onCreateView, including the cached path.
     */
    private fun setOwnerObservers() {
        // Estates by agent (owner)
        viewModel.estatesByAgent.observe(viewLifecycleOwner, Observer { event ->
            handle(event, binding.progressBar, binding.root,
                success = { list ->
                    // Filter only visible estates by client
                    val filterList =
                        if (ownAgent?.isAdmin == true || isOwnAgent) list
                        else list.filter { it.available == 1 }

                    if (isOwnAgent) swipeAdapter.submitList(filterList, isOwnAgent, favorites)
                    else adapter.submitList(filterList, favorites)
                    binding.layoutEmpty.visibility =
                        if (filterList.isEmpty()) View.VISIBLE else View.GONE
                })
        })
        // Filtered estates
        viewModel.filteredEstates.observe(viewLifecycleOwner, Observer { event ->
            handle(event, binding.progressBar, binding.root,
                success = { filterEstates ->
                    districtFilter = filterEstates.district
                    var estates = filterEstates.estates
                    // Filter only visible estates by client
                    if (ownAgent?.isAdmin != true && !isOwnAgent)
                        estates = estates.filter { it.available == 1 }

                    if (estates.isEmpty() && args.getFilter != null) {
                        binding.cardMap.visibility = View.GONE
                        binding.layoutEmpty.visibility = View.VISIBLE
                    } else {
                        binding.cardMap.visibility = View.VISIBLE
                        if (isOwnAgent) swipeAdapter.submitList(estates, isOwnAgent, favorites)
                        else adapter.submitList(estates, favorites)
                    }
                })
        })
        // On set estate position
        viewModel.setEstatePosition.observe(viewLifecycleOwner, Observer { event ->
            handle(event, binding.progressBar, binding.root,
                success = { formatResult ->
                    showToast(requireActivity(), formatResult.message)
                    val list = viewModel.estatesByAgent.value?.peekContent()?.data?.toMutableList() ?: return@handle
                    for (item in list) {
                        if (item.id == formatResult.result.id) {
                            // The matching estate takes the position returned by the server, and
                            // the search stops at the first id match.
                            item.position = formatResult.result.position
                            break
                        }
                    }
                    // Sorted list from highest to lowest
                    val newList = list.sortedByDescending { it.position }
                    viewModel.estatesByAgent.value = Event(Result.success(newList))
                })
        })
        // On delete estate
        viewModel.deleteEstate.observe(viewLifecycleOwner, Observer {event ->
            handle(event, binding.progressBar, binding.root,
                success = { formatResult ->
                    Snackbar.make(binding.root, formatResult.message, Snackbar.LENGTH_LONG).show()
                    val list = viewModel.estatesByAgent.value?.peekContent()?.data?.toMutableList() ?: return@handle
                    var index = -1
                    for ((i, item) in list.withIndex()) {
                        if (item.id == formatResult.result.id) {
                            index = i
                        }
                    }
                    if (index != -1) list.removeAt(index)
                    viewModel.estatesByAgent.value = Event(Result.success(list))
                })
        })
        // On logout
        viewModel.logout.observe(viewLifecycleOwner, Observer { event ->
            handle(event,
                handleError = { error -> handleError(error) },
                success = { formatResult ->
                    showToast(requireActivity(), formatResult.message)
                    tokenManager.deleteToken()
                    callback.onLogout()
                })
        })
        // Favorites
        viewModel.getFavorites.observe(viewLifecycleOwner, Observer { event ->
            handle(event, success = { list ->
                favorites = Favorites(list.map { it.estateId })
                when {
                    // The source is chosen in this order: the agent's estates, then the filter
                    // argument, then all estates. It runs every time the favorites arrive; the
                    // estates observer replaces the one added before.
                    agent != null -> viewModel.estatesByAgent(agent!!.id)
                    args.getFilter != null -> viewModel.filteredEstates(args.getFilter!!)
                    else -> viewModel.estates.run { removeObservers(viewLifecycleOwner); observe(viewLifecycleOwner, observeEstate()) }
                }
            })
        })
    }

    /** Handle data */
    private fun observeEstate() = Observer<Result<List<Estate>>> { result ->
        when (result.status) {
            Result.Status.SUCCESS -> {
                hide(binding.progressBar)
                result.data?.let {
                    val list =
                        if (ownAgent?.isAdmin == true || isOwnAgent) it
                        else it.filter { item -> item.available == 1 }
                    // An empty list shows the empty layout only with a filter argument; otherwise
                    // the list, even an empty one, goes to the adapter.
                    if (list.isEmpty() && args.getFilter != null)
                        binding.layoutEmpty.visibility = View.VISIBLE
                    else {
                        if (isOwnAgent) swipeAdapter.submitList(list, isOwnAgent, favorites)
                        else adapter.submitList(list, favorites)
                    }
                }
            }
            Result.Status.LOADING -> show(binding.progressBar)
            Result.Status.ERROR ->{
                hide(binding.progressBar)
                Snackbar.make(binding.root, result.message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Runs on a failed logout: the error message is shown, then the token is deleted and the host
     * is told to log out, just as on success.
     */
    private fun handleError(apiError: ApiError) {
        showToast(requireActivity(), apiError.message)
        tokenManager.deleteToken()
        callback.onLogout()
    }

    /** Alerts */
    private fun showDeleteAlert(estate: Estate) {
        // Titles longer than 25 characters keep their first 24 and get "...", e.g. a 30-character
        // title becomes 27 characters.
        var title = estate.title
        if (title.length > 25) title = "${title.substring(0, 24)}..."
        // The positive button is the cancel one and does nothing; only the negative button,
        // labelled delete, sends the delete request.
        AlertDialog.Builder(requireActivity())
            .setIcon(R.drawable.ic_warning)
            .setTitle(getString(R.string.alert_delete, getString(R.string.estates)))
            .setMessage(getString(R.string.alert_delete_info, title))
            .setPositiveButton(getString(R.string.cancel), null)
            .setNegativeButton(getString(R.string.delete)) { _, _ ->
                viewModel.deleteEstate(estate.id)
            }
            .show()
    }

    private fun showLogoutAlert() {
        // Only the yes button, set as the negative button, calls logout; the result arrives
        // through the logout observer.
        AlertDialog.Builder(requireActivity())
            .setIcon(R.drawable.ic_warning)
            .setTitle(getString(R.string.logout))
            .setMessage(getString(R.string.alert_logout_info))
            .setPositiveButton(getString(R.string.no), null)
            .setNegativeButton(getString(R.string.yes)) { _, _ ->
                viewModel.logout()
            }
            .show()
    }

    /** Parent Activity implements */
    internal lateinit var callback: OnUserSessionListener

    /**
     * The host activity becomes the session callback; if it does not implement
     * OnUserSessionListener the cast exception is caught and callback stays unassigned, so later
     * logout calls would find it uninitialized.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as OnUserSessionListener
        } catch (e: ClassCastException) {
            // Context not implement
        }
    }
}
