/*
 * Gson maps the snake_case JSON keys to these fields; only the access and refresh tokens are
 * non-null, while type, expiry and user may be absent.
 */
package com.velmevik.munaykywasi.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccessToken(

    @Expose
    @SerializedName("token_type")
    val tokenType: String? = null,

    @Expose
    @SerializedName("expires_in")
    val expiresIn: String? = null,

    @Expose
    @SerializedName("access_token")
    val accessToken: String,

    @Expose
    @SerializedName("refresh_token")
    val refreshToken: String,

    @SerializedName("user")
    val user: User? = null

)
