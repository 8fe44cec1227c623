/*
 * Exposes estate, favorite and logout operations to the estate screens through LiveData. Most
 * actions have a property with the same name: the action function passes that MutableLiveData and
 * a block producing a Result to jobIO, and observers read the outcome from the property. Favorite
 * inserts and deletes work differently. They run on viewModelScope with Dispatchers.IO and report
 * nothing back.
 */
package com.velmevik.munaykywasi.ui.estate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velmevik.munaykywasi.api.MessageFormat
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.api.jobIO
import com.velmevik.munaykywasi.models.Estate
import com.velmevik.munaykywasi.models.EstateFilter
import com.velmevik.munaykywasi.models.EstateFilterRoot
import com.velmevik.munaykywasi.models.Favorite
import com.velmevik.munaykywasi.models.User
import com.velmevik.munaykywasi.models.dao.FavoriteDao
import com.velmevik.munaykywasi.ui.user.UserRepository
import com.velmevik.munaykywasi.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EstateViewModel @Inject constructor(
    private val favoriteDao: FavoriteDao,
    private val userRep: UserRepository,
    private val estateRep: EstateRepository
) : ViewModel() {

    /**
     * The cast requires observeEstates to return a MutableLiveData instance. Any other LiveData
     * type makes it throw ClassCastException when the ViewModel is constructed.
     */
    val estates = estateRep.observeEstates() as MutableLiveData<Result<List<Estate>>>

    /**
     * The getFavorites argument is the property below, not this function. Properties are
     * initialised during construction, so it is set before any call.
     */
    fun getFavorites() = jobIO(getFavorites) { Result.success(favoriteDao.getFavoriteList()) }

    val getFavorites = MutableLiveData<Event<Result<List<Favorite>>>>()

    fun insertFavorites(favorite: Favorite) = viewModelScope.launch(Dispatchers.IO) { favoriteDao.insert(favorite) }

    /**
     * Only the estate's id is passed to the DAO, so favorites are removed by estate id.
     */
    fun deleteFavorites(estate: Estate) =
        viewModelScope.launch(Dispatchers.IO) { favoriteDao.deleteFavorites(estate.id) }

    fun filteredEstates(estateFilter: EstateFilter) =
        jobIO(filteredEstates) { estateRep.observeEstateFiltered(estateFilter) }

    val filteredEstates = MutableLiveData<Event<Result<EstateFilterRoot>>>()

    fun deleteEstate(id: Int) = jobIO(deleteEstate) { estateRep.deleteEstate(id) }

    val deleteEstate = MutableLiveData<Event<Result<MessageFormat<Estate>>>>()

    fun setEstatePosition(id: Int, position: Double) =
        jobIO(setEstatePosition) { estateRep.setEstatePosition(id, position) }

    val setEstatePosition = MutableLiveData<Event<Result<MessageFormat<Estate>>>>()

    fun estatesByAgent(id: Int) = jobIO(estatesByAgent) { estateRep.observeEstatesByAgent(id) }

    var estatesByAgent = MutableLiveData<Event<Result<List<Estate>>>>()

    fun logout() = jobIO(logout) { userRep.logout() }

    val logout = MutableLiveData<Event<Result<MessageFormat<User>>>>()
}
