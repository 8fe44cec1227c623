/*
 * Answers OkHttp authentication challenges by refreshing the saved token and retrying.
 * authenticate gives up once three responses have led here, calls refresh synchronously with the
 * stored refresh token, saves the new token in TokenManager and rebuilds the failed request with
 * the new bearer header. Any failure, including a missing saved token tripping the !!, returns
 * null, so OkHttp stops and hands back the failing response.
 */
package com.velmevik.munaykywasi.api

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class ApiAuthenticator private constructor(private val tokenManager: TokenManager,
                                           private val apiService: ApiService) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // The first challenge counts 1; once two retried requests have also failed, the chain
        // holds 3 and no more refreshes are tried.
        if (responseCount(response) >= 3) {
            return null // If we've failed 3 times, give up.
        }

        val tokenSaved = tokenManager.token
        return try {
            // Synchronous refresh call
            val tokenResponse = apiService.refresh(tokenSaved!!.refreshToken).execute()
            if (tokenResponse.isSuccessful) {
                val token = tokenResponse.body()
                if (token != null) {
                    tokenManager.saveToken(token)
                    response.request().newBuilder()
                            .header("Authorization", "Bearer ${token.accessToken}")
                            .build()
                } else null
            } else null
        } catch (error: Exception) {
            null
        }
    }

    /**
     * Walks the priorResponse links back to the first response, so a response with no prior one
     * counts 1.
     */
    private fun responseCount(response: Response): Int {
        var result = 1
        var res = response
        while (res.priorResponse()?.also { res = it } != null) {
            result++
        }
        return result
    }

    companion object {
        private var instance: ApiAuthenticator? = null

        @Synchronized
        fun getInstance(tokenManager: TokenManager, apiService: ApiService): ApiAuthenticator {
            // Once an instance is built, later calls return it and ignore their arguments.
            instance = instance ?: ApiAuthenticator(tokenManager, apiService)
            return instance!!
        }
    }
}
