/*
 * Builds AgentRemoteDataSource objects for Dagger by resolving an ApiService from the stored
 * provider in get and passing it to newInstance, which calls the constructor.
 */
package com.velmevik.munaykywasi.ui.agent;

import com.velmevik.munaykywasi.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentRemoteDataSource_Factory implements Factory<AgentRemoteDataSource> {
  private final Provider<ApiService> serviceProvider;

  public AgentRemoteDataSource_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AgentRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static AgentRemoteDataSource_Factory create(Provider<ApiService> serviceProvider) {
    return new AgentRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Static and provider-free, so a caller holding an ApiService can build the data source without
   * a factory instance; each call constructs a new object.
   */
  public static AgentRemoteDataSource newInstance(ApiService service) {
    return new AgentRemoteDataSource(service);
  }
}
