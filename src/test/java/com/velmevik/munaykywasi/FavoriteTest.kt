package com.velmevik.munaykywasi

import android.app.AlertDialog
import android.view.View
import com.velmevik.munaykywasi.api.AppDatabase
import com.velmevik.munaykywasi.databinding.ListItemEstateBinding
import com.velmevik.munaykywasi.models.Favorite
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Marking favourites in the list and the detail, the favourites screen. */
@RunWith(RobolectricTestRunner::class)
class FavoriteTest {

    @Before
    fun setUp() = StandIn.reset()

    /**
     * favoriteIds() returns the ids sorted, so ids must be given in ascending order; with none it
     * waits for an empty store.
     */
    private fun Screen.favorites(vararg ids: Int) = waitFor("favourites ${ids.toList()}") { favoriteIds() == ids.toList() }

    /**
     * A row counts as marked only when the filled heart shows and the empty one is gone.
     */
    private fun ListItemEstateBinding.marked() = favoriteYes.visibility == View.VISIBLE && favoriteNo.visibility == View.GONE

    private fun Screen.remove(title: String) {
        // On the favourites screen the filled heart asks for confirmation; the test expects the
        // dialog's negative button to be the one that removes.
        estateRow(title).favoriteYes.tap()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).tap()
    }

    @Test
    fun theHeartsMarkAndUnmarkAFavouriteInTheListAndTheDetail() {
        val s = Screen()
        s.estateRow("Casa amplia en Miraflores").favoriteNo.tap()
        s.favorites(1)
        waitFor("the marked row") { s.estateRow("Casa amplia en Miraflores").marked() }
        s.estateRow("Casa amplia en Miraflores").root.tap()
        val d = s.detail()
        waitFor("the marked detail") { d.favoriteYes.visibility == View.VISIBLE }
        d.favoriteYes.tap()
        s.favorites()
        waitFor("the unmarked detail") { d.favoriteNo.visibility == View.VISIBLE && d.favoriteYes.visibility == View.GONE }
        d.favoriteNo.tap()
        s.favorites(1)
        // Back on the list, the row must show the favourite that was set again from the detail.
        s.activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the marked row") { s.estateRow("Casa amplia en Miraflores").marked() }
        s.estateRow("Casa amplia en Miraflores").favoriteYes.tap()
        s.favorites()
        waitFor("the unmarked row") { !s.estateRow("Casa amplia en Miraflores").marked() }
    }

    @Test
    fun theFavouritesScreenListsThemAndRemovesOneAfterConfirming() {
        val s = Screen()
        // Favourites are stored straight through the DAO, with no taps, before the favourites
        // screen is opened.
        runBlocking { AppDatabase.getInstance(s.activity).favoriteDao().run { insert(Favorite(estateId = 1)); insert(Favorite(estateId = 4)) } }
        shadowOf(s.activity).clickMenuItem(R.id.action_favorite)
        assertEquals(R.id.favoriteFragment, s.at)
        assertEquals(listOf("Casa amplia en Miraflores", "Casona colonial en el centro de Cusco"), s.estateTitles())
        s.remove("Casa amplia en Miraflores")
        s.favorites(4)
        waitFor("one row left") { s.estateTitles() == listOf("Casona colonial en el centro de Cusco") }
        s.remove("Casona colonial en el centro de Cusco")
        s.favorites()
        waitFor("the empty state") { s.view<View>(R.id.content_empty).visibility == View.VISIBLE }
    }
}
