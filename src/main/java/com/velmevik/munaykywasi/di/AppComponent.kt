/*
 * Declares the singleton-scoped graph, built from AndroidSupportInjectionModule, AppModule and
 * MainActivityModule, that injects App. Its builder takes an Application through both application
 * and tokenContext, and AppInjector passes the same App to each before build().
 */
package com.velmevik.munaykywasi.di

import android.app.Application
import com.velmevik.munaykywasi.App
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class, MainActivityModule::class])
interface AppComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun tokenContext(tokenContext: Application): Builder

        fun build(): AppComponent
    }

    fun inject(app: App)
}
