package com.velmevik.munaykywasi

import android.os.Looper
import androidx.lifecycle.LiveData
import com.velmevik.munaykywasi.api.Result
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

/** The first value that is not LOADING, waiting for the background call behind it. */
fun <T> LiveData<Result<T>>.awaitResult(): Result<T> {
    var last: Result<T>? = null
    observeForever { last = it }
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        idleMain()
        last?.takeIf { it.status != Result.Status.LOADING }?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("no result")
}
