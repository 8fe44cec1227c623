/*
 * Builds EstateRemoteDataSource objects for Dagger by taking an ApiService from the stored
 * provider in get and passing it to newInstance, which calls the constructor.
 */
package com.velmevik.munaykywasi.ui.estate;

import com.velmevik.munaykywasi.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EstateRemoteDataSource_Factory implements Factory<EstateRemoteDataSource> {
  private final Provider<ApiService> serviceProvider;

  public EstateRemoteDataSource_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EstateRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static EstateRemoteDataSource_Factory create(Provider<ApiService> serviceProvider) {
    return new EstateRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Needs no factory instance, so any holder of an ApiService can construct a data source
   * directly; every call makes a new one.
   */
  public static EstateRemoteDataSource newInstance(ApiService service) {
    return new EstateRemoteDataSource(service);
  }
}
