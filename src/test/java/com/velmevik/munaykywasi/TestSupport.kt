package com.velmevik.munaykywasi

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf

/** Runs what is queued on the main thread. */
fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Every value the LiveData gives while it is observed, once the main thread is idle. */
fun <T> LiveData<T>.values(): List<T> {
    val seen = mutableListOf<T>()
    observeForever { seen.add(it) }
    idleMain()
    return seen
}
