/*
 * Injects an AgentsFragment's view-model factory and TokenManager fields through Dagger's
 * MembersInjector interface. The constructor or static create keeps one provider per field.
 * injectMembers resolves both and routes each value through its static setter, which assigns the
 * fragment field directly. Either setter may be used alone when only one field must be set.
 */
package com.velmevik.munaykywasi.ui.agent;

import androidx.lifecycle.ViewModelProvider;

import com.velmevik.munaykywasi.api.TokenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentsFragment_MembersInjector implements MembersInjector<AgentsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public AgentsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static MembersInjector<AgentsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new AgentsFragment_MembersInjector(viewModelFactoryProvider, tokenManagerProvider);
  }

  @Override
  public void injectMembers(AgentsFragment instance) {
    // The order is fixed: the factory field is set first, then the token manager. If the first
    // provider throws, the second field is left unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  public static void injectViewModelFactory(AgentsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTokenManager(AgentsFragment instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
