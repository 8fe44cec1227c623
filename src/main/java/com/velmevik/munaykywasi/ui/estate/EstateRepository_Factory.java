/*
 * Builds EstateRepository objects for Dagger from two dependencies, an EstateRemoteDataSource and
 * an ApiService, each held behind its own provider. get resolves both and passes them to
 * newInstance, which calls the constructor.
 */
package com.velmevik.munaykywasi.ui.estate;

import com.velmevik.munaykywasi.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EstateRepository_Factory implements Factory<EstateRepository> {
  private final Provider<EstateRemoteDataSource> remoteSourceProvider;

  private final Provider<ApiService> serviceProvider;

  public EstateRepository_Factory(Provider<EstateRemoteDataSource> remoteSourceProvider,
      Provider<ApiService> serviceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EstateRepository get() {
    // The remote source is resolved before the service, and each call constructs a new repository.
    return newInstance(remoteSourceProvider.get(), serviceProvider.get());
  }

  public static EstateRepository_Factory create(
      Provider<EstateRemoteDataSource> remoteSourceProvider, Provider<ApiService> serviceProvider) {
    return new EstateRepository_Factory(remoteSourceProvider, serviceProvider);
  }

  public static EstateRepository newInstance(EstateRemoteDataSource remoteSource,
      ApiService service) {
    return new EstateRepository(remoteSource, service);
  }
}
