package com.velmevik.munaykywasi.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.velmevik.munaykywasi.utils.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the call on the IO dispatcher in the view model's scope, posting LOADING first and then the
 * call's result, each wrapped in an Event.
 */
fun <T> ViewModel.jobIO(liveData: MutableLiveData<Event<Result<T>>>, call: suspend () -> Result<T>): Job =
    viewModelScope.launch(Dispatchers.IO) {
        liveData.postValue(Event(Result.loading()))
        val result = try {
            call()
        } catch (e: Exception) {
            Result.error(ApiError.messageFromException(e))
        }
        liveData.postValue(Event(result))
    }

@JvmName("jobIOOf")
fun <T> jobIO(viewModel: ViewModel, liveData: MutableLiveData<Event<Result<T>>>, call: suspend () -> Result<T>): Job =
    viewModel.jobIO(liveData, call)

/**
 * A LiveData that gives LOADING, then the remote call's result.
 */
fun <T> resultLiveData(fetchFromRemote: suspend () -> Result<T>): LiveData<Result<T>> =
    liveData(Dispatchers.IO) {
        emit(Result.loading())
        emit(fetchFromRemote())
    }

/**
 * A LiveData that gives LOADING, then SUCCESS with each value the DAO's LiveData emits.
 */
fun <T> resultLiveDataDao(fetchFromDao: () -> LiveData<T>): LiveData<Result<T>> =
    liveData {
        emit(Result.loading())
        emitSource(fetchFromDao().map { Result.success(it) })
    }
