/*
 * Calls the repositories that Chain builds directly, without screens, against the reset server
 * data. Reads use awaitResult for LiveData results, or suspend calls inside runBlocking. Writes
 * come after chain.login, and every later call is made as that user, so each block logs in with
 * the role its calls need.
 */
package com.velmevik.munaykywasi.ui

import android.app.Application
import androidx.room.Room
import com.velmevik.munaykywasi.Chain
import com.velmevik.munaykywasi.StandIn
import com.velmevik.munaykywasi.api.AppDatabase
import com.velmevik.munaykywasi.models.Estate
import com.velmevik.munaykywasi.models.EstateFilter
import com.velmevik.munaykywasi.models.Favorites
import com.velmevik.munaykywasi.ui.estate.DepartmentRepository
import com.velmevik.munaykywasi.ui.favorite.FavoriteRepository
import com.velmevik.munaykywasi.awaitResult
import com.velmevik.munaykywasi.fetch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryEndpointsTest {

    private lateinit var chain: Chain

    @Before
    fun setUp() {
        StandIn.reset()
        chain = Chain()
    }

    /**
     * text and image build the multipart parts that the upload endpoints take: a plain-text value,
     * and a JPEG named foto.jpg in the "upload" field.
     */
    private fun text(value: String) = RequestBody.create(MediaType.parse("text/plain"), value)

    private fun image(bytes: ByteArray) =
        MultipartBody.Part.createFormData("upload", "foto.jpg", RequestBody.create(MediaType.parse("image/jpg"), bytes))

    @Test
    fun estates() = runBlocking {
        val estates = chain.estates
        assertEquals(6, estates.observeEstates().awaitResult().data!!.size)
        assertEquals(listOf(1, 2, 3), estates.observeEstatesByAgent(1).data!!.map { it.id }.sorted())
        val filter = EstateFilter.Builder().operation(0).available(2).coinId(150).priceMin(70000).priceMax(400000).build()
        // Operation, availability, coin and the 70000 to 400000 price range together leave only
        // estates 1 and 3.
        assertEquals(listOf(1, 3), estates.observeEstateFiltered(filter).data!!.estates.map { it.id }.sorted())
        val lima = EstateFilter.Builder().districtId("150122").build()
        // A district filter also returns the district itself; here "150122" comes back as
        // Miraflores.
        assertEquals("Miraflores", estates.observeEstateFiltered(lima).data!!.district!!.name)
        // The unknown id 99 is dropped, and order is not compared, hence the sort.
        assertEquals(listOf(2, 5), FavoriteRepository(chain.estateSource).getEstates(Favorites(listOf(5, 2, 99))).data!!.map { it.id }.sorted())

        chain.login("ana@example.com", "ana12345")
        // The builder names no agent, yet the created estate belongs to agent 1, the one logged
        // in.
        val created = estates.setEstate(Estate.Builder(title = "Casa nueva", price = 90000, coinId = 266, operation = 1)).data!!.result
        assertEquals(1, created.agentId)
        estates.setEstateUpdate(Estate.Builder(title = "Casa renovada", price = 95000, coinId = 266), created.id)
        estates.setEstatePosition(created.id, 50.5)
        val own = estates.observeEstatesByAgent(1).data!!.single { it.id == created.id }
        assertEquals("Casa renovada", own.title)
        assertEquals(50.5, own.position, 0.0)

        assertEquals(created.id, estates.deleteEstate(created.id).data!!.result.id)
        assertEquals(listOf(1, 2, 3), estates.observeEstatesByAgent(1).data!!.map { it.id }.sorted())
        // Estate 4 is not among the agent's own, so deleting it gives 403.
        assertEquals(403, estates.deleteEstate(4).apiError!!.httpCode)
    }

    @Test
    fun photos() = runBlocking {
        val estates = chain.estates
        chain.login("ana@example.com", "ana12345")
        val bytes = byteArrayOf(1, 2, 3, 4)

        // The position sent as text comes back as the photo's position, and the stored bytes can
        // be fetched from imageUrl.
        val photo = estates.setPhoto(1, image(bytes), text("300")).data!!.result
        assertEquals(300.0, photo.position, 0.0)
        assertArrayEquals(bytes, fetch(photo.imageUrl!!))
        estates.setPhotoPosition(photo.id, 150.0)
        assertEquals(150.0, estates.observeEstatesByAgent(1).data!!.single { it.id == 1 }.photos!!.single { it.id == photo.id }.position, 0.0)

        estates.deletePhoto(photo.id)
        // After the delete, only the two starting photos of estate 1 remain.
        assertEquals(listOf(1, 2), estates.observeEstatesByAgent(1).data!!.single { it.id == 1 }.photos!!.map { it.id }.sorted())
        // With a null position the photo still gets one, which is 101.0 for estate 3 here.
        assertEquals(101.0, estates.setPhoto(3, image(bytes), null).data!!.result.position, 0.0)
    }

    @Test
    fun agents() = runBlocking {
        val agents = chain.agents
        // Only two agents are public at the start; the others stay out of this list.
        assertEquals(listOf("Ana Quispe", "Luis Huamán"), agents.getAgents().data!!.map { it.name })
        // The lowercase query matches a capitalised name, so matching ignores case.
        assertEquals(listOf(2), agents.getFilteredAgents("luis", null).data!!.map { it.id })
        assertEquals("987654321", agents.agentById(1).awaitResult().data!!.phone)

        chain.login("ana@example.com", "ana12345")
        val photo = byteArrayOf(9, 8, 7)
        val updated = agents.setAgent(image(photo), text("Ana María"), text("999888777"), text("A9"), text("Casas"), text(""), text("false")).data!!.result
        assertEquals("Ana María", updated.name)
        // The new image is stored and fetched back byte for byte.
        assertArrayEquals(photo, fetch(updated.imageUrl()!!))
        // A RUC of three characters is rejected with 422.
        assertEquals(422, agents.setAgent(null, text("Ana"), text(""), text(""), text(""), text("123"), text("false")).apiError!!.httpCode)

        chain.login("admin@example.com", "admin1234")
        val user = agents.registerAgent("nueva@example.com", "clave1234", "clave1234").data!!.result
        assertEquals("nueva@example.com", user.email)
        // Making agent 3 visible and moving agent 2 to 50.0 puts agent 2 first and adds agent 3 to
        // the public list. Ids above 4 are filtered out so the newly registered agent does not
        // affect the check.
        chain.users.visibility(3, 1)
        chain.users.setAgentPosition(2, 50.0)
        assertEquals(listOf(2, 1, 3, 4), agents.getAgents().data!!.filter { it.id <= 4 }.map { it.id })
        assertEquals(3, agents.deleteAgent(2).data!!.result.id)
        assertEquals(404, agents.agentById(2).awaitResult().apiError!!.httpCode)
        // Deleting the agent also leaves no estates listed for it.
        assertEquals(emptyList<Int>(), chain.estates.observeEstatesByAgent(2).data!!.map { it.id })
    }

    @Test
    fun catalogues() = runBlocking {
        assertEquals(setOf("PEN", "USD", "EUR"), chain.estates.getCoins().data!!.map { it.iso }.toSet())
        // An in-memory Room database gives DepartmentRepository an empty DAO on each run.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val locations = DepartmentRepository(db.departmentDao(), chain.estateSource)
        assertEquals(listOf("Casa", "Departamento", "Terreno"), locations.observeCategoryTypes().awaitResult().data!!.map { it.name })
        val departments = locations.observeDepartments().awaitResult().data!!
        // Locations come nested as departments, provinces and districts, and a district keeps both
        // of its parent ids.
        val district = departments.single { it.id == "15" }.provinces!!.single { it.id == "1501" }.districts!!.single { it.id == "150122" }
        assertEquals(listOf("1501", "15"), listOf(district.province_id, district.department_id))
    }
}
