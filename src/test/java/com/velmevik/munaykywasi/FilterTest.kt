/*
 * Drives the estate filter screen, opened from the menu, and checks where each confirmed filter
 * leads: a narrower estate list, the empty state, the agent list or the empty screen. The spinners
 * fill in stages, department before province before district, so every pick waits for its label
 * and then idles the main thread so the next list can load. The stored filter is read back from
 * the filter DAO's LiveData to check what create and clean leave behind.
 */
package com.velmevik.munaykywasi

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import com.velmevik.munaykywasi.api.AppDatabase
import com.velmevik.munaykywasi.databinding.FragmentEstateFilterBinding
import com.velmevik.munaykywasi.models.EstateFilter
import com.velmevik.munaykywasi.ui.filter.EstateFilterFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The estate filter, its saved state and "clean", the agent filter. */
@RunWith(RobolectricTestRunner::class)
class FilterTest {

    @Before
    fun setUp() = StandIn.reset()

    private fun Screen.filter(): FragmentEstateFilterBinding {
        shadowOf(activity).clickMenuItem(R.id.action_filter)
        val b = fragment<EstateFilterFragment>().binding
        // Counts above 1, 2 and 1 mean the coin, type and department lists have been filled beyond
        // their first entries, so pick can find its labels.
        waitFor("the filter's choices") { b.spinnerCoin.count > 1 && b.categoryType.count > 2 && b.department.count > 1 }
        return b
    }

    private fun Spinner.pick(label: String) {
        // Labels are compared trimmed; the wait matters for province and district, which fill only
        // after their parent is picked.
        waitFor("$label in the list") { (0 until count).any { getItemAtPosition(it).toString().trim() == label } }
        setSelection((0 until count).first { getItemAtPosition(it).toString().trim() == label })
        idleMain()
    }

    private val Spinner.shown get() = selectedItem.toString().trim()

    /** The stored filters, once they are read and [ready] holds for them. */
    private fun Screen.saved(ready: (List<EstateFilter>) -> Boolean = { true }): List<EstateFilter> {
        var v: List<EstateFilter>? = null
        AppDatabase.getInstance(activity).estateFilterDao().getEstateFilters().observeForever { v = it }
        // The observer only fires as the main looper runs, which waitFor does; v!! below holds
        // because the wait passes only for a non-null list.
        waitFor("the stored filter") { v?.let(ready) == true }
        return v!!
    }

    @Test
    fun theEstateFilterShowsTheMatchingEstates() {
        val s = Screen()
        s.estateTitles()
        val f = s.filter()
        f.spinnerCoin.pick("Dólar (USD) $")
        f.sale.tap()
        f.allAvailable.tap()
        f.categoryType.pick("Casa")
        f.priceMin.setText("100000")
        f.priceMax.setText("400000")
        f.department.pick("Lima")
        f.province.pick("Lima")
        f.district.pick("Miraflores")
        f.create.tap()
        assertEquals(R.id.estateFragment, s.at)
        waitFor("the filtered list") { s.estateTitles() == listOf("Casa amplia en Miraflores") }
    }

    @Test
    fun theSavedFilterIsShownAgainAndCleanResetsIt() {
        val s = Screen()
        s.estateTitles()
        var f = s.filter()
        f.spinnerCoin.pick("Sol (PEN) S/")
        f.rent.tap()
        f.noAvailable.tap()
        f.categoryType.pick("Departamento")
        f.priceMin.setText("1000")
        f.priceMax.setText("5000")
        f.department.pick("Cusco")
        f.province.pick("Cusco")
        f.district.pick("Wanchaq")
        f.create.tap()
        f = s.filter()
        // The district is checked on its own because its list loads last, after the province.
        waitFor("the saved district") { f.district.count > 1 && f.district.shown == "Wanchaq" }
        assertEquals(listOf("Sol (PEN) S/", "Departamento", "Cusco", "Cusco", "1000", "5000"),
            listOf(f.spinnerCoin.shown, f.categoryType.shown, f.department.shown, f.province.shown, f.priceMin.text.toString(), f.priceMax.text.toString()))
        assertEquals(listOf(true, true), listOf(f.rent.isChecked, f.noAvailable.isChecked))
        f.cleanEstateFilter.tap()
        // Clean resets the fields and empties the store; the screen's filterSaved turning null
        // shows it has read the empty store.
        waitFor("the dialog to read the emptied store") { s.fragment<EstateFilterFragment>().filterSaved == null }
        assertEquals(emptyList<EstateFilter>(), s.saved())
        assertEquals(listOf("Todas", "Sin especificar", "Sin especificar", "", ""),
            listOf(f.spinnerCoin.shown, f.categoryType.shown, f.department.shown, f.priceMin.text.toString(), f.priceMax.text.toString()))
        assertEquals(listOf(true, true), listOf(f.allOperation.isChecked, f.yesAvailable.isChecked))
        // The cleaned type is no longer filtered by.
        f.create.tap()
        // The predicate waits until create has written the new filter, since the store was empty
        // just before.
        assertEquals(null, s.saved { it.isNotEmpty() }[0].categoryTypeId)
    }

    @Test
    fun aFilterWithNoMatchShowsTheEmptyStateAndAMinimumAboveTheMaximumIsRefused() {
        val s = Screen()
        s.estateTitles()
        val f = s.filter()
        f.priceMin.setText("500")
        f.priceMax.setText("300")
        f.create.tap()
        // A minimum of 500 above a maximum of 300 keeps the screen on the filter and shows the
        // message, found by walking the whole view tree.
        assertEquals(R.id.estateFilterFragment, s.at)
        assertEquals(true, f.root.rootView.texts().contains("El precio min. debe ser menor al max."))
        f.priceMin.setText("1")
        f.create.tap()
        // With 1 to 300 the test expects no seeded estate to match, so the list shows its empty
        // layout and hides the map card.
        waitFor("the empty state") { s.view<View>(R.id.layoutEmpty).visibility == View.VISIBLE }
        assertEquals(View.GONE, s.view<View>(R.id.cardMap).visibility)
    }

    @Test
    fun theAgentFilterShowsTheMatchingAgentsOrTheEmptyScreen() {
        val s = Screen()
        var f = s.filter()
        f.cardAgent.tap()
        f.name.setText("ana")
        f.create.tap()
        assertEquals(R.id.agentFragment, s.at)
        waitFor("the filtered agents") { s.agentNames() == listOf("Ana Quispe") }
        f = s.filter()
        f.cardAgent.tap()
        f.name.setText("nadie")
        f.create.tap()
        // An agent search with no match goes to a separate empty screen instead of an empty list.
        waitFor("the empty screen") { s.at == R.id.emptyFragment }
        assertEquals("No se encontraron resultados", s.view<TextView>(R.id.message).text)
    }

    /**
     * Collects the texts of all TextViews under this view, depth first; a view that is neither a
     * group nor a TextView adds nothing.
     */
    private fun View.texts(): List<String> = (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }
        ?: listOfNotNull((this as? TextView)?.text?.toString())
}
