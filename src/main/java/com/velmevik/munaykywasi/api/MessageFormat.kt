/*
 * Gson shape of a response that pairs a message string with a typed result.
 */
package com.velmevik.munaykywasi.api

import com.google.gson.annotations.SerializedName

data class MessageFormat<out T>(
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: T
)
