/*
 * Fills a LoginFragment's view-model factory and token manager fields after the fragment is
 * constructed. create stores one provider for each field. injectMembers draws a value from each
 * provider and passes it to the matching static setter, which assigns the field directly. Those
 * fields must therefore be reachable from this package, and the setters can be called alone when
 * the values are already available.
 */
package com.velmevik.munaykywasi.ui.user;

import androidx.lifecycle.ViewModelProvider;

import com.velmevik.munaykywasi.api.TokenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public LoginFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider, tokenManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each call fetches new values from both providers, setting the factory first and then the
    // token manager. Repeated injection overwrites whatever the fragment held before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  public static void injectViewModelFactory(LoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTokenManager(LoginFragment instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
