/*
 * Exposes agent and user repository calls to the UI. Each call is a LiveData field paired with a
 * method of the same name. The method passes this ViewModel, that LiveData and one repository call
 * to jobIO, and observers read the outcome as an Event-wrapped Result from the field.
 */
package com.velmevik.munaykywasi.ui.agent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velmevik.munaykywasi.api.MessageFormat
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.api.jobIO
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.User
import com.velmevik.munaykywasi.ui.user.UserRepository
import com.velmevik.munaykywasi.utils.Event

import javax.inject.Inject

import kotlinx.coroutines.Job

import okhttp3.MultipartBody
import okhttp3.RequestBody

class AgentViewModel @Inject constructor(
        private val userRep : UserRepository,
        private val agentRep : AgentRepository
) : ViewModel() {

    val getAgents = MutableLiveData<Event<Result<List<Agent>>>>()
    fun getAgents() = jobIO(this, getAgents) { agentRep.getAgents() }

    val setAgent = MutableLiveData<Event<Result<MessageFormat<Agent>>>>()
    /**
     * Only the file part may be null; the other multipart fields are required and reach setAgent
     * in the same order.
     */
    fun setAgent(upload : MultipartBody.Part?, name : RequestBody, phone : RequestBody, code : RequestBody
                 , category : RequestBody, ruc : RequestBody, delete : RequestBody) = jobIO(this, setAgent) {
        agentRep.setAgent(upload, name, phone, code, category, ruc, delete)
    }

    val setVisibility = MutableLiveData<Event<Result<MessageFormat<Agent>>>>()
    /**
     * Visibility and ordering go through UserRepository, even though their results are typed with
     * Agent.
     */
    fun setVisibility(id : Int, visibility : Int) = jobIO(this, setVisibility) { userRep.visibility(id, visibility) }

    val setAgentPosition = MutableLiveData<Event<Result<MessageFormat<Agent>>>>()
    /**
     * The position is a Double, so it can hold fractional midpoints like the ones
     * AgentSwipeAdapter.onItemMove computes.
     */
    fun setAgentPosition(id : Int, position : Double) = jobIO(this, setAgentPosition) { userRep.setAgentPosition(id, position) }

    val deleteAgent = MutableLiveData<Event<Result<MessageFormat<User>>>>()
    /**
     * The deletion result is typed with User, not Agent.
     */
    fun deleteAgent(id : Int) = jobIO(this, deleteAgent) { agentRep.deleteAgent(id) }

    val getFilteredAgents = MutableLiveData<Event<Result<List<Agent>>>>()
    /**
     * Null title or category is passed straight through to the repository.
     */
    fun getFilteredAgents(title: String?, category: String?) = jobIO(this, getFilteredAgents) { agentRep.getFilteredAgents(title, category) }

}
