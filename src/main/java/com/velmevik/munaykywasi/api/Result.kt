/*
 * Holds the status, optional data, message and ApiError of an operation. The factories fix the
 * message to "Success" or "Loading", except for errors, whose message the caller supplies.
 */
package com.velmevik.munaykywasi.api

data class Result<T>(
    val status: Status,
    val data: T?,
    val message: String,
    val apiError: ApiError?,
) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T) = Result(Status.SUCCESS, data, "Success", null)
        fun <T> error(message: String, data: T? = null, apiError: ApiError? = null) =
            Result(Status.ERROR, data, message, apiError)

        fun <T> loading(data: T? = null) = Result(Status.LOADING, data, "Loading", null)
    }
}
