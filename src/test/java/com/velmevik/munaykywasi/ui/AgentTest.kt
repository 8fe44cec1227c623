/*
 * Drives an agent's own estates and profile after setUp logs in as the first agent. Forms are
 * filled through type and choose, photos through pickPhoto, and rows through their bindings. Each
 * step waits with waitFor or idleMain. Results are checked against what served returns for the
 * agent's estates or profile, so saving is tested and not only the screen.
 */
package com.velmevik.munaykywasi.ui

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.velmevik.munaykywasi.PNG
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.Screen
import com.velmevik.munaykywasi.StandIn
import com.velmevik.munaykywasi.api.ApiService
import com.velmevik.munaykywasi.api.TokenManager
import com.velmevik.munaykywasi.databinding.ListItemEstateBinding
import com.velmevik.munaykywasi.databinding.ListItemPhotoBinding
import com.velmevik.munaykywasi.drag
import com.velmevik.munaykywasi.fetch
import com.velmevik.munaykywasi.idleMain
import com.velmevik.munaykywasi.logIn
import com.velmevik.munaykywasi.pickPhoto
import com.velmevik.munaykywasi.rows
import com.velmevik.munaykywasi.served
import com.velmevik.munaykywasi.tapDialog
import com.velmevik.munaykywasi.waitFor
import com.velmevik.munaykywasi.waitForOwnEstates
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An agent's own estates and profile. */
@RunWith(RobolectricTestRunner::class)
class AgentTest {

    private lateinit var screen: Screen

    @Before
    fun setUp() {
        // Reset first, since the ids, titles and positions asserted below are those of the
        // starting data.
        StandIn.reset()
        screen = Screen()
        screen.logIn("ana@example.com", "ana12345")
        screen.waitForOwnEstates()
    }


    private fun type(id: Int, text: String) = screen.view<EditText>(id).setText(text)
    private fun error(id: Int) = screen.view<TextInputLayout>(id).error
    /** Chooses an entry once it is listed, until it stays chosen: a late location answer refills the spinner. */
    private fun choose(spinner: Int, name: String) {
        val view = screen.view<Spinner>(spinner)
        // Counts checks in a row where the entry is selected. Any check where the entry is missing
        // or not selected resets the count and selects it again, so the choice must hold for more
        // than 20 straight checks; if a refill drops it at check 15, the count restarts at 0.
        var steady = 0
        waitFor("$name chosen") {
            val at = (0 until view.count).firstOrNull { view.getItemAtPosition(it) == name }
            if (at != null && view.selectedItemPosition == at) steady++ else { steady = 0; at?.let { view.setSelection(it) } }
            steady > 20
        }
    }
    private fun row(index: Int) = screen.rows<ListItemEstateBinding>()[index]
    /**
     * estates/1 is the agent's own list, in its stored order.
     */
    private fun ownEstates() = served("estates/1").asJsonArray.map { it.asJsonObject }

    @Test
    fun anAgentCreatesAnEstateWithTwoPhotosAfterTheRequiredFieldsAreShown() {
        screen.view<View>(R.id.fab).performClick()
        idleMain()
        // A lone "-" or "." is not empty but is not a number, so the coordinates get the invalid
        // error rather than the required one.
        type(R.id.latitude, "-")
        type(R.id.longitude, ".")
        screen.view<View>(R.id.create).performClick()
        val required = screen.activity.getString(R.string.err_required)
        assertEquals(listOf(required, required, required), listOf(error(R.id.til_title), error(R.id.til_price), error(R.id.til_address)))
        val invalid = screen.activity.getString(R.string.err_invalid_field)
        assertEquals(listOf(invalid, invalid), listOf(error(R.id.til_latitude), error(R.id.til_longitude)))
        // The coordinates are emptied again; left empty they pass, as the create below succeeds
        // without them.
        type(R.id.latitude, "")
        type(R.id.longitude, "")

        type(R.id.title, "Casa nueva en San Isidro")
        type(R.id.price, "420000")
        type(R.id.address, "Av. Arequipa 100")
        // Department, province and district are chosen in that order, each waiting until its name
        // is listed.
        choose(R.id.department, "Lima")
        choose(R.id.province, "Lima")
        choose(R.id.district, "San Isidro")
        screen.pickPhoto(R.id.photo_add)
        screen.pickPhoto(R.id.photo_add)
        screen.pickPhoto(R.id.photo_add)
        // A queued photo that is deleted leaves the queue and is not sent.
        screen.rows<ListItemPhotoBinding>()[2].deletePhoto.performClick()
        idleMain()
        // Two rows remain after the third photo leaves the queue.
        assertEquals(2, screen.view<RecyclerView>(R.id.recyclerView).childCount)
        screen.view<View>(R.id.create).performClick()

        screen.waitForOwnEstates()
        assertEquals("Casa nueva en San Isidro", screen.estateTitles()[0])
        val created = ownEstates()[0]
        // The district goes out as its id "150131", coin_id is 266 although none was picked, and
        // only the two queued photos were sent.
        assertEquals(listOf("Casa nueva en San Isidro", "150131", 266, 2), listOf(created["title"].asString, created["peru_district_id"].asString, created["coin_id"].asInt, created["photos"].asJsonArray.size()))
    }

