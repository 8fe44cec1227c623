/*
 * Shows the user's favorite estates and lets them open or remove one. Favorites come from the view
 * model as a list of estate ids. When that list has ids, the fragment asks the view model for the
 * matching estates. The estates LiveData then drives the progress bar, the empty view, an error
 * Snackbar or the adapter's rows. Both observers are registered before getFavorites is called in
 * onCreateView, and row clicks either open a delete dialog or navigate to the estate detail
 * screen.
 */
package com.velmevik.munaykywasi.ui.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.api.TokenManager
import com.velmevik.munaykywasi.databinding.FragmentFavoriteBinding
import com.velmevik.munaykywasi.di.Injectable
import com.velmevik.munaykywasi.models.Estate
import com.velmevik.munaykywasi.models.Favorite
import com.velmevik.munaykywasi.models.Favorites
import com.velmevik.munaykywasi.utils.BaseAdapter
import com.velmevik.munaykywasi.utils.hide
import com.velmevik.munaykywasi.utils.show
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class FavoriteFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var tokenManager: TokenManager

    private lateinit var viewModel: FavoriteViewModel
    private lateinit var binding: FragmentFavoriteBinding
    private lateinit var adapter: FavoriteAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is created through the injected factory, so injection must have run
        // before onCreateView reaches this line.
        viewModel = ViewModelProvider(this, viewModelFactory).get(FavoriteViewModel::class.java)
        binding = FragmentFavoriteBinding.inflate(inflater, container, false)

        // Setup runs only while the fragment has a context; without one the bare inflated root is
        // returned with no adapter, observers or load.
        context?.let {
            // Lets data-bound views in the layout follow this fragment's lifecycle.
            binding.lifecycleOwner = this

            adapter = FavoriteAdapter(createOnItemClickListener())

            binding.recyclerView.adapter = adapter

            subscribeGetFavorites()
            subscribeGetEstates()

            viewModel.getFavorites()

            setHasOptionsMenu(true)

            return binding.root
        }

        return binding.root
    }

    private fun createOnItemClickListener(): BaseAdapter.OnItemClickListener<Estate> {
        return object : BaseAdapter.OnItemClickListener<Estate> {
            override fun onItemClick(view: View, item: Estate) {
                // A click on the favoriteYes icon wired in FavoriteAdapter asks to delete. Any
                // other click opens the estate detail, passing no agent, the estate and its id.
                if (view.id == R.id.favoriteYes) {
                    showDeleteAlert(item)
                } else {
                    val action = FavoriteFragmentDirections.actionToEstateShowFragment(
                        null, item, item.id
                    )
                    view.findNavController().navigate(action)
                }
            }
        }
    }

    private fun showDeleteAlert(estate: Estate) {
        // Titles over 25 characters are cut to their first 24 plus an ellipsis, so a 30-character
        // title shows as 24 characters and "...", 27 in all. A 25-character title is kept whole.
        val text: String = if (estate.title.length > 25) {
            estate.title.substring(0, 24) + "..."
        } else {
            estate.title
        }

        AlertDialog.Builder(requireActivity())
            .setIcon(R.drawable.ic_warning)
            .setTitle(getString(R.string.alert_delete, getString(R.string.favorite)))
            .setMessage(getString(R.string.alert_delete_fav_info, text))
            .setPositiveButton(getString(R.string.cancel), null)
            .setNegativeButton(getString(R.string.delete)) { _, _ ->
                viewModel.deleteFavorites(estate)
            }
            .show()
    }

    private fun subscribeGetFavorites() {
        viewModel.getFavorites().observe(viewLifecycleOwner, object : Observer<List<Favorite>> {
            override fun onChanged(list: List<Favorite>?) {
                // Only the estate ids are taken from the favorites to build the Favorites request.
                val favoritesList = ArrayList<Int>()

                list!!.forEach { favorite ->
                    favoritesList.add(favorite.estateId)
                }

                val model = Favorites(favoritesList)

                // With no favorite ids no estate request is made, and the empty view is shown at
                // once.
                if (model.list.isEmpty()) {
                    showEmpty(true)
                } else {
                    viewModel.getEstates(model)
                }
            }
        })
    }


    /**
     * Toggles between the empty view and the list so that exactly one of them is visible.
     */
    private fun showEmpty(show: Boolean) {
        binding.contentEmpty.visibility = if (show) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun subscribeGetEstates() {
        // The result status picks the UI. LOADING shows the progress bar. SUCCESS hides it and
        // shows either the rows or the empty view. ERROR hides it and shows the message in a long
        // Snackbar.
        viewModel.estates.observe(viewLifecycleOwner, object : Observer<Result<List<Estate>>> {
            override fun onChanged(result: Result<List<Estate>>?) {

                when (result!!.status) {
                    Result.Status.SUCCESS -> {
                        binding.progressBar.hide()

                        // A SUCCESS with null data only hides the progress bar and leaves the
                        // current views as they are.
                        result.data?.let { list ->
                            if (list.isNotEmpty()) {
                                showEmpty(false)
                                adapter.submitList(list)
                            } else {
                                showEmpty(true)
                            }
                        }
                    }
                    Result.Status.LOADING -> {
                        binding.progressBar.show()
                    }
                    Result.Status.ERROR -> {
                        binding.progressBar.hide()
                        Snackbar.make(binding.root, result.message, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        })
    }

}
