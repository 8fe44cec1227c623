/*
 * Robolectric tests for the outgoing intents: share text, dialer and chat links for an agent, an
 * estate's video, web page and file, and the tools dialog's links. Each action is checked on the
 * intent that Screen.started() returns after a tap, mostly by comparing its action and data URI.
 */
package com.velmevik.munaykywasi

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import com.velmevik.munaykywasi.databinding.ListItemAgentBinding
import com.velmevik.munaykywasi.models.Estate
import com.velmevik.munaykywasi.ui.ShowVideoPlayer
import com.velmevik.munaykywasi.ui.tool.ToolsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sharing, contacting an agent, an estate's video, file and web page, the tools. */
@RunWith(RobolectricTestRunner::class)
class ContactTest {

    @Before
    fun setUp() = StandIn.reset()

    /**
     * Compares action and data string as one pair, so a mismatch in either shows both in the
     * failure.
     */
    private fun Screen.opens(action: String, uri: String) {
        val i = started()
        assertEquals(action to uri, i.action to i.dataString)
    }

    @Test
    fun sharingSendsTheAgentsEstateLinksOrOneEstatesLink() {
        val s = Screen()
        s.tap(R.id.item_agent)
        s.rows<ListItemAgentBinding>()[0].root.tap()
        s.estateTitles()
        s.tap(R.id.share_estates)
        // The agent share sends one link per estate of that agent, joined by newlines, on the
        // api.estates.example host. The single-estate share below uses api.realestate.example with
        // a Spanish prefix.
        assertEquals("http://api.estates.example/show/estate?id=1\nhttp://api.estates.example/show/estate?id=2",
            s.started().getStringExtra(Intent.EXTRA_TEXT))
        s.estateRow("Casa amplia en Miraflores").root.tap()
        s.detail().share.tap()
        val i = s.started()
        assertEquals(Intent.ACTION_SEND to "Mira este inmueble: http://api.realestate.example/show/estate?id=1", i.action to i.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun contactOpensTheDialerOrAChatWithTheAgent() {
        val s = Screen()
        s.tap(R.id.item_agent)
        s.rows<ListItemAgentBinding>()[1].root.tap()
        s.tap(R.id.phone)
        // The phone shown as "912 345 678" is dialed without spaces.
        s.opens(Intent.ACTION_DIAL, "tel:912345678")
        s.estateRow("Casona colonial en el centro de Cusco")
        s.tap(R.id.item_estate)
        s.estateRow("Departamento con vista al mar").root.tap()
        val d = s.detail()
        d.cardCall.tap()
        s.opens(Intent.ACTION_DIAL, "tel:987654321")
        d.cardMessage.tap()
        // WhatsApp links put 51 before the nine-digit number, as intentSubmitWhatsApp builds them;
        // the card and the agent header's button give the same link.
        s.opens(Intent.ACTION_VIEW, "https://wa.me/51987654321")
        d.layoutAgent.whatsApp.tap()
        s.opens(Intent.ACTION_VIEW, "https://wa.me/51987654321")
        s.tap(R.id.item_sale)
        s.tap(R.id.contact_us)
        s.opens(Intent.ACTION_VIEW, "https://wa.me/51900000001")
    }

    @Test
    fun anEstatesVideoFileAndWebPageOpen() {
        val s = Screen()
        s.estateRow("Departamento con vista al mar").root.tap()
        s.detail().video.tap()
        val video = s.started()
        // A YouTube video opens ShowVideoPlayer with the video id as the "id" extra; the player
        // view then shows "Video " plus that id.
        assertEquals(ShowVideoPlayer::class.java.name to "dQw4w9WgXcQ", video.component!!.className to video.getStringExtra("id"))
        val player = Robolectric.buildActivity(ShowVideoPlayer::class.java, video).setup().get()
        assertEquals("Video dQw4w9WgXcQ", player.findViewById<TextView>(R.id.youTubePlayerView)!!.text)
        s.tap(R.id.item_estate)
        s.estateRow("Casona colonial en el centro de Cusco").root.tap()
        val d = s.detail()
        d.web.tap()
        s.opens(Intent.ACTION_VIEW, "https://inmuebles.example/casona-cusco")
        d.file.tap()
        s.opens(Intent.ACTION_VIEW, "https://inmuebles.example/planos/casona-cusco.pdf")
    }

    @Test
    fun aVideoLinkOffYouTubeOpensAsAWebPage() {
        runBlocking {
            Chain().run {
                login("luis@example.com", "luis1234")
                // Logs in and replaces estate 5's video with a non-YouTube link through an
                // Estate.Builder; other fields keep their defaults, such as operation 0 and
                // available 1. The token is then deleted before the screen opens.
                estates.setEstateUpdate(Estate.Builder(title = "Local comercial en Wanchaq", price = 4500, video = "https://vimeo.com/76979871"), 5)
                tokens.deleteToken()
            }
        }
        val s = Screen()
        s.estateRow("Local comercial en Wanchaq").root.tap()
        s.detail().video.tap()
        // A non-YouTube link skips the player and opens as a plain view intent.
        s.opens(Intent.ACTION_VIEW, "https://vimeo.com/76979871")
    }

    @Test
    fun theToolsDialogOpensItsLinks() {
        val s = Screen()
        s.tap(R.id.item_tool)
        val tools = s.fragment<ToolsFragment>().binding
        tools.tutorials.tap()
        s.opens(Intent.ACTION_VIEW, "https://app-tutorials.example/pagina-principal")
        tools.calendar.tap()
        assertEquals(true, s.started().dataString!!.startsWith("content://com.android.calendar/time/"))
        tools.files.tap()
        s.opens(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=com.google.android.apps.nbu.files")
        val fas = ComponentName("com.adobe.fas", "com.adobe.fas.Main")
        // Registers a launcher activity for the fill-and-sign package in the shadow package
        // manager; the tap must then start exactly that component.
        shadowOf(s.activity.packageManager).run {
            addActivityIfNotPresent(fas)
            addIntentFilterForActivity(fas, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        tools.fillSign.tap()
        assertEquals(fas, s.started().component)
    }
}
