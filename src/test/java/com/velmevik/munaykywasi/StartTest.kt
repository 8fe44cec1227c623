/*
 * Checks that a fresh start lists the four seeded available estates, compared as a set so their
 * order is free, and that start-up fills the Room location tables.
 */
package com.velmevik.munaykywasi

import com.velmevik.munaykywasi.api.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = StandIn.reset()

    @Test
    fun theAppStartsOnTheAvailableEstatesAndStoresTheLocations() {
        val screen = Screen()
        assertEquals(
            setOf("Casa amplia en Miraflores", "Departamento con vista al mar", "Casona colonial en el centro de Cusco", "Local comercial en Wanchaq"),
            screen.estateTitles().toSet()
        )
        val locations = AppDatabase.getInstance(screen.activity).departmentDao()
        waitFor("the stored provinces and districts") {
            // The DAO queries block, so they run through offMain; the wait covers the storing,
            // which may finish after the list shows.
            offMain { locations.getProvinces("15").map { it.name } == listOf("Lima", "Huaral") && locations.getDistricts("1501").size == 3 }
        }
    }
}
