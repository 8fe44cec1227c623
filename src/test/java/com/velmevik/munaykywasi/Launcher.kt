package com.velmevik.munaykywasi

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app the way README's start command does: the server stand-in, the app's server
 * setting pointed at it, MainActivity under Robolectric; prints what the first screen lists.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        println("Server stand-in: ${StandIn.server.baseUrl()}")
        val screen = Screen()
        println("${screen.activity.title} shows:")
        screen.estateTitles().forEach { println("  $it") }
    }
}
