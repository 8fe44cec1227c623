/*
 * For each listed fragment, ContributesAndroidInjector generates a Dagger-Android subcomponent so
 * that fragment can be member-injected. MainActivityModule installs this module in MainActivity's
 * subcomponent, so each fragment subcomponent is a child of it. Each one therefore sees the
 * activity's bindings as well as the app-level ones, such as the ViewModelFactory and the data
 * sources.
 */
package com.velmevik.munaykywasi.di

import com.velmevik.munaykywasi.ui.agent.AgentCreateFragment
import com.velmevik.munaykywasi.ui.agent.AgentUpdateFragment
import com.velmevik.munaykywasi.ui.agent.AgentsFragment
import com.velmevik.munaykywasi.ui.estate.EstateCreateFragment
import com.velmevik.munaykywasi.ui.estate.EstateFragment
import com.velmevik.munaykywasi.ui.estate.EstateShowFragment
import com.velmevik.munaykywasi.ui.favorite.FavoriteFragment
import com.velmevik.munaykywasi.ui.filter.EstateFilterFragment
import com.velmevik.munaykywasi.ui.user.LoginFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuildersModule {
    /**
     * A fragment not listed here has no injector factory, so Dagger-Android cannot inject it;
     * supporting a new fragment means adding another abstract method of this shape.
     */
    @ContributesAndroidInjector
    abstract fun contributeEstateFragment(): EstateFragment?

    @ContributesAndroidInjector
    abstract fun contributeEstateShowFragment(): EstateShowFragment?

    @ContributesAndroidInjector
    abstract fun contributeEstateCreateFragment(): EstateCreateFragment?

    @ContributesAndroidInjector
    abstract fun contributeLoginFragment(): LoginFragment?

    @ContributesAndroidInjector
    abstract fun contributeFavoriteFragment(): FavoriteFragment?

    @ContributesAndroidInjector
    abstract fun contributeAgentsFragment(): AgentsFragment?

    @ContributesAndroidInjector
    abstract fun contributeEstateFilterFragment(): EstateFilterFragment?

    @ContributesAndroidInjector
    abstract fun contributeAgentCreateFragment(): AgentCreateFragment?

    @ContributesAndroidInjector
    abstract fun contributeAgentUpdateFragment(): AgentUpdateFragment?
}
