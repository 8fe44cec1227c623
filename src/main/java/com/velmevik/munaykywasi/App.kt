/*
 * Application class that plants a CrashReportingTree for Timber, runs AppInjector.init on itself,
 * and gives dagger-android its injected dispatcher as the injector.
 */
package com.velmevik.munaykywasi

import androidx.multidex.MultiDexApplication
import com.velmevik.munaykywasi.di.AppInjector
import com.velmevik.munaykywasi.utils.CrashReportingTree
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import timber.log.Timber

class App : MultiDexApplication(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()
        // Planting first means any Timber call made during AppInjector.init already reaches the
        // tree.
        Timber.plant(CrashReportingTree())
        AppInjector.init(this)
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector
}
