/*
 * Creates UserRemoteDataSource objects around an ApiService. The provider given to create or to
 * the constructor is kept. Each get call fetches a service from that provider and wraps it through
 * newInstance, so the data source receives whatever the provider returns at that moment.
 */
package com.velmevik.munaykywasi.ui.user;

import com.velmevik.munaykywasi.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRemoteDataSource_Factory implements Factory<UserRemoteDataSource> {
  private final Provider<ApiService> serviceProvider;

  public UserRemoteDataSource_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static UserRemoteDataSource_Factory create(Provider<ApiService> serviceProvider) {
    return new UserRemoteDataSource_Factory(serviceProvider);
  }

  public static UserRemoteDataSource newInstance(ApiService service) {
    return new UserRemoteDataSource(service);
  }
}
