/*
 * Adds Accept: application/json to every request and, when a saved access token exists, an
 * Authorization bearer header, then passes the request on.
 */
package com.velmevik.munaykywasi.api

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val tokenManager: TokenManager?) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // This is null if tokenManager, its token or the access token is null, and the request
        // then goes out without Authorization.
        val accessToken = tokenManager?.token?.accessToken

        val requestBuilder = if (accessToken != null) {
            chain.request().newBuilder()
                    .header("Accept", "application/json")
                    .header("Authorization", "Bearer $accessToken")

        } else {
            chain.request().newBuilder()
                    .header("Accept", "application/json")
        }
        return chain.proceed(requestBuilder.build())
    }
}
