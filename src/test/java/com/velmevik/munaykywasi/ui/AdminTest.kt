/*
 * Drives the admin's agent list on screen after setUp logs in as the admin. Each action goes
 * through the row bindings or form views, and waitFor polls until the screen changes. The result
 * is then checked both on screen and in what the server now serves, so a change that is shown but
 * not saved fails.
 */
package com.velmevik.munaykywasi.ui

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.velmevik.munaykywasi.Chain
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.Screen
import com.velmevik.munaykywasi.StandIn
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.databinding.ListItemAgentBinding
import com.velmevik.munaykywasi.drag
import com.velmevik.munaykywasi.idleMain
import com.velmevik.munaykywasi.logIn
import com.velmevik.munaykywasi.rows
import com.velmevik.munaykywasi.served
import com.velmevik.munaykywasi.tapDialog
import com.velmevik.munaykywasi.waitFor
import com.velmevik.munaykywasi.waitForAdminAgents
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The admin's agent list. */
@RunWith(RobolectricTestRunner::class)
class AdminTest {

    private lateinit var screen: Screen

    @Before
    fun setUp() {
        // The served data is reset first, because every test counts on the same starting agents
        // and rows.
        StandIn.reset()
        screen = Screen()
        screen.logIn("admin@example.com", "admin1234")
        screen.waitForAdminAgents()
    }

    private fun agents() = screen.rows<ListItemAgentBinding>()
    private fun names() = agents().map { it.name.text.toString() }
    /**
     * served("agents") is the list that visitors get, so it holds only the agents that are
     * visible.
     */
    private fun publicNames() = served("agents").asJsonArray.map { it.asJsonObject["name"].asString }

    @Test
    fun theEyeIconsHideAndShowAnAgentToVisitors() {
        // The first row starts visible; tapping its eye hides it, and the row then shows the other
        // icon.
        agents()[0].visible.performClick()
        waitFor("Ana hidden") { agents()[0].invisible.visibility == View.VISIBLE }
        assertEquals(listOf("Luis Huamán"), publicNames())

        // The third row starts hidden; showing it adds it to the public list after the second
        // agent.
        agents()[2].invisible.performClick()
        waitFor("Rosa shown") { agents()[2].visible.visibility == View.VISIBLE }
        assertEquals(listOf("Luis Huamán", "Rosa Mamani"), publicNames())
    }

    @Test
    fun anAgentDraggedBelowTheNextKeepsItsNewPlace() {
        // Dragging one and a half row heights down puts the first row below the second.
        screen.drag(0, 0f, agents()[0].root.height * 1.5f)
        waitFor("the saved position") { publicNames() == listOf("Luis Huamán", "Ana Quispe") }
        // The moved agent's stored position is checked as well, not only the order.
        assertEquals(250.0, served("agents/1").asJsonObject["position"].asDouble, 0.0)
        assertEquals(listOf("Luis Huamán", "Ana Quispe", "Rosa Mamani", ""), names())
    }

    @Test
    fun aConfirmedDeleteRemovesTheAgent() {
        agents()[1].deleteAgent.performClick()
        idleMain()
        // In this dialog the negative button is the one that confirms the delete.
        tapDialog(BUTTON_NEGATIVE)
        waitFor("Luis gone") { names() == listOf("Ana Quispe", "Rosa Mamani", "") }
        assertEquals(listOf("Ana Quispe"), publicNames())
        // The deleted agent's estates are also gone from the server.
        assertEquals(0, served("estates/2").asJsonArray.size())
    }

    @Test
    fun theAdminCreatesAnAgentAfterFixingABadEmailAndMismatchedPasswords() {
        screen.view<View>(R.id.fab).performClick()
        idleMain()
        fun register(email: String, password: String, confirm: String) {
            screen.view<EditText>(R.id.email).setText(email)
            screen.view<EditText>(R.id.password).setText(password)
            screen.view<EditText>(R.id.password_confirm).setText(confirm)
            screen.view<View>(R.id.register).performClick()
        }
        register("no-es-correo", "secreta12", "otra")
        // Both errors appear after one tap, so the form reports every bad field at once.
        assertEquals(screen.activity.getString(R.string.err_invalid_email), screen.view<TextInputLayout>(R.id.til_email).error)
        assertEquals(screen.activity.getString(R.string.err_pass_confirm), screen.view<TextInputLayout>(R.id.til_password_confirm).error)

        register("nueva@example.com", "secreta12", "secreta12")
        waitFor("the registration") { ShadowToast.getTextOfLatestToast() == "Agente registrado." }
        // Logging in with the new account outside the UI proves the account was created on the
        // server.
        assertEquals(Result.Status.SUCCESS, runBlocking { Chain().users.login("nueva@example.com", "secreta12") }.status)
    }
}
