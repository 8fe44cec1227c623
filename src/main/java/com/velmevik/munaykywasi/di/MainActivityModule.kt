/*
 * Generates MainActivity's Dagger-Android subcomponent and installs FragmentBuildersModule in it,
 * so the fragment injectors become children of the activity.
 */
package com.velmevik.munaykywasi.di

import com.velmevik.munaykywasi.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityModule {
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeMainActivity(): MainActivity?
}
