/*
 * Checks how BaseDataSource.getResult turns a Retrofit response or a thrown call into a Result,
 * using an anonymous subclass whose run blocks on the suspend call. The error helper builds error
 * bodies as JSON, so each case shows which message the Result carries. When the body has a
 * message, that message is used; otherwise the text is made from the HTTP code.
 */
package com.velmevik.munaykywasi.api

import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class BaseDataSourceTest {

    private val source = object : BaseDataSource() {
        // runBlocking lets plain JUnit tests call the suspend getResult and read the Result
        // directly.
        fun <T> run(call: suspend () -> Response<T>) = runBlocking { getResult(call) }
    }

    private fun error(code: Int, json: String) =
        Response.error<String>(code, ResponseBody.create(MediaType.parse("application/json"), json))

    @Test
    fun errorResponsesBecomeApiErrors() {
        val invalid = source.run { error(422, """{"message":"Datos inválidos","errors":{"email":["Ya existe"]}}""") }
        assertEquals(Result.Status.ERROR, invalid.status)
        assertEquals("Datos inválidos", invalid.message)
        assertEquals(listOf("Ya existe"), invalid.apiError!!.errors!!["email"])
        assertEquals(422, invalid.apiError!!.httpCode)

        // An empty JSON object and an empty body both fall back to the code's own text.
        assertEquals("Error 404: Ruta no encontrada", source.run { error(404, "{}") }.message)
        assertEquals("Error 404: Ruta no encontrada", source.run { error(404, "") }.message)
        // A blank message counts as missing, so a 502 gets the generic text.
        assertEquals("Error 502: Error desconocido", source.run { error(502, """{"message":""}""") }.message)
    }

    @Test
    fun aSuccessWithoutBodyOrAThrownCallIsAnError() {
        assertEquals("Error de red desconocido", source.run { Response.success<String>(null) }.message)
        assertEquals("Problema de red", source.run<String> { throw IOException("down") }.message)
        // SocketTimeoutException is itself an IOException, so this checks that a timeout keeps its
        // own message instead of the general network one.
        assertEquals("El servidor no responde, intenta denuevo", source.run<String> { throw SocketTimeoutException() }.message)
        assertEquals(null, source.run<String> { throw IOException() }.apiError)
    }

    @Test
    fun aSuccessCarriesItsBody() {
        val ok = source.run { Response.success("hola") }
        assertEquals(Result.Status.SUCCESS, ok.status)
        assertEquals("hola", ok.data)
    }
}
