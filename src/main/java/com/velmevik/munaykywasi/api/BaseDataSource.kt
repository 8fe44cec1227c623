/*
 * Wraps a suspending Retrofit call so subclasses get a Result instead of a Response or a thrown
 * exception.
 */
package com.velmevik.munaykywasi.api

import retrofit2.Response

abstract class BaseDataSource {

    protected suspend fun <T> getResult(call: suspend () -> Response<T>): Result<T> {
        try {
            val response = call()
            if (response.isSuccessful) {
                val body = response.body()
                // A successful response with a null body falls through and is reported as an error
                // too.
                if (body != null) return Result.success(body)
            }
            val errorResponse = ApiError.convertFromResponse(response)
            return Result.error(errorResponse.message, null, errorResponse)
        } catch (e: Exception) {
           return Result.error(ApiError.messageFromException(e))
        }
    }

}
