package com.velmevik.munaykywasi.utils

import android.util.Log
import timber.log.Timber

/**
 * Keeps release logs quiet: verbose and debug lines are dropped, the rest go to the system log.
 */
class CrashReportingTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) return
        Log.println(priority, tag ?: "App", if (t != null) "$message\n${Log.getStackTraceString(t)}" else message)
    }
}
