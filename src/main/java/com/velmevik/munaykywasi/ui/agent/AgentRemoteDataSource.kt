/*
 * Maps each agent operation onto one ApiService call wrapped in getResult from BaseDataSource, so
 * each method returns what getResult produces rather than the raw response. The methods suspend
 * and keep no state beyond the service, and AgentRepository calls them.
 */
package com.velmevik.munaykywasi.ui.agent

import com.velmevik.munaykywasi.api.ApiService
import com.velmevik.munaykywasi.api.BaseDataSource
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

class AgentRemoteDataSource @Inject constructor(private val service: ApiService) : BaseDataSource() {

    suspend fun fetchAgents() = getResult { service.getAgents() }

    suspend fun fetchOwnAgent() = getResult { service.getOwnAgent() }

    suspend fun fetchAgentById(id: Int) = getResult { service.getAgentById(id) }

    /**
     * Only the upload part may be null; the other six fields are passed through as RequestBody
     * values.
     */
    suspend fun setAgent(upload: MultipartBody.Part?, name: RequestBody, phone: RequestBody,
                        code: RequestBody, category: RequestBody, ruc: RequestBody, delete: RequestBody) =
        getResult { service.setAgent(upload, name, phone, code, category, ruc, delete) }

    suspend fun registerAgent(email: String, pass: String, pass2: String) = getResult {
        // The first and last arguments are fixed here, so callers supply only the email and the
        // two password strings.
        service.registerAgent("", email, pass, pass2, 1)
    }

    suspend fun deleteAgent(id: Int) = getResult { service.deleteAgent(id) }

    /**
     * Both filters are nullable and are handed to the service unchanged.
     */
    suspend fun getFilteredAgents(title: String?, category: String?) =
        getResult { service.getFilteredAgents(title, category) }
}
