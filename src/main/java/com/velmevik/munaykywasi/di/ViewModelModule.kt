package com.velmevik.munaykywasi.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velmevik.munaykywasi.ui.agent.AgentCreateViewModel
import com.velmevik.munaykywasi.ui.agent.AgentViewModel
import com.velmevik.munaykywasi.ui.estate.EstateCreateViewModel
import com.velmevik.munaykywasi.ui.estate.EstateShowViewModel
import com.velmevik.munaykywasi.ui.estate.EstateViewModel
import com.velmevik.munaykywasi.ui.favorite.FavoriteViewModel
import com.velmevik.munaykywasi.ui.filter.EstateFilterViewModel
import com.velmevik.munaykywasi.ui.main.MainViewModel
import com.velmevik.munaykywasi.ui.user.LoginViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * ViewModel module, that initialize dependencies and instances for [ViewModel].
 */
@Module
abstract class ViewModelModule {

    /**
     * Binds [ViewModelFactory] as the [ViewModelProvider.Factory] for [ViewModel] instances.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
    
    /**
     * Binds [MainViewModel] instance into multi-bindings map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel
    
    /**
     * Binds [EstateViewModel] instance into multi-bindings map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EstateViewModel::class)
    abstract fun bindEstateViewModel(viewModel: EstateViewModel): ViewModel
    
    /**
     * Binds [EstateFilterViewModel] instance into multi-bindings map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EstateFilterViewModel::class)
    abstract fun bindEstateFilterViewModel(viewModel: EstateFilterViewModel): ViewModel
    
    /**
     * Binds [AgentViewModel] instance into multi-bindings map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AgentViewModel::class)
    abstract fun bindAgentViewModel(viewModel: AgentViewModel): ViewModel
    
    /**
     * Binds [AgentCreateViewModel] instance into multi-bindings map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AgentCreateViewModel::class)
    abstract fun bindAgentCreateViewModel(viewModel: AgentCreateViewModel): ViewModel
    
    /**
     * Binds [FavoriteViewModel] instance into multi-bindings map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FavoriteViewModel::class)
    abstract fun bindFavoriteViewModel(viewModel: FavoriteViewModel): ViewModel
    
    /**
     * Binds [LoginViewModel] instance into multi-bindings map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel
    
    /**
     * Binds [EstateCreateViewModel] instance into multi-bindings map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EstateCreateViewModel::class)
    abstract fun bindEstateCreateViewModel(viewModel: EstateCreateViewModel): ViewModel
    
    /**
     * Binds [EstateShowViewModel] instance into multi-bindings map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EstateShowViewModel::class)
    abstract fun bindEstateShowViewModel(viewModel: EstateShowViewModel): ViewModel
}
