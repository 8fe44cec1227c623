package com.velmevik.munaykywasi.api

import android.app.Application
import com.velmevik.munaykywasi.Chain
import com.velmevik.munaykywasi.StandIn
import com.velmevik.munaykywasi.models.Estate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthChainTest {

    @Before
    fun setUp() = StandIn.reset()

    private val newEstate = Estate.Builder(title = "Casa de prueba", price = 1000, coinId = 266)

    @Test
    fun aStoredLoginIsSentWithLaterCalls() = runBlocking {
        val chain = Chain()
        // Without a stored token, creating an estate fails with 401, returned in apiError rather
        // than thrown.
        assertEquals(401, chain.estates.setEstate(newEstate).apiError!!.httpCode)

        val login = chain.login("ana@example.com", "ana12345")
        assertEquals(2, login.data!!.user!!.role.id)
        assertEquals("access token kept", login.data!!.accessToken, chain.tokens.token!!.accessToken)
        assertEquals(Result.Status.SUCCESS, chain.estates.setEstate(newEstate).status)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallRetried() = runBlocking {
        val chain = Chain()
        val first = chain.login("ana@example.com", "ana12345").data!!
        // After the server expires access tokens, the chain must refresh and retry, so the create
        // succeeds and both stored tokens are replaced.
        StandIn.server.expireAccessTokens()

        val created = chain.estates.setEstate(newEstate)
        assertEquals(Result.Status.SUCCESS, created.status)
        assertEquals("Casa de prueba", created.data!!.result.title)
        assertNotEquals(first.accessToken, chain.tokens.token!!.accessToken)
        assertNotEquals(first.refreshToken, chain.tokens.token!!.refreshToken)
    }

    @Test
    fun loginAndValidationFailuresCarryTheirFieldMessages() = runBlocking {
        val chain = Chain()
        // Calls the repository directly, not Chain.login, whose data!! would fail on this refused
        // login.
        val wrong = chain.users.login("ana@example.com", "equivocada")
        assertEquals(422, wrong.apiError!!.httpCode)
        assertEquals(true, wrong.apiError!!.errors!!.containsKey("email"))

        chain.login("admin@example.com", "admin1234")
        val invalid = chain.agents.registerAgent("no-es-correo", "corta", "otra")
        assertEquals(422, invalid.apiError!!.httpCode)
        assertEquals(setOf("email", "password"), invalid.apiError!!.errors!!.keys)
    }
}
