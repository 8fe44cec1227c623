/*
 * Shows one estate with its photo pager, agent card, favorite state and contact, share, media and
 * map actions. The estate and agent come from navigation arguments when present. When the estate
 * is missing, it is fetched by id, and the agent is then fetched by the estate's agentId. The
 * binding is made once and reused when the view is recreated, while observers are re-attached to
 * each new viewLifecycleOwner. Favorite clicks raise a flag that onStop reports to the
 * activity-scoped shared view model.
 */
package com.velmevik.munaykywasi.ui.estate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.databinding.FragmentShowEstateBinding
import com.velmevik.munaykywasi.di.Injectable
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.Estate
import com.velmevik.munaykywasi.models.Favorite
import com.velmevik.munaykywasi.ui.ShowMapFragmentArgs
import com.velmevik.munaykywasi.ui.ShowVideoPlayer
import com.velmevik.munaykywasi.ui.SharedViewModel
import com.velmevik.munaykywasi.utils.hide
import com.velmevik.munaykywasi.utils.intentCallPhone
import com.velmevik.munaykywasi.utils.intentOpenUrl
import com.velmevik.munaykywasi.utils.intentShareText
import com.velmevik.munaykywasi.utils.intentSubmitWhatsApp
import com.velmevik.munaykywasi.utils.show
import com.velmevik.munaykywasi.utils.showToast
import javax.inject.Inject

class EstateShowFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: EstateShowViewModel

    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val args: EstateShowFragmentArgs by navArgs()
    private lateinit var binding: FragmentShowEstateBinding
    private var estate: Estate? = null
    var agent: Agent? = null

    /**
     * Set only by the favorite buttons and read in onStop, which calls sharedViewModel.onReturn(0)
     * when it is true.
     */
    var isChildUpdateRequired = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding survives view recreation, so inflating, reading arguments, wiring click
        // listeners and the first loads run only once. The else branch re-attaches only the
        // observers, because they are bound to viewLifecycleOwner, which changes with each new
        // view.
        if (!::binding.isInitialized) {

            viewModel = ViewModelProvider(this, viewModelFactory)[EstateShowViewModel::class.java]
            binding = FragmentShowEstateBinding.inflate(inflater, container, false)
            binding.lifecycleOwner = this
            agent = args.getAgent
            estate = args.getEstate

            // setOnClickViews registers nothing while estate is still null. In the fetch-by-id
            // path, the estate observer calls it again once data arrives.
            setOwnerObservers()
            setOnClickViews()
            subscribeGetFavorites()

            // With no estate in the arguments, the estate observer fills in the model, pager,
            // animations, listeners and agent after getEstateById succeeds.
            if (estate == null) {
                viewModel.getEstateById(args.getEstateId)
            } else {
                binding.model = estate
                // A passed agent is shown at once. Otherwise it is loaded, and the card stays in
                // its default state until that succeeds.
                if (agent == null) obsAndGetAgent(estate!!) else {
                    binding.layoutAgent.root.visibility = View.VISIBLE
                    binding.layoutAgent.bindAgent = agent
                }
                binding.viewpager.adapter = EstatePhotoPagerAdapter(estate!!.photos)
            }
            setAnimations()
            viewModel.getFavorites()
            setHasOptionsMenu(true)
        } else {
            setOwnerObservers()
            subscribeGetFavorites()
        }
        return binding.root
    }

    private fun setOnClickViews() {
        // Listeners capture this local copy, so they act on the estate known when they were set.
        val item = estate
        if (item != null) {
            binding.apply {
                share.setOnClickListener {
                    val text = getString(
                        R.string.share_estate_link_is,
                        "http://api.realestate.example/show/estate?id=" + item.id
                    )
                    intentShareText(this@EstateShowFragment, text)
                }
                // Each favorite change re-queries favorites, so the favorites observer recomputes
                // the estate's isFavorite flag and rebinds the model.
                favoriteYes.setOnClickListener {
                    viewModel.deleteFavorites(item)
                    showToast(requireActivity(), getString(R.string.deleted))
                    isChildUpdateRequired = true
                    viewModel.getFavorites()
                }
                favoriteNo.setOnClickListener {
                    viewModel.setFavorites(Favorite(estateId = item.id))
                    showToast(requireActivity(), getString(R.string.saved))
                    isChildUpdateRequired = true
                    viewModel.getFavorites()
                }
                cardCall.setOnClickListener {
                    // The estate's own phone wins, and the agent's phone is the fallback. Before
                    // the agent loads, that fallback is null.
                    intentCallPhone(requireActivity(), item.phone ?: agent?.phone)
                }
                cardMessage.setOnClickListener {
                    intentSubmitWhatsApp(requireActivity(), item.phone ?: agent?.phone)
                }
                layoutAgent.phone.setOnClickListener {
                    intentCallPhone(requireActivity(), item.phone ?: agent?.phone)
                }
                layoutAgent.whatsApp.setOnClickListener {
                    intentSubmitWhatsApp(requireActivity(), item.phone ?: agent?.phone)
                }
                video.setOnClickListener {
                    // Clicks on estates with no video do nothing. Links mentioning youtube or
                    // youtu.be open the in-app player, and every other link is opened as a URL.
                    val link = item.video ?: return@setOnClickListener
                    if (link.contains("youtube") || link.contains("youtu.be")) openVideo(link) else intentOpenUrl(this@EstateShowFragment, link)
                }
                file.setOnClickListener {
                    intentOpenUrl(this@EstateShowFragment, item.fileUrl)
                }
                web.setOnClickListener {
                    intentOpenUrl(this@EstateShowFragment, item.web)
                }
                maps.setOnClickListener {
                    // The map destination gets this estate's coordinates plus the estate list
                    // passed in the arguments.
                    val action = ShowMapFragmentArgs(item.latitude!!, item.longitude!!,
                        args.getEstates, false
                    ).toBundle()
                    findNavController().navigate(R.id.showMapFragment, action)
                }
            }
        }
    }

    private fun setAnimations() {
        val estate = this.estate
        if (estate != null) {
            /*Circle animation*/
            val anim = AlphaAnimation(0.0f, 1.0f)
            // One animation instance drives both agent buttons. After a 1 s offset it fades in
            // over 500 ms, then reverses endlessly, so they pulse together.
            anim.duration = 500
            anim.startOffset = 1000
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = Animation.INFINITE

            binding.layoutAgent.phone.startAnimation(anim)
            binding.layoutAgent.whatsApp.startAnimation(anim)

            // The swipe arrow hint appears only when there is more than one photo.
            if (!estate.photos.isNullOrEmpty() && estate.photos.size > 1) {
                /*Arrow Animation*/
                val animArrow = AlphaAnimation(0.0f, 1.0f).also {
                    it.startOffset = 500
                    it.duration = 250
                    it.repeatMode = Animation.REVERSE
                    // With REVERSE and repeatCount 3, the arrow runs four 250 ms passes (in, out,
                    // in, out) before onAnimationEnd.
                    it.repeatCount = 3
                    it.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {

                        }
                        override fun onAnimationEnd(animation: Animation) {
                            // Once the hint finishes, the arrow is removed from the layout rather
                            // than left invisible.
                            binding.moreRight.visibility = View.GONE
                        }
                        override fun onAnimationRepeat(animation: Animation) {

                        }
                    })
                }
                binding.moreRight.startAnimation(animArrow)
            }
        }
    }

    fun openVideo(link: String) {
        val intent = Intent(requireContext(), ShowVideoPlayer::class.java)
        intent.putExtra("id", getYoutubeVideoId(link))
        startActivity(intent)
    }
    private fun getYoutubeVideoId(watchLink: String): String {
        return watchLink.substring(watchLink.length-11)
    }

    private fun obsAndGetAgent(item: Estate) {
        // The agent is stored on the fragment so the call and message fallbacks can use its phone.
        // LOADING and ERROR only toggle the card's progress bar.
        viewModel.agentById(item.agentId).observe(viewLifecycleOwner, { result ->
            when(result.status) {
                Result.Status.SUCCESS -> {
                    binding.layoutAgent.progressBar.hide()
                    result.data?.let { data ->
                        this.agent = data
                        binding.layoutAgent.root.visibility = View.VISIBLE
                        binding.layoutAgent.bindAgent = data
                    }
                }
                Result.Status.LOADING -> binding.layoutAgent.progressBar.show()
                Result.Status.ERROR ->  binding.layoutAgent.progressBar.hide()
            }
        })
    }

    private fun setOwnerObservers() {
        // Results arrive wrapped in events. getIfNotHandled yields nothing once setHandled was
        // called, so a re-attached observer does not rebind an estate already shown. The event is
        // marked handled only after a non-empty success, and only the first item of the list is
        // used.
        viewModel.getEstateById.observe(viewLifecycleOwner, { event ->
            event.getIfNotHandled()?.let { result ->
                when(result.status) {
                    Result.Status.SUCCESS -> {
                        binding.layoutAgent.progressBar.hide()
                        result.data?.let { item ->
                            if (item.isNotEmpty()) {
                                this.estate = item[0]
                                binding.viewpager.adapter = EstatePhotoPagerAdapter(estate!!.photos)
                                binding.model = estate
                                setAnimations()
                                // Listeners are set here because the first call in onCreateView
                                // found estate null.
                                setOnClickViews()
                                obsAndGetAgent(item[0])
                                event.setHandled()
                            }
                        }
                    }
                    Result.Status.LOADING -> binding.layoutAgent.progressBar.show()
                    Result.Status.ERROR -> binding.layoutAgent.progressBar.hide()
                }
            }
        })
    }

    private fun subscribeGetFavorites() {
        // Each emission of the favorites list recomputes the flag. It is reset to false, then set
        // to true if the estate id appears, e.g. ids [3, 7] with estate id 7 gives true. Emissions
        // are ignored while the estate is still loading.
        viewModel.getFavorites().observe(viewLifecycleOwner, { list ->
            estate?.let { item ->
                val favoriteIdList = mutableListOf<Int>().also { ids ->
                    list.forEach { ids.add(it.estateId)}
                }
                item.isFavorite(false)
                for (elem in favoriteIdList) {
                    if (item.id == elem) {
                        item.isFavorite(true)
                        break
                    }
                }
                // Re-assigning the model pushes the changed favorite flag into the layout.
                binding.model = item /*update*/
            }
        })
    }

    override fun onStop() {
        // Runs before super.onStop, and only after a favorite was added or removed on this screen.
        if (isChildUpdateRequired) sharedViewModel.onReturn(0)
        super.onStop()
    }
}
