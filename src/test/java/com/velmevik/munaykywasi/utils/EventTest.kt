/*
 * Checks that Event hands a Result's data to its handler only once, while peekContent still
 * returns it. It also checks that LOADING is not consumed and that an error reaches its error
 * handler once.
 */
package com.velmevik.munaykywasi.utils

import com.velmevik.munaykywasi.api.ApiError
import com.velmevik.munaykywasi.api.Result
import org.junit.Assert.assertEquals
import org.junit.Test

class EventTest {

    @Test
    fun aResultIsDeliveredOnce() {
        val delivered = mutableListOf<String>()
        val event = Event(Result.success("casa"))
        repeat(2) { event.handle(null, null) { delivered.add(it) } }
        assertEquals(listOf("casa"), delivered)
        assertEquals("casa", event.peekContent().data)
    }

    @Test
    fun loadingStaysUnhandledAndAnErrorGoesToItsHandlerOnce() {
        val loading = Event(Result.loading<String>())
        handle(loading) { throw AssertionError("no data while loading") }
        // ifNotHandled still returns the loading result, so LOADING was not marked as handled.
        assertEquals(Result.Status.LOADING, loading.ifNotHandled!!.status)

        val errors = mutableListOf<ApiError>()
        val error = Event(Result.error<String>("Datos no válidos", apiError = ApiError("Datos no válidos")))
        // Handled twice, the error is passed on only the first time.
        repeat(2) { handle(error, handleError = { errors.add(it) }) {} }
        assertEquals(listOf("Datos no válidos"), errors.map { it.message })
    }
}
