/*
 * Turns network failures into Spanish messages for the user. messageFromException logs a thrown
 * exception and maps it to fixed text. convertFromResponse parses a failed Retrofit response's
 * error body into an ApiError. It then stamps the result with the status code, a fixed text for
 * that code, and a fallback message when the body had none.
 */
package com.velmevik.munaykywasi.api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.Response
import timber.log.Timber

/**
 * Every parameter has a default, so Gson fills only the fields present in the error body. httpCode
 * and httpCodeMessage are set afterwards from the HTTP response.
 */
data class ApiError(var message: String = "",
                    var errors: Map<String, List<String>>? = null,
                    var httpCodeMessage: String? = null,
                    var httpCode: Int = 0) {

    companion object {

        fun messageFromException(exception: Exception): String {
            Timber.e(exception)
            // Branch order matters: SocketTimeoutException is itself an IOException, so it has to
            // be tested before the IOException branch. JsonSyntaxException is not an IOException
            // and gets its own text.
            return when (exception) {
                is SocketTimeoutException -> {
                    "El servidor no responde, intenta denuevo"
                }
                is JsonSyntaxException -> {
                    "Error interno en el formato de data: ${exception.message}"
                }
                is IOException -> {
                    "Problema de red"
                }
                else -> {
                    "Error de red desconocido"
                }
            }
        }

        /**
         * errorBody() must be non-null here, because the !! throws otherwise. An empty body reads
         * as null and is taken as an error with no fields.
         */
        fun convertFromResponse(response: Response<*>): ApiError {
            // The TypeToken hands Gson the target type; for this non-generic class it amounts to
            // ApiError::class.java.
            val type = object : TypeToken<ApiError>() {}.type
            return (Gson().fromJson<ApiError>(response.errorBody()!!.charStream(), type) ?: ApiError()).also { error ->
                error.httpCode = response.code()
                error.httpCodeMessage = getHttpMessage(response.code())
                // For a 422 whose body has no message, this gives "Error 422: Datos no válidos".
                if (error.message.isEmpty())
                    error.message = "Error ${response.code()}: ${error.httpCodeMessage}"
            }
        }

        /**
         * Codes not listed, such as 502, fall through to "Error desconocido".
         */
        private fun getHttpMessage(code: Int): String {
            return when (code) {
                200 -> {
                    "La solicitud finalizó con éxito"
                }
                201 -> {
                    "Creado con éxito"
                }
                400 -> {
                    "El servidor no pudo interpretar tu solicitud"
                }
                401 -> {
                    "Requiere autenticación"
                }
                403 -> {
                    "Requiere permiso de administrador"
                }
                404 -> {
                    "Ruta no encontrada"
                }
                409 -> {
                    "Conflicto"
                }
                422 -> {
                    "Datos no válidos"
                }
                500 -> {
                    "Error del servidor"
                }
                504 -> {
                    "Sin conexión a internet"
                }
                else -> {
                    "Error desconocido"
                }
            }
        }
    }
}
