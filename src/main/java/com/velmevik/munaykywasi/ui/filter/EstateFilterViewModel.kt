/*
 * Backs the estate filter screen. It exposes category types, saved filters and departments
 * observed from the repositories, and it loads provinces, districts and coins on request. Province
 * and district lookups run on the IO dispatcher, post their lists to read-only LiveData, and only
 * log failures. Saving and deleting a filter also run on IO, and a deletion then signals observers
 * through deleteFilters.
 */
package com.velmevik.munaykywasi.ui.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.api.jobIO
import com.velmevik.munaykywasi.models.Coin
import com.velmevik.munaykywasi.models.District
import com.velmevik.munaykywasi.models.EstateFilter
import com.velmevik.munaykywasi.models.Province
import com.velmevik.munaykywasi.ui.estate.DepartmentRepository
import com.velmevik.munaykywasi.ui.estate.EstateRepository
import com.velmevik.munaykywasi.utils.Event

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class EstateFilterViewModel @Inject constructor(
        private val depRepository: DepartmentRepository,
        val repository: EstateFilterRepository,
        private val estateRepository: EstateRepository
) : ViewModel() {

    val categoryTypes = depRepository.observeCategoryTypes()

    val estateFilters = repository.observeEstateFilters()

    val myDepartments = depRepository.myDepartments()

    /**
     * Declared as LiveData but created as MutableLiveData, so myProvinces(id) can cast it and post
     * to it; it holds no value until the first successful load.
     */
    val myProvinces: LiveData<List<Province>> = MutableLiveData()

    val myDistricts: LiveData<List<District>> = MutableLiveData()

    val getCoins = MutableLiveData<Event<Result<List<Coin>>>>()

    /**
     * Passes the same-named getCoins LiveData field to jobIO along with the repository call.
     */
    fun getCoins(): Job = jobIO(this, getCoins) {
        estateRepository.getCoins()
    }

    val deleteFilters = MutableLiveData<Boolean>()

    fun setEstateFilter(estateFilter: EstateFilter) = viewModelScope.launch(Dispatchers.IO) { repository.setEstateFilter(estateFilter) }

    fun deleteEstateFilter() = viewModelScope.launch(Dispatchers.IO) {
        repository.deleteEstateFilter()
        // Posted only if deleteEstateFilter returns normally; an exception there skips this
        // signal.
        deleteFilters.postValue(true)
    }

    fun myProvinces(id: String) = viewModelScope.launch(Dispatchers.IO) {
        // postValue is used because this runs on an IO thread, where setValue would throw.
        try {
            (myProvinces as MutableLiveData<List<Province>>).postValue(depRepository.myProvinces(id))
        } catch (e: Exception) {
            // A failed lookup only logs, so observers keep whatever list they last received.
            Timber.e(e)
        }
    }

    /**
     * Follows the same pattern as myProvinces, writing into myDistricts through a cast.
     */
    fun myDistricts(id: String) = viewModelScope.launch(Dispatchers.IO) {
        try {
            (myDistricts as MutableLiveData<List<District>>).postValue(depRepository.myDistricts(id))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

}
