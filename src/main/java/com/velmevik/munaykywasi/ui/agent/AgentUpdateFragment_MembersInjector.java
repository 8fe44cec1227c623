/*
 * Fills two non-private fields of an AgentUpdateFragment, its view-model factory and its
 * TokenManager, through Dagger's MembersInjector interface. create stores one provider per field.
 * injectMembers resolves each provider and passes the value to the matching static setter, which
 * writes the field directly. The static setters can also be called on their own to set a single
 * field.
 */
package com.velmevik.munaykywasi.ui.agent;

import androidx.lifecycle.ViewModelProvider;

import com.velmevik.munaykywasi.api.TokenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentUpdateFragment_MembersInjector implements MembersInjector<AgentUpdateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public AgentUpdateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static MembersInjector<AgentUpdateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new AgentUpdateFragment_MembersInjector(viewModelFactoryProvider, tokenManagerProvider);
  }

  @Override
  public void injectMembers(AgentUpdateFragment instance) {
    // The factory is resolved and assigned before the token manager, and each provider is asked
    // once per injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  public static void injectViewModelFactory(AgentUpdateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTokenManager(AgentUpdateFragment instance,
      TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
