/*
 * Builds AgentViewModel instances for Dagger from a UserRepository and an AgentRepository. get
 * resolves each from its own provider and passes both to newInstance, which calls the constructor.
 */
package com.velmevik.munaykywasi.ui.agent;

import com.velmevik.munaykywasi.ui.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentViewModel_Factory implements Factory<AgentViewModel> {
  private final Provider<UserRepository> userRepProvider;

  private final Provider<AgentRepository> agentRepProvider;

  public AgentViewModel_Factory(Provider<UserRepository> userRepProvider,
      Provider<AgentRepository> agentRepProvider) {
    this.userRepProvider = userRepProvider;
    this.agentRepProvider = agentRepProvider;
  }

  @Override
  public AgentViewModel get() {
    // Java evaluates the arguments left to right, so the user repository provider is queried
    // before the agent one. A new view model results on every call.
    return newInstance(userRepProvider.get(), agentRepProvider.get());
  }

  public static AgentViewModel_Factory create(Provider<UserRepository> userRepProvider,
      Provider<AgentRepository> agentRepProvider) {
    return new AgentViewModel_Factory(userRepProvider, agentRepProvider);
  }

  public static AgentViewModel newInstance(UserRepository userRep, AgentRepository agentRep) {
    return new AgentViewModel(userRep, agentRep);
  }
}
