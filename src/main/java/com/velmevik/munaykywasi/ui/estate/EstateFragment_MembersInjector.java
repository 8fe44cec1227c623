/*
 * Injects the view-model factory and TokenManager fields of an EstateFragment using Dagger's
 * MembersInjector interface. Each field has its own stored provider. injectMembers resolves both
 * and routes the values through the static setters, which assign the fields directly, so those
 * fields must stay visible within this package. Either setter can be called alone.
 */
package com.velmevik.munaykywasi.ui.estate;

import androidx.lifecycle.ViewModelProvider;

import com.velmevik.munaykywasi.api.TokenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstateFragment_MembersInjector implements MembersInjector<EstateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public EstateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static MembersInjector<EstateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new EstateFragment_MembersInjector(viewModelFactoryProvider, tokenManagerProvider);
  }

  @Override
  public void injectMembers(EstateFragment instance) {
    // The factory is set first, then the token manager; if the first provider throws, the token
    // manager field is left as it was.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  public static void injectViewModelFactory(EstateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTokenManager(EstateFragment instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
