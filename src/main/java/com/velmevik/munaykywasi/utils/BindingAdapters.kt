/*
 * Image loading for data-bound ImageViews, plus small visibility and text setters. Each load
 * records its source for the view, shows the placeholder, and decodes on a two-thread pool. The
 * result is posted back to the view and applied only if the view still wants that source.
 */
package com.velmevik.munaykywasi.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import java.io.File
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request

private val imageClient = OkHttpClient()
private val imageExecutor = Executors.newFixedThreadPool(2)

/**
 * What each view was last asked to show, so a late image never replaces a newer one.
 */
private val requested = Collections.synchronizedMap(WeakHashMap<ImageView, Any>())

/**
 * Shows the placeholder at once, then the image that load decodes off the main thread.
 */
private fun ImageView.loadImage(source: Any?, placeholder: Drawable?, circle: Boolean = false, load: () -> Bitmap?) {
    requested[this] = source
    setImageDrawable(placeholder)
    if (source == null) return
    imageExecutor.execute {
        // A failed decode, a null bitmap or any thrown Exception leaves the placeholder in place.
        val bitmap = try { load() } catch (e: Exception) { null } ?: return@execute
        post {
            // Example: the view asked for URL A, then B. When A's bitmap arrives, requested holds
            // B, so A is dropped. The check uses equals, so a repeat request for the same URL
            // accepts either load.
            if (requested[this] != source) return@post
            if (circle) setImageDrawable(RoundedBitmapDrawableFactory.create(resources, bitmap).apply { isCircular = true })
            else setImageBitmap(bitmap)
        }
    }
}

private fun download(url: String): Bitmap? =
    imageClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
        val body = response.body()
        if (response.isSuccessful && body != null) body.bytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) } else null
    }

fun setVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The !! holds because load only runs after loadImage has returned early on a null source.
 */
fun ImageView.bindImageFromUrl(url: String?, placeholder: Drawable? = null) =
    loadImage(url, placeholder) { download(url!!) }

fun ImageView.bindImageFromFile(file: File?, placeholder: Drawable? = null) =
    loadImage(file, placeholder) { BitmapFactory.decodeFile(file!!.path) }

/**
 * The view's current drawable is the placeholder, so the old picture stays until the new one
 * arrives.
 */
fun bindCircleImageFromUrl(view: ImageView, url: String?) =
    view.loadImage(url, view.drawable, true) { download(url!!) }

fun setText(view: TextView, text: String?, default: String) {
    view.text = text ?: default
}
