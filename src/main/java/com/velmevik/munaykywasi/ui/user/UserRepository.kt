/*
 * Entry point for user and agent account calls. Each method passes its arguments straight to
 * UserRemoteDataSource and returns that Result unchanged, with no caching or local storage.
 * Because the class is scoped as a Singleton, injected consumers such as LoginViewModel share one
 * instance within its component.
 */
package com.velmevik.munaykywasi.ui.user

import com.velmevik.munaykywasi.api.MessageFormat
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.models.AccessToken
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.User
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepository @Inject constructor(
    private val remoteSource: UserRemoteDataSource
) {
    suspend fun login(email: String, pass: String): Result<AccessToken> {
        return remoteSource.fetchData(email, pass)
    }

    suspend fun logout(): Result<MessageFormat<User>> {
        return remoteSource.logout()
    }

    suspend fun visibility(id: Int, visibility: Int): Result<MessageFormat<Agent>> {
        return remoteSource.visibility(id, visibility)
    }

    suspend fun setAgentPosition(id: Int, position: Double): Result<MessageFormat<Agent>> {
        return remoteSource.setAgentPosition(id,position)
    }
}
