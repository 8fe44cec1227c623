/*
 * Exercises AppDatabase's favourite, location and filter DAOs on an in-memory Room database, with
 * no activity or server behind it. LiveData queries are read with values(), which observes, idles
 * the main thread and returns what was emitted; the last value is the one after every write.
 */
package com.velmevik.munaykywasi.api

import android.app.Application
import androidx.room.Room
import com.velmevik.munaykywasi.models.Department
import com.velmevik.munaykywasi.models.District
import com.velmevik.munaykywasi.models.EstateFilter
import com.velmevik.munaykywasi.models.Favorite
import com.velmevik.munaykywasi.models.Province
import com.velmevik.munaykywasi.values
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own empty database; the inline
     * query executor runs LiveData queries at once, so their values are there when values() idles.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .setQueryExecutor { it.run() }
        .build()

    @Test
    fun favouritesAreSavedListedAndDeletedByEstate() = runBlocking {
        val dao = db.favoriteDao()
        dao.insert(Favorite(estateId = 4))
        dao.insert(Favorite(estateId = 9))

        assertEquals(listOf(4, 9), dao.getFavoriteList().map { it.estateId })
        // Deletion is keyed by estate id, not by the favourite's own key.
        dao.deleteFavorites(4)
        assertEquals(listOf(9), dao.getFavorites().values().last().map { it.estateId })
    }

    @Test
    fun locationsAreLookedUpByTheirParent() = runBlocking {
        val dao = db.departmentDao()
        dao.insertAll(listOf(Department("15", "Lima"), Department("08", "Cusco")))
        dao.insertAllProvinces(listOf(Province("1501", "Lima", "15"), Province("0801", "Cusco", "08")))
        dao.insertAllDistricts(listOf(
            District("150122", "Miraflores", "-12.1", "-77.0", 0, "1501", "15"),
            District("080108", "Wanchaq", "-13.5", "-71.9", 0, "0801", "08")
        ))

        // Sorted because the order of departments is not asserted.
        assertEquals(listOf("Cusco", "Lima"), dao.getDepartments().values().last().map { it.name }.sorted())
        assertEquals(listOf("Cusco"), dao.getProvinces("08").map { it.name })
        assertEquals(listOf("Miraflores"), dao.getDistricts("1501").map { it.name })
    }

    @Test
    fun theSavedFilterIsReplacedThenDeleted() = runBlocking {
        val dao = db.estateFilterDao()
        dao.insert(EstateFilter.Builder().priceMin(100).build())
        dao.insert(EstateFilter.Builder().priceMax(900).operation(1).build())

        // The second insert replaces the first rather than merging: only one row is left and its
        // priceMin is null, though the first filter set 100.
        val saved = dao.getEstateFilters().values().last().single()
        assertEquals(null, saved.priceMin)
        assertEquals(900, saved.priceMax)
        assertEquals(1, saved.operation)

        dao.delete()
        assertEquals(emptyList<EstateFilter>(), dao.getEstateFilters().values().last())
    }
}
