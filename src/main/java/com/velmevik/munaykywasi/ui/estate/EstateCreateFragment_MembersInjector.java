/*
 * Sets an EstateCreateFragment's view-model factory and TokenManager fields via Dagger's
 * MembersInjector interface. Providers for both are kept from construction or from static create.
 * injectMembers resolves them and passes each value to its static setter, which writes the
 * non-private field directly. The setters can also be used one at a time, for instance to give a
 * fragment a chosen factory.
 */
package com.velmevik.munaykywasi.ui.estate;

import androidx.lifecycle.ViewModelProvider;

import com.velmevik.munaykywasi.api.TokenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstateCreateFragment_MembersInjector implements MembersInjector<EstateCreateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public EstateCreateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static MembersInjector<EstateCreateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new EstateCreateFragment_MembersInjector(viewModelFactoryProvider, tokenManagerProvider);
  }

  @Override
  public void injectMembers(EstateCreateFragment instance) {
    // The factory is assigned before the token manager, each from a fresh provider call made for
    // this injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  public static void injectViewModelFactory(EstateCreateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTokenManager(EstateCreateFragment instance,
      TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
