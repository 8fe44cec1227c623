/*
 * Runs a login request and exposes its progress. login starts a coroutine on the IO dispatcher
 * that publishes a loading state, asks UserRepository for an access token and publishes the
 * returned Result to loginResponse. If the call throws, the error is only logged, and observers
 * are left on loading.
 */
package com.velmevik.munaykywasi.ui.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.models.AccessToken
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginViewModel
@Inject
constructor(val repository: UserRepository) : ViewModel() {

    val loginResponse: LiveData<Result<AccessToken>> = MutableLiveData<Result<AccessToken>>()

    fun login(email: String, password: String): Job {

        return viewModelScope.launch(Dispatchers.IO) {
            try {

                val response = loginResponse as MutableLiveData
                // postValue is used because this code runs on an IO thread, not the main thread.
                response.postValue(Result.loading())
                val loginResult = repository.login(email, password)


                response.postValue(loginResult)

            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }


}
