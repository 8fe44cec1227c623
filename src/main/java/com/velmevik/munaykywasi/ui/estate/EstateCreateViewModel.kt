/*
 * Backs an estate create/edit screen. Each action method launches a coroutine on the IO dispatcher
 * in viewModelScope, calls DepartmentRepository or EstateRepository, and publishes the outcome to
 * a LiveData field of the same name that the UI observes. Most fields are exposed as read-only
 * LiveData but built as MutableLiveData, and their methods cast them back to post values. Methods
 * that report progress post Result.loading() first and then the repository's result. If a call
 * throws, the exception is only logged with Timber, and the field keeps its loading value.
 */
package com.velmevik.munaykywasi.ui.estate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velmevik.munaykywasi.api.MessageFormat
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.api.jobIO
import com.velmevik.munaykywasi.models.CategoryType
import com.velmevik.munaykywasi.models.Coin
import com.velmevik.munaykywasi.models.Department
import com.velmevik.munaykywasi.models.District
import com.velmevik.munaykywasi.models.Estate
import com.velmevik.munaykywasi.models.Photo
import com.velmevik.munaykywasi.models.Province
import com.velmevik.munaykywasi.utils.Event

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody

import timber.log.Timber

class EstateCreateViewModel @Inject constructor(
    private val depRepository: DepartmentRepository,
    private val estateRepository: EstateRepository
) : ViewModel() {

    /**
     * Receives the coin list, wrapped in Event, through jobIO in getCoins() below.
     */
    val getCoins: MutableLiveData<Event<Result<List<Coin>>>> = MutableLiveData()
    val setEstate: LiveData<Result<MessageFormat<Estate>>> = MutableLiveData()
    /**
     * Taken from the repository once, when the view model is constructed, so it needs no trigger
     * method.
     */
    val categoryTypes: LiveData<Result<List<CategoryType>>> = depRepository.observeCategoryTypes()
    val setPhoto: LiveData<Result<MessageFormat<Photo>>> = MutableLiveData()
    val setPhotoPosition: MutableLiveData<Result<MessageFormat<Photo>>> = MutableLiveData()
    val deletePhoto: LiveData<Result<MessageFormat<Photo>>> = MutableLiveData()
    val setEstateUpdate: LiveData<Result<MessageFormat<Estate>>> = MutableLiveData()
    /**
     * Also fetched at construction; its department ids can be passed to myProvinces() to fill
     * myProvinces.
     */
    val myDepartments: LiveData<Result<List<Department>>> = depRepository.myDepartments()
    val myProvinces: LiveData<List<Province>> = MutableLiveData()
    val myDistricts: LiveData<List<District>> = MutableLiveData()


    /**
     * The LiveData and the repository block are handed to jobIO, which returns the launched Job so
     * callers can cancel or join it.
     */
    fun getCoins(): Job = jobIO(getCoins) {
        estateRepository.getCoins()
    }


    /**
     * Sends a new estate built from the builder and posts the MessageFormat response to setEstate.
     */
    fun setEstate(estateBuilder: Estate.Builder) = viewModelScope.launch(Dispatchers.IO) {
        try {
            (setEstate as MutableLiveData).postValue(Result.loading())
            val result = estateRepository.setEstate(estateBuilder)
            (setEstate as MutableLiveData).postValue(result)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    fun setPhoto(
        id: Int,
        photo: MultipartBody.Part,
        position: RequestBody?
    ) = viewModelScope.launch(Dispatchers.IO) {
        try {
            (setPhoto as MutableLiveData).postValue(Result.loading())
            val result = estateRepository.setPhoto(id, photo, position)
            // Unlike the other methods, the result is assigned on the Main dispatcher with value
            // instead of postValue.
            withContext(Dispatchers.Main) { (setPhoto as MutableLiveData).value = result }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    /**
     * This call is not wrapped in try/catch, so a repository exception is neither logged nor
     * caught here.
     */
    fun setPhotoPosition(id: Int, position: Double) = viewModelScope.launch(Dispatchers.IO) {
        setPhotoPosition.postValue(Result.loading())
        val result = estateRepository.setPhotoPosition(id, position)
        setPhotoPosition.postValue(result)
    }


    fun deletePhoto(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        try {
            (deletePhoto as MutableLiveData).postValue(Result.loading())
            val result = estateRepository.deletePhoto(id)
            (deletePhoto as MutableLiveData).postValue(result)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    /**
     * Same flow as setEstate, but id selects the existing estate to update.
     */
    fun setEstateUpdate(estateBuilder: Estate.Builder, id: Int) =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                (setEstateUpdate as MutableLiveData).postValue(Result.loading())
                val result = estateRepository.setEstateUpdate(estateBuilder, id)
                (setEstateUpdate as MutableLiveData).postValue(result)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }


    /**
     * Posts the plain province list with no loading state; the id is passed to the repository
     * unchanged.
     */
    fun myProvinces(id: String) = viewModelScope.launch(Dispatchers.IO) {
        try {
            (myProvinces as MutableLiveData).postValue(depRepository.myProvinces(id))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Mirrors myProvinces but fills myDistricts.
     */
    fun myDistricts(id: String) = viewModelScope.launch(Dispatchers.IO) {
        try {
            (myDistricts as MutableLiveData).postValue(depRepository.myDistricts(id))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


}
