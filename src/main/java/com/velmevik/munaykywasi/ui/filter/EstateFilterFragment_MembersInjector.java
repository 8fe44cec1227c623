/*
 * Sets the view-model factory field of an EstateFilterFragment after the fragment has been
 * created. injectMembers takes one value from the stored provider per call and passes it to the
 * static injectViewModelFactory, which assigns the field directly. Because that setter is static,
 * callers can set the field without building an injector.
 */
package com.velmevik.munaykywasi.ui.filter;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstateFilterFragment_MembersInjector implements MembersInjector<EstateFilterFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EstateFilterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EstateFilterFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EstateFilterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EstateFilterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EstateFilterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
