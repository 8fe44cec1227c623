/*
 * Exercises the helpers that wrap a call into Result values on LiveData. jobIO runs the call for a
 * ViewModel and sets an Event-wrapped LOADING, then the outcome. resultLiveData and
 * resultLiveDataDao build LiveData that begin with LOADING. Robolectric supplies the main looper,
 * and idleMain is run so that values set from the background reach the observers.
 */
package com.velmevik.munaykywasi.api

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velmevik.munaykywasi.idleMain
import com.velmevik.munaykywasi.utils.Event
import com.velmevik.munaykywasi.values
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultLiveDataTest {

    private val viewModel = object : ViewModel() {}

    @Test
    fun jobIOPostsLoadingThenTheResult() {
        val liveData = MutableLiveData<Event<Result<Int>>>()
        val seen = mutableListOf<Result.Status>()
        liveData.observeForever { seen.add(it.peekContent().status) }
        val answer = CompletableDeferred<Int>()

        val job = jobIO(viewModel, liveData) { Result.success(answer.await()) }
        // The loop waits for LOADING before completing the deferred, which proves LOADING arrives
        // while the call is still suspended.
        while (seen.isEmpty()) idleMain()
        answer.complete(3)
        runBlocking { job.join() }
        // join only ends the job; this idle pass then hands the last value to the observer before
        // the assertions run.
        idleMain()

        assertEquals(listOf(Result.Status.LOADING, Result.Status.SUCCESS), seen)
        assertEquals(3, liveData.value!!.peekContent().data)
    }

    @Test
    fun jobIOTurnsAThrownCallIntoAnError() {
        val liveData = MutableLiveData<Event<Result<Int>>>()
        // This uses the extension form on ViewModel; a thrown IOException becomes an ERROR with
        // the same network text that getResult gives.
        runBlocking { viewModel.jobIO(liveData) { throw IOException() }.join() }
        idleMain()
        assertEquals("Problema de red", liveData.value!!.peekContent().message)
    }

    @Test
    fun resultLiveDataGivesLoadingThenTheResult() {
        val results = resultLiveData { Result.success("ok") }
        val seen = mutableListOf<Result<String>>()
        results.observeForever { seen.add(it) }
        while (seen.size < 2) idleMain()
        assertEquals(listOf(Result.Status.LOADING, Result.Status.SUCCESS), seen.map { it.status })
        assertEquals("ok", seen.last().data)
    }

    @Test
    fun resultLiveDataDaoGivesEachValueOfTheDao() {
        val source = MutableLiveData(listOf(1))
        val results = resultLiveDataDao { source }
        val seen = results.values()
        source.value = emptyList()
        idleMain()
        // Each DAO emission, the empty list included, comes out as its own SUCCESS after the
        // single LOADING.
        assertEquals(listOf(Result.Status.LOADING, Result.Status.SUCCESS, Result.Status.SUCCESS), seen.map { it.status })
        assertEquals(listOf(listOf(1), emptyList<Int>()), seen.drop(1).map { it.data })
    }
}
