/*
 * Refreshes the bearer token when OkHttp reports an auth challenge, then replays the request. Only
 * requests whose Authorization header starts with "Bearer: " are retried, and a custom header
 * counts the attempts. The refresh is synchronized, saves the new token through tokenManager and
 * returns the request rebuilt with both headers. A null return makes OkHttp give up.
 */
package com.velmevik.munaykywasi.api

import com.velmevik.munaykywasi.models.AccessToken
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class RefreshAuthenticator(
    private val tokenManager: TokenManager,
    private val apiService: ApiService
): Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.d("Detected auth error: ${response.code()} on ${response.request().url()}")
        return if (!hasBearerAuthorizationToken(response)) {
            Timber.d("No bearer authentication to refresh.")
            null
        } else {
            Timber.d("Bearer authentication present!")
            val retryCount = retryCount(response)

            refreshToken(response.request(), retryCount + 1)
        }
    }

    @Synchronized
    private fun refreshToken(request: Request, retryCount: Int): Request? {
        // The first challenge arrives with no counter, so retryCount is 1 and a refresh goes
        // ahead. The replayed request carries 1, so a second challenge gives 2 and stops.
        if (retryCount > 1) {
            Timber.w("Retry count exceeded! Giving up.")
            return null
        }
        Timber.d("Attempting to fetch a new token...")
        val tokenSaved: AccessToken? = tokenManager.token
        return try {
            // A missing stored token throws here and ends in the catch, returning null.
            val tokenResponse = apiService.refresh(tokenSaved!!.refreshToken).execute()
            if (tokenResponse.isSuccessful) {
                val token = tokenResponse.body() ?: return null
                tokenManager.saveToken(token)
                Timber.d("Retrieved new token, re-authenticating...")
                request.newBuilder()
                    .header("Authorization", "Bearer: ${token.accessToken}")
                    .header("xMunaykyRetryCount", "$retryCount")
                    .build()
            } else {
                null
            }
        } catch (e: Exception) {
            Timber.w("Failed to retrieve new token, unable to re-authenticate!")
            null
        }
    }

    private fun retryCount(response: Response?): Int {
        return if (response != null) {
            val count = response.request()?.header("xMunaykyRetryCount")
            return count?.toInt() ?: 0
        } else {
            0
        }
    }

    private fun hasBearerAuthorizationToken(response: Response): Boolean {
        val auth: String? = response.request().header("Authorization")
        // The prefix includes a colon, matching the header that refreshToken writes.
        return auth?.startsWith("Bearer: ") ?: false
    }
}
