/*
 * Fills an AgentCreateFragment's view-model factory field through Dagger's MembersInjector
 * interface. create wraps a provider, and injectMembers takes a value from it and passes it to the
 * static injectViewModelFactory, which writes the field directly.
 */
package com.velmevik.munaykywasi.ui.agent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentCreateFragment_MembersInjector implements MembersInjector<AgentCreateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AgentCreateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AgentCreateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AgentCreateFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AgentCreateFragment instance) {
    // Each call asks the provider again, so the fragment gets whatever factory the provider
    // returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AgentCreateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
