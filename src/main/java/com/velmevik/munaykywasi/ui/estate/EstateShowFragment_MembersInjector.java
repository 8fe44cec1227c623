/*
 * Sets an EstateShowFragment's view-model factory field through Dagger's MembersInjector
 * interface. injectMembers takes a value from the stored provider and passes it to the static
 * injectViewModelFactory, which writes the non-private field directly.
 */
package com.velmevik.munaykywasi.ui.estate;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstateShowFragment_MembersInjector implements MembersInjector<EstateShowFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EstateShowFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EstateShowFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EstateShowFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EstateShowFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice reassigns its
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EstateShowFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
