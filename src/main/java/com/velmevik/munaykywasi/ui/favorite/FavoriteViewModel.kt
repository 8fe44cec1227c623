/*
 * Keeps the user's saved favorites and the estates they refer to. Favorites come straight from the
 * DAO as LiveData. Estates are fetched through the repository into the shared `estates` LiveData,
 * which gets a loading state first and then the repository's result. Deleting removes the favorite
 * in the DAO and then edits the already loaded estate list in place. Both coroutines run on the IO
 * dispatcher, so they publish with postValue rather than setting the value.
 */
package com.velmevik.munaykywasi.ui.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.models.Estate
import com.velmevik.munaykywasi.models.Favorite
import com.velmevik.munaykywasi.models.Favorites
import com.velmevik.munaykywasi.models.dao.FavoriteDao

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FavoriteViewModel @Inject constructor(
    private val favoriteDao: FavoriteDao,
    private val favoriteRep: FavoriteRepository
) : ViewModel() {
    fun getFavorites(): LiveData<List<Favorite>> = favoriteDao.getFavorites()

    val estates = MutableLiveData<Result<List<Estate>>>()

    fun getEstates(favorites: Favorites): Job = viewModelScope.launch(Dispatchers.IO) {
        estates.postValue(Result.loading())
        estates.postValue(favoriteRep.getEstates(favorites))
    }

    fun deleteFavorites(estate: Estate): Job = viewModelScope.launch(Dispatchers.IO) {
        favoriteDao.deleteFavorites(estate.id)

        // With no loaded list, as while loading or after a failed load, there is nothing to update.
        val list = (estates.value?.data ?: return@launch) as MutableList<Estate>
        // The last matching position wins
        var index = -1
        // Example: with ids [3, 5, 3] and estate id 3, index ends at 2, so only the second 3 is
        // removed.
        list.forEachIndexed { position, item ->
            if (item.id == estate.id) {
                index = position
            }
        }

        // When no id matches, nothing is posted and observers keep the current list.
        if (index != -1) {
            list.removeAt(index)
            estates.postValue(Result.success(list))
        }
    }
}
