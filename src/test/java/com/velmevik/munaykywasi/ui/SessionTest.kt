/*
 * Covers logging in as an agent or as the admin, failed logins, both ways of logging out, and a
 * call made with an expired access token. Each test starts a Screen, logs in and waits for the
 * landing list. It then checks both the screen and the token that TokenManager keeps, which is
 * null whenever nobody is logged in.
 */
package com.velmevik.munaykywasi.ui

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.Screen
import com.velmevik.munaykywasi.StandIn
import com.velmevik.munaykywasi.api.TokenManager
import com.velmevik.munaykywasi.databinding.ListItemAgentBinding
import com.velmevik.munaykywasi.idleMain
import com.velmevik.munaykywasi.logIn
import com.velmevik.munaykywasi.rows
import com.velmevik.munaykywasi.served
import com.velmevik.munaykywasi.tapDialog
import com.velmevik.munaykywasi.waitFor
import com.velmevik.munaykywasi.waitForAdminAgents
import com.velmevik.munaykywasi.waitForOwnEstates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Log in, log out, and a refreshed access token. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    /**
     * A getter, so each read fetches the instance for the current application.
     */
    private val tokens get() = TokenManager.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Reset first, since the titles and names asserted below are those of the starting data.
     */
    @Before
    fun setUp() = StandIn.reset()

    @Test
    fun anAgentLogsInFromTheSaleItemAndLandsOnTheirOwnEstates() {
        val screen = Screen()
        screen.logIn("ana@example.com", "ana12345")
        screen.waitForOwnEstates()
        // An agent lands on only their own three estates, and the add button is shown.
        assertEquals(listOf("Casa amplia en Miraflores", "Departamento con vista al mar", "Terreno frente al puerto de Chancay"), screen.estateTitles())
        assertEquals(View.VISIBLE, screen.view<View>(R.id.fab).visibility)
        assertEquals(1, tokens.token!!.user!!.agent!!.id)
    }

    @Test
    fun anAdminLogsInAndLandsOnEveryAgentInAdminMode() {
        val screen = Screen()
        screen.logIn("admin@example.com", "admin1234")
        screen.waitForAdminAgents()
        val rows = screen.rows<ListItemAgentBinding>()
        // The admin sees every agent, including a hidden one and a row with an empty name, and
        // each row shows its admin tools.
        assertEquals(listOf("Ana Quispe", "Luis Huamán", "Rosa Mamani", ""), rows.map { it.name.text.toString() })
        assertEquals(listOf(View.VISIBLE), rows.map { it.adminTools.visibility }.distinct())
        assertEquals(View.VISIBLE, screen.view<View>(R.id.fab).visibility)
        // While the admin is logged in, the sale item reads as log out.
        assertEquals(screen.activity.getString(R.string.logout), screen.saleTitle())
    }

    @Test
    fun aWrongPasswordAndAnEmptyFieldShowTheirErrors() {
        val screen = Screen()
        screen.logIn("ana@example.com", "equivocada")
        val email = screen.view<TextInputLayout>(R.id.til_email)
        waitFor("the e-mail error") { email.error != null }
        // A wrong password is reported on the e-mail field, with the server's text.
        assertEquals("Estas credenciales no coinciden con nuestros registros.", email.error)

        screen.view<EditText>(R.id.password).setText("")
        screen.view<View>(R.id.login).performClick()
        val password = screen.view<TextInputLayout>(R.id.til_password)
        waitFor("the password error") { password.error != null }
        assertEquals("El campo password es obligatorio.", password.error)
        // The empty password moves the error to its own field and clears the e-mail error.
        assertNull(email.error)
        // Neither failed login saves a token.
        assertNull(tokens.token)
    }

    /**
     * The estates a visitor sees; they are compared as a set, so their order is not checked.
     */
    private val visitorTitles = setOf("Casa amplia en Miraflores", "Departamento con vista al mar", "Casona colonial en el centro de Cusco", "Local comercial en Wanchaq")

    private fun Screen.saleTitle() = view<BottomNavigationView>(R.id.bottom_navigation).menu.findItem(R.id.item_sale).title

    @Test
    fun anAdminLogsOutFromTheSaleItemAfterConfirming() {
        val screen = Screen()
        screen.logIn("admin@example.com", "admin1234")
        screen.waitForAdminAgents()
        screen.view<View>(R.id.item_sale).performClick()
        idleMain()
        // The negative button confirms logging out.
        tapDialog(BUTTON_NEGATIVE)
        // The wait ends once the admin tools are gone and the visitor's estates are listed.
        waitFor("the visitor's estates") { screen.activity.findViewById<View>(R.id.adminTools) == null && screen.estateTitles().toSet() == visitorTitles }
        assertNull(tokens.token)
        // After logging out, the sale item reads toSale again.
        assertEquals(screen.activity.getString(R.string.toSale), screen.saleTitle())
    }

    @Test
    fun anAgentLogsOutFromTheEstatesHeaderAfterConfirming() {
        val screen = Screen()
        screen.logIn("ana@example.com", "ana12345")
        screen.waitForOwnEstates()
        screen.view<View>(R.id.logout).performClick()
        idleMain()
        tapDialog(BUTTON_NEGATIVE)
        waitFor("the visitor's estates") { screen.view<View>(R.id.logout).visibility != View.VISIBLE && screen.estateTitles().toSet() == visitorTitles }
        assertNull(tokens.token)
        assertEquals("Sesión cerrada.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheActionGoesThrough() {
        val screen = Screen()
        screen.logIn("admin@example.com", "admin1234")
        screen.waitForAdminAgents()
        val first = tokens.token!!.accessToken
        // From here on the saved access token no longer works, so the click below only goes
        // through once the token has been refreshed.
        StandIn.server.expireAccessTokens()

        screen.rows<ListItemAgentBinding>()[2].invisible.performClick()
        waitFor("Rosa shown to visitors") { served("agents").asJsonArray.any { it.asJsonObject["name"].asString == "Rosa Mamani" } }
        // A new access token was saved, so the refresh happened without the user logging in again.
        assertNotEquals(first, tokens.token!!.accessToken)
    }
}
