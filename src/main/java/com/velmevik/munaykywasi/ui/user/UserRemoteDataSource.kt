/*
 * Wraps each ApiService call in BaseDataSource.getResult, so every method returns a Result instead
 * of a raw response. The calls cover login, logout, agent visibility and agent position.
 * UserRepository forwards to these methods unchanged.
 */
package com.velmevik.munaykywasi.ui.user

import com.velmevik.munaykywasi.api.ApiService
import com.velmevik.munaykywasi.api.BaseDataSource
import com.velmevik.munaykywasi.api.MessageFormat
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.models.AccessToken
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.User
import javax.inject.Inject

class UserRemoteDataSource
@Inject
constructor(private val service: ApiService) : BaseDataSource() {

    // Login call: its Result carries the AccessToken that LoginViewModel posts to its observers.
    suspend fun fetchData(email: String, pass: String): Result<AccessToken> {
        return getResult { service.login(email, pass) }
    }

    suspend fun logout(): Result<MessageFormat<User>> {
        return getResult { service.logout() }
    }

    suspend fun visibility(id: Int, visibility: Int): Result<MessageFormat<Agent>> {
        return getResult { service.setAgentVisibility(id, visibility) }
    }

    suspend fun setAgentPosition(id: Int, position: Double): Result<MessageFormat<Agent>> {
        return getResult { service.setAgentPosition(id, position) }
    }
}
