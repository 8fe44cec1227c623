/*
 * Singleton-scoped access point for agent data that forwards every call to AgentRemoteDataSource.
 * Two reads are exposed as LiveData built by resultLiveData, and the remaining operations stay
 * suspend functions that callers such as AgentCreateViewModel run in their own coroutines.
 */
package com.velmevik.munaykywasi.ui.agent

import com.velmevik.munaykywasi.api.resultLiveData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AgentRepository @Inject constructor(private val remoteSource: AgentRemoteDataSource) {

    /**
     * Created once with the singleton, so every observer shares this one LiveData.
     */
    val ownAgent = resultLiveData { remoteSource.fetchOwnAgent() }

    /**
     * Each call creates a new LiveData for the given id, unlike the shared ownAgent.
     */
    fun agentById(id: Int) = resultLiveData { remoteSource.fetchAgentById(id) }

    /**
     * Returns the data source result directly, with no LiveData wrapping.
     */
    suspend fun getAgents() = remoteSource.fetchAgents()

    suspend fun setAgent(upload: MultipartBody.Part?, name: RequestBody, phone: RequestBody,
                         code: RequestBody, category: RequestBody, ruc: RequestBody, delete: RequestBody) =
        remoteSource.setAgent(upload, name, phone, code, category, ruc, delete)

    suspend fun registerAgent(email: String, pass: String, pass2: String) =
        remoteSource.registerAgent(email, pass, pass2)

    suspend fun deleteAgent(id: Int) = remoteSource.deleteAgent(id)

    suspend fun getFilteredAgents(title: String?, category: String?) =
        remoteSource.getFilteredAgents(title, category)
}
