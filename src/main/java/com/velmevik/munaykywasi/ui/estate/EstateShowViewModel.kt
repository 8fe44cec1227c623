/*
 * Serves the estate detail screen. Agent lookups go to the agent repository, favorites are read,
 * inserted and deleted through the DAO, and an estate is loaded by id through the favorites
 * repository. Writes and the estate load run on the IO dispatcher in viewModelScope, so they are
 * cancelled when the ViewModel is cleared. The estate load reports through getEstateById, posting
 * a loading state and then the result, each wrapped in an Event.
 */
package com.velmevik.munaykywasi.ui.estate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.Estate
import com.velmevik.munaykywasi.models.Favorite
import com.velmevik.munaykywasi.models.Favorites
import com.velmevik.munaykywasi.models.dao.FavoriteDao
import com.velmevik.munaykywasi.ui.agent.AgentRepository
import com.velmevik.munaykywasi.ui.favorite.FavoriteRepository
import com.velmevik.munaykywasi.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EstateShowViewModel @Inject constructor(
    private val agentRep: AgentRepository,
    private val favoriteDao: FavoriteDao,
    private val favoriteRep: FavoriteRepository
) : ViewModel() {

    /**
     * Shares its name with the loader function below, which Kotlin allows because one is a
     * property and the other a function.
     */
    val getEstateById = MutableLiveData<Event<Result<List<Estate>>>>()

    fun agentById(id: Int): LiveData<Result<Agent>> = agentRep.agentById(id)

    fun getFavorites(): LiveData<List<Favorite>> = favoriteDao.getFavorites()

    fun setFavorites(favorite: Favorite): Job = viewModelScope.launch(Dispatchers.IO) {
        favoriteDao.insert(favorite)
    }

    fun deleteFavorites(estate: Estate): Job = viewModelScope.launch(Dispatchers.IO) {
        favoriteDao.deleteFavorites(estate.id)
    }

    fun getEstateById(id: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        // postValue is needed off the main thread. If both posts land before the main thread runs,
        // observers may see only the final result.
        getEstateById.postValue(Event(Result.loading()))
        // The single id is wrapped in a one-element Favorites request, so the result comes back as
        // a list.
        val result = favoriteRep.getEstates(Favorites(listOf(id)))
        getEstateById.postValue(Event(result))
    }
}
