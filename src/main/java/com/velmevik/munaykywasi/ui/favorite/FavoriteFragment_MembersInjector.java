/*
 * Fills a FavoriteFragment's view-model factory and token manager fields after the fragment
 * already exists, instead of passing them through a constructor. create wraps two providers into
 * an injector. injectMembers calls get() on each provider and hands the value to a static setter.
 * Each setter writes the fragment's field directly, so those fields must be visible from this
 * package.
 */
package com.velmevik.munaykywasi.ui.favorite;

import androidx.lifecycle.ViewModelProvider;

import com.velmevik.munaykywasi.api.TokenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteFragment_MembersInjector implements MembersInjector<FavoriteFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public FavoriteFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static MembersInjector<FavoriteFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new FavoriteFragment_MembersInjector(viewModelFactoryProvider, tokenManagerProvider);
  }

  @Override
  public void injectMembers(FavoriteFragment instance) {
    // The factory is set before the token manager. Both fields are reassigned on every call, so
    // injecting the same fragment twice replaces the earlier values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  public static void injectViewModelFactory(FavoriteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTokenManager(FavoriteFragment instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
