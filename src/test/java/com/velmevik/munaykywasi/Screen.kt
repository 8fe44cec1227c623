package com.velmevik.munaykywasi

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velmevik.munaykywasi.databinding.ListItemEstateBinding
import org.robolectric.Robolectric

/** The app as a user meets it: MainActivity started against the server stand-in. */
class Screen(intent: Intent? = null) {
    val activity: MainActivity = (if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)).setup().get()

    fun <T : View> view(id: Int): T = activity.findViewById(id) ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)}")

    /** The titles the estate list shows, once it shows some. */
    fun estateTitles(): List<String> {
        waitFor("the estate list") { (activity.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0) > 0 }
        val list = view<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { DataBindingUtil.getBinding<ListItemEstateBinding>(list.getChildAt(it))!!.location.text.toString() }
    }
}
