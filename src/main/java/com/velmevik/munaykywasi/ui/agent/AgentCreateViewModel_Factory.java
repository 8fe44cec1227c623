/*
 * Builds AgentCreateViewModel instances for Dagger: get resolves an AgentRepository from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.velmevik.munaykywasi.ui.agent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentCreateViewModel_Factory implements Factory<AgentCreateViewModel> {
  private final Provider<AgentRepository> repositoryProvider;

  public AgentCreateViewModel_Factory(Provider<AgentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AgentCreateViewModel get() {
    // newInstance uses new, so every get call yields a separate view model even if the repository
    // is shared.
    return newInstance(repositoryProvider.get());
  }

  public static AgentCreateViewModel_Factory create(
      Provider<AgentRepository> repositoryProvider) {
    return new AgentCreateViewModel_Factory(repositoryProvider);
  }

  public static AgentCreateViewModel newInstance(AgentRepository repository) {
    return new AgentCreateViewModel(repository);
  }
}
