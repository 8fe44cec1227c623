/*
 * init builds the graph, injects App and registers activity callbacks. From then on, each new
 * activity is handled in onActivityCreated: it may be injected, and if it is a FragmentActivity it
 * gets fragment callbacks registered in the same call. Activities created before init runs get
 * neither, so init belongs early in App's startup.
 */
package com.velmevik.munaykywasi.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velmevik.munaykywasi.App
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

/**
 * Builds the object graph, injects the app, and injects each activity that has an injector and
 * each [Injectable] fragment as it is created, also inside other fragments (NavHostFragment).
 */
object AppInjector {

    fun init(app: App) {
        DaggerAppComponent.builder().application(app).tokenContext(app).build().inject(app)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = handleActivity(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun handleActivity(activity: Activity) {
        // Other activities are not injected, but they still get fragment callbacks when they are
        // FragmentActivity instances.
        if (activity is HasAndroidInjector || activity is Injectable) {
            AndroidInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            // The true flag extends the callbacks to child fragment managers.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                        // onFragmentCreated fires after the fragment's own onCreate returns, so
                        // injected fields are set only from then on.
                        if (f is Injectable) AndroidSupportInjection.inject(f)
                    }
                }, true
            )
        }
    }
}
