package com.velmevik.munaykywasi

import android.os.Looper
import androidx.lifecycle.LiveData
import com.velmevik.munaykywasi.api.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

/** Runs the main thread until the condition holds, for up to ten seconds. */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        idleMain()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Runs a blocking call, such as a plain DAO query, off the main thread. */
fun <T> offMain(call: () -> T): T = runBlocking(Dispatchers.IO) { call() }