    @Test
    fun aConfirmedDeleteRemovesTheEstate() {
        row(2).deleteEstate.performClick()
        idleMain()
        // Here too, the negative button confirms the delete.
        tapDialog(BUTTON_NEGATIVE)
        waitFor("the estate gone") { screen.estateTitles() == listOf("Casa amplia en Miraflores", "Departamento con vista al mar") }
        // Only estate 3 is removed, and the other two keep their order.
        assertEquals(listOf(1, 2), ownEstates().map { it["id"].asInt })
    }

    @Test
    fun anEstateDraggedBelowTheNextKeepsItsNewPlace() {
        // Dragging one and a half row heights moves the first estate below the second.
        screen.drag(0, 0f, row(0).root.height * 1.5f)
        waitFor("the saved position") { ownEstates().map { it["id"].asInt } == listOf(2, 1, 3) }
        // The moved estate's stored position is checked, not only the new order.
        assertEquals(150.0, ownEstates()[1]["position"].asDouble, 0.0)
        assertEquals(listOf("Departamento con vista al mar", "Casa amplia en Miraflores", "Terreno frente al puerto de Chancay"), screen.estateTitles())
    }

    @Test
    fun anAgentEditsAnEstateAndAddsDeletesAndMovesItsPhotos() {
        row(0).editEstate.performClick()
        idleMain()
        // photos reads the saved photo ids of estate 1 in served order, and shown reads the ids
        // bound to the rows, so each step is checked on both sides.
        val photos = { served("estates/1").asJsonArray[0].asJsonObject["photos"].asJsonArray.map { it.asJsonObject["id"].asInt } }
        val list = screen.view<RecyclerView>(R.id.recyclerView)
        fun shown() = (0 until list.childCount).map { DataBindingUtil.getBinding<ListItemPhotoBinding>(list.getChildAt(it))!!.model!!.id }
        screen.pickPhoto(R.id.photo_add)
        waitFor("the added photo") { list.childCount == 3 }
        // The picked photo is saved at once, gets id 10 and is placed first.
        assertEquals(listOf(10, 1, 2), photos())
        assertEquals(listOf(10, 1, 2), shown())

        // Deleting the third row's photo removes photo 2 from the server right away, before the
        // form is saved.
        DataBindingUtil.getBinding<ListItemPhotoBinding>(list.getChildAt(2))!!.deletePhoto.performClick()
        waitFor("the deleted photo") { list.childCount == 2 }
        assertEquals(listOf(10, 1), photos())
        assertEquals(listOf(10, 1), shown())

        // Just past the first photo's left edge; past the list's edge it would scroll.
        screen.drag(1, list.getChildAt(0).left - list.getChildAt(1).left - 1f, 0f)
        // Dropping the second photo there swaps the two, both on the server and on screen.
        waitFor("the moved photo") { photos() == listOf(1, 10) }
        assertEquals(listOf(1, 10), shown())

        type(R.id.title, "Casa amplia renovada")
        screen.view<View>(R.id.create).performClick()
        screen.waitForOwnEstates()
        assertEquals("Casa amplia renovada", screen.estateTitles()[0])
        // Fields left untouched in the form, such as the district and the description, are sent
        // back unchanged.
        assertEquals(listOf("Casa amplia renovada", "150122", "Casa de dos pisos con jardín."),
            ownEstates()[0].let { listOf(it["title"].asString, it["peru_district_id"].asString, it["description"].asString) })
    }

    @Test
    fun anAgentEditsTheirProfileWithANewPhoto() {
        screen.view<View>(R.id.edit).performClick()
        idleMain()
        screen.view<View>(R.id.delete_photo).performClick()
        screen.pickPhoto(R.id.add_photo)
        // A picked photo deleted again is not sent: with no photo the update asks first.
        screen.view<View>(R.id.delete_photo).performClick()
        screen.view<View>(R.id.update).performClick()
        idleMain()
        // The form is still in use after this button, since the test goes on to pick a photo and
        // update again.
        tapDialog(BUTTON_POSITIVE)
        screen.pickPhoto(R.id.add_photo)
        type(R.id.name, "Ana Quispe Rojas")
        type(R.id.ruc, "20123456789")
        screen.view<View>(R.id.update).performClick()
        screen.waitForOwnEstates()
        val agent = served("agents/1").asJsonObject
        assertEquals(listOf("Ana Quispe Rojas", 20123456789L), listOf(agent["name"].asString, agent["ruc"].asLong))
        // The uploaded image bytes are compared with PNG, fetched from the agents' storage path
        // plus the saved image name.
        assertArrayEquals(PNG, fetch(ApiService.STORAGE_AGENTS + agent["image"].asString))
        // The new name reaches the saved login too, not only the server.
        assertEquals("Ana Quispe Rojas", TokenManager.getInstance(screen.activity).token!!.user!!.agent!!.name)
    }

    @Test
    fun aRucMustBeEmptyOrElevenCharacters() {
        screen.view<View>(R.id.edit).performClick()
        idleMain()
        // Five characters is neither empty nor eleven, so the field gets the invalid error.
        type(R.id.ruc, "12345")
        screen.view<View>(R.id.update).performClick()
        assertEquals(screen.activity.getString(R.string.err_invalid_field), error(R.id.til_ruc))

        type(R.id.ruc, "")
        screen.view<View>(R.id.update).performClick()
        screen.waitForOwnEstates()
        // An empty RUC is stored as JSON null, not as an empty string.
        assertTrue(served("agents/1").asJsonObject["ruc"].isJsonNull)
    }
}
