/*
 * Robolectric tests that drive the app's screens through the Screen helper. They check what the
 * estate and agent lists, an agent's estates, the estate detail and deep links show. Every
 * assertion rests on the fixed data present after StandIn.reset(), such as four estates and two
 * listed agents.
 */
package com.velmevik.munaykywasi

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.velmevik.munaykywasi.databinding.ListItemAgentBinding
import com.velmevik.munaykywasi.databinding.ListItemEstateBinding
import com.velmevik.munaykywasi.models.Agent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Browsing estates and agents, an estate's detail, a shared link. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {

    @Before
    fun setUp() = StandIn.reset()

    @Test
    fun theEstateTabListsTheAvailableEstatesWithPriceAndType() {
        val s = Screen()
        // Visits the estates, then the agents tab, then returns, so the check below covers the
        // estate list after switching tabs.
        s.estateTitles()
        s.tap(R.id.item_agent)
        s.agentNames()
        s.tap(R.id.item_estate)
        assertEquals(R.id.estateFragment, s.at)
        val rows = s.rows<ListItemEstateBinding>()
        // Each row's location view is expected to show the estate title, in this order.
        assertEquals(listOf("Casa amplia en Miraflores", "Departamento con vista al mar", "Casona colonial en el centro de Cusco", "Local comercial en Wanchaq"),
            rows.map { it.location.text })
        // Prices follow Estate.formattedPrice: coin symbol, a space, then the amount grouped the
        // US way, e.g. 350000 shown as "$ 350,000".
        assertEquals(listOf("$ 350,000", "Casa"), listOf(rows[0].price.text, rows[0].type.text))
        assertEquals(listOf("S/ 4,500", "Local comercial"), listOf(rows[3].price.text, rows[3].type.text))
    }

    @Test
    fun theAgentsTabListsOnlyVisibleNamedAgents() {
        val s = Screen()
        s.tap(R.id.item_agent)
        assertEquals(listOf("Ana Quispe", "Luis Huamán"), s.agentNames())
    }

    @Test
    fun anAgentOpensItsAvailableEstatesUnderItsHeader() {
        val s = Screen()
        s.tap(R.id.item_agent)
        // Index 1 is the second agent row, Luis Huamán. The estate list then shows only that
        // agent's two estates, under a header with the name and the spaced phone.
        s.rows<ListItemAgentBinding>()[1].root.tap()
        assertEquals(R.id.estateFragment, s.at)
        assertEquals(listOf("Casona colonial en el centro de Cusco", "Local comercial en Wanchaq"), s.estateTitles())
        assertEquals(View.VISIBLE, s.view<View>(R.id.layoutAgent).visibility)
        assertEquals("Luis Huamán", s.view<TextView>(R.id.name).text)
        assertEquals("912 345 678", s.view<TextView>(R.id.phone).text)
        // A five-digit phone is left as typed by getFormattedPhone.
        assertEquals("12345", Agent(3, "Eva", null, "12345", null, null, null, 3, 3.0, 1).getFormattedPhone())
    }

    @Test
    fun anEstateOpensItsDetailWithPhotosAgentPriceAndLocation() {
        val s = Screen()
        s.estateRow("Casa amplia en Miraflores").root.tap()
        val d = s.detail()
        assertEquals("Casa amplia en Miraflores", d.title.text)
        // Matches formattedPriceFull (symbol, grouped amount, ISO code) and fullLocation (address,
        // district, province, department).
        assertEquals("$ 350,000 USD", d.price.text)
        assertEquals("Av. Larco 1020, Miraflores, Lima, Lima", d.location.text)
        assertEquals(2, d.viewpager.adapter!!.count)
        assertEquals("Ana Quispe", d.layoutAgent.name.text)
    }

    @Test
    fun aSharedLinkOfEitherHostOpensThatEstate() {
        // Each inner list is split into four values by List's component functions; both link hosts
        // must open the estate named by the id query.
        for ((host, id, title, agent) in listOf(listOf("api.estates.example", "4", "Casona colonial en el centro de Cusco", "Luis Huamán"),
                listOf("api.realestate.example", "2", "Departamento con vista al mar", "Ana Quispe"))) {
            val d = Screen(Intent(Intent.ACTION_VIEW, Uri.parse("http://$host/show/estate?id=$id"))).detail()
            assertEquals(title, d.title.text)
            assertEquals(agent, d.layoutAgent.name.text)
        }
        // An id that is not a number opens nothing: the app starts on its estates.
        assertEquals("Casa amplia en Miraflores", Screen(Intent(Intent.ACTION_VIEW, Uri.parse("http://api.realestate.example/show/estate?id=dos"))).estateTitles()[0])
    }
}
