/*
 * Starts an agent registration on a background coroutine and publishes its progress through
 * LiveData: first a loading result, then whatever the repository returns. Observers see only the
 * read-only property, and the coroutine casts that same object back to mutable to post into it.
 */
package com.velmevik.munaykywasi.ui.agent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velmevik.munaykywasi.api.MessageFormat
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class AgentCreateViewModel @Inject constructor(val repository: AgentRepository) : ViewModel() {

    /**
     * The property is typed as read-only LiveData, but the instance is a MutableLiveData, which
     * the cast in registerAgent() depends on.
     */
    val registerAgent: LiveData<Result<MessageFormat<User>>> = MutableLiveData()

    fun registerAgent(email: String, pass: String, pass2: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = registerAgent as MutableLiveData<Result<MessageFormat<User>>>
                // postValue is used rather than setValue because this code runs off the main
                // thread.
                data.postValue(Result.loading())
                val registerResponse = repository.registerAgent(email, pass, pass2)
                data.postValue(registerResponse)
            } catch(e: Exception) {
                // Exceptions are logged and nothing is posted, so observers keep the last value
                // they received.
                Timber.e(e)
            }
        }
}
