package com.velmevik.munaykywasi

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.velmevik.munaykywasi.ui.estate.EstateShowFragment
import com.velmevik.munaykywasi.api.AppDatabase
import com.velmevik.munaykywasi.databinding.FragmentShowEstateBinding
import com.velmevik.munaykywasi.databinding.ListItemAgentBinding
import com.velmevik.munaykywasi.databinding.ListItemEstateBinding
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** The destination the app shows. */
val Screen.at: Int? get() = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

/** The newest fragment of the navigation host of type T (screens and dialogs). */
inline fun <reified T : Fragment> Screen.fragment(): T {
    idleMain()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
    return host.fragments.filterIsInstance<T>().last()
}

fun View.tap() {
    performClick()
    idleMain()
}

fun Screen.tap(id: Int) = view<View>(id).tap()

/** The bindings of the rows the list shows, once it shows some. */
inline fun <reified B : ViewDataBinding> Screen.rows(): List<B> {
    waitFor("rows") { activity.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0)?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) is B } == true }
    val list = view<RecyclerView>(R.id.recyclerView)
    return (0 until list.childCount).map { DataBindingUtil.getBinding<B>(list.getChildAt(it))!! }
}

fun Screen.estateRow(title: String) = rows<ListItemEstateBinding>().first { it.location.text == title }

fun Screen.agentNames() = rows<ListItemAgentBinding>().map { it.name.text.toString() }

/** The estate detail, once its estate and agent are shown. */
fun Screen.detail(): FragmentShowEstateBinding {
    waitFor("the estate detail") { at == R.id.estateShowFragment }
    val b = DataBindingUtil.getBinding<FragmentShowEstateBinding>(fragment<EstateShowFragment>().requireView())!!
    waitFor("the agent header") { b.title.text.isNotEmpty() && b.layoutAgent.root.visibility == View.VISIBLE }
    return b
}

/** The next activity the app starts; the intent inside a chooser. */
fun Screen.started(): Intent {
    idleMain()
    val i = shadowOf(activity).nextStartedActivity ?: throw AssertionError("no activity started")
    return if (i.action == Intent.ACTION_CHOOSER) i.getParcelableExtra(Intent.EXTRA_INTENT)!! else i
}

fun Screen.favoriteIds() = runBlocking { AppDatabase.getInstance(activity).favoriteDao().getFavoriteList().map { it.estateId }.sorted() }
