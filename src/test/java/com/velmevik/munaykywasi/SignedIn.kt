package com.velmevik.munaykywasi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.velmevik.munaykywasi.api.ApiService
import java.io.File
import java.time.Duration
import java.util.Base64
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Logs in on the login screen, reached from the bottom bar's sale item. */
fun Screen.logIn(email: String, password: String) {
    view<View>(R.id.item_sale).performClick()
    idleMain()
    view<EditText>(R.id.email).setText(email)
    view<EditText>(R.id.password).setText(password)
    view<View>(R.id.login).performClick()
}

/** Waits for the agent's own estates: only there the header offers logout. */
fun Screen.waitForOwnEstates() = waitFor("the own estates") { activity.findViewById<View>(R.id.logout)?.visibility == View.VISIBLE }

/** Waits for the agent list in admin mode. */
fun Screen.waitForAdminAgents() = waitFor("the admin's agents") { activity.findViewById<View>(R.id.adminTools) != null }

/** Taps a button of the dialog shown last (an androidx AlertDialog). */
fun tapDialog(button: Int) {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    idleMain()
}

/** What the server answers a GET of url without a token. */
fun fetch(url: String): ByteArray = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body()!!.bytes()

/** What the server's API answers a visitor for GET path. */
fun served(path: String): JsonElement = JsonParser.parseString(String(fetch(ApiService.ENDPOINT + path)))

/** Drags a row of the shown list by its handle, by (dx, dy) pixels, with real touches. */
fun Screen.drag(row: Int, dx: Float, dy: Float) {
    val list = view<RecyclerView>(R.id.recyclerView)
    val handle = list.getChildAt(row).findViewById<View>(R.id.swipe)!!
    val at = IntArray(2).also { handle.getLocationInWindow(it) }
    val origin = IntArray(2).also { list.getLocationInWindow(it) }
    val x = at[0] - origin[0] + handle.width / 2f
    val y = at[1] - origin[1] + handle.height / 2f
    fun touch(action: Int, part: Float) {
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x + dx * part, y + dy * part, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
    touch(MotionEvent.ACTION_DOWN, 0f)
    for (i in 1..10) touch(MotionEvent.ACTION_MOVE, i / 10f)
    touch(MotionEvent.ACTION_UP, 1f)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** A 1×1 PNG. */
val PNG: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")

/**
 * Taps the view that adds a photo, grants the permissions the app asks for (if it asks), and
 * answers the picker it starts with a file:// uri of a small PNG.
 */
fun Screen.pickPhoto(button: Int) {
    // FileProvider keeps the first test's cache folder in a static map; each test has its own.
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    view<View>(button).performClick()
    idleMain()
    val shadow = shadowOf(activity)
    val ask = shadow.nextStartedActivityForResult.intent
    val picker = if (ask.action != "android.content.pm.action.REQUEST_PERMISSIONS") ask else {
        val names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        shadow.grantPermissions(*names)
        shadow.receiveResult(ask, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size)))
        shadow.nextStartedActivityForResult.intent
    }
    val photo = File.createTempFile("photo", ".png").apply { writeBytes(PNG) }
    shadow.receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    idleMain()
}
