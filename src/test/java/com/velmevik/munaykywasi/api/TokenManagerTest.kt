/*
 * Saves a login with a nested user, agent and role through TokenManager, reads it back from token,
 * and deletes it again. The other tests take a null token to mean that nobody is logged in.
 */
package com.velmevik.munaykywasi.api

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.velmevik.munaykywasi.models.AccessToken
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.Role
import com.velmevik.munaykywasi.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenManagerTest {

    @Test
    fun savesReadsBackAndDeletesALogin() {
        val tokens = TokenManager.getInstance(RuntimeEnvironment.getApplication())
        val agent = Agent(7, "Ana", "ana.png", "987654321", "A1", "Casas", null, 2, 100.0, 1)
        val user = User(2, "ana", 2, "ana@example.com", "", "", "", "c", "u", agent, null, Role(2, "agent"))
        // The saved AccessToken carries the whole user, so the role and the agent come back with
        // it.
        tokens.saveToken(AccessToken(accessToken = "access", refreshToken = "refresh", user = user))

        val saved = tokens.token!!
        assertEquals("access", saved.accessToken)
        assertEquals("refresh", saved.refreshToken)
        assertEquals(2, saved.user!!.role.id)
        assertEquals(7, saved.user!!.agent!!.id)
        // After the round trip, ruc reads back as 0L rather than null.
        assertEquals(0L, saved.user!!.agent!!.ruc)

        tokens.deleteToken()
        assertNull(tokens.token)
    }
}
