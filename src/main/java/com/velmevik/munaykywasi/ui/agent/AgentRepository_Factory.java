/*
 * Builds AgentRepository objects for Dagger: get pulls an AgentRemoteDataSource from the stored
 * provider and hands it to newInstance, which runs the constructor.
 */
package com.velmevik.munaykywasi.ui.agent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentRepository_Factory implements Factory<AgentRepository> {
  private final Provider<AgentRemoteDataSource> remoteSourceProvider;

  public AgentRepository_Factory(Provider<AgentRemoteDataSource> remoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public AgentRepository get() {
    // The data source is fetched on each call, so every get call builds a new repository around
    // whatever the provider returns.
    return newInstance(remoteSourceProvider.get());
  }

  public static AgentRepository_Factory create(
      Provider<AgentRemoteDataSource> remoteSourceProvider) {
    return new AgentRepository_Factory(remoteSourceProvider);
  }

  public static AgentRepository newInstance(AgentRemoteDataSource remoteSource) {
    return new AgentRepository(remoteSource);
  }
}
