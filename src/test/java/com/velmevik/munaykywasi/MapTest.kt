package com.velmevik.munaykywasi

import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SearchView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** The map from the estate list and from a detail, and its place search. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapTest.Places::class])
class MapTest {

    /** Robolectric 4.18 answers only the listener form of a place search; the app asks the blocking one. */
    @Implements(Geocoder::class)
    class Places {
        @Implementation
        fun getFromLocationName(name: String, max: Int): List<Address> {
            // A search may wait on the network, so it must not block the main thread.
            check(Looper.myLooper() != Looper.getMainLooper()) { "place search on the main thread" }
            return if (name == "Machu Picchu") listOf(Address(Locale.ROOT).apply { latitude = -13.1631; longitude = -72.545 }) else emptyList()
        }
    }

    @Before
    fun setUp() = StandIn.reset()

    private fun Screen.map() = view<ViewGroup>(R.id.map).getChildAt(0) as ViewGroup
    private fun Screen.camera() = (map().getChildAt(0) as TextView).text.toString()
    private fun Screen.markers() = (1 until map().childCount).map { map().getChildAt(it) as Button }

    @Test
    fun theMapShowsAMarkerPerLocatedEstateThatOpensItOnlyFromTheList() {
        val s = Screen()
        s.estateTitles()
        s.tap(R.id.cardMap)
        assertEquals(R.id.showMapFragment, s.at)
        assertEquals(listOf("-12.126,-77.03", "-12.099,-77.035", "-13.516,-71.977"), s.markers().map { it.text.toString() })
        s.view<SearchView>(R.id.search_view).setQuery("Machu Picchu", true)
        waitFor("the found place") { s.camera() == "Camera -13.1631,-72.545 zoom 6.0" }
        s.markers()[2].tap()
        assertEquals("Casona colonial en el centro de Cusco", s.detail().title.text)
        s.detail().maps.tap()
        assertEquals("Camera -13.516,-71.977 zoom 17.0", s.camera())
        s.markers()[0].tap()
        assertEquals(R.id.showMapFragment, s.at)
        assertEquals("Camera -12.126,-77.03 zoom 17.0", s.camera())
        // Back on the detail, its view made again still follows the favourite.
        s.activity.onBackPressedDispatcher.onBackPressed()
        s.detail().favoriteNo.tap()
        waitFor("the marked detail") { s.detail().favoriteYes.visibility == View.VISIBLE }
    }
}
