/*
 * Builds FavoriteRepository instances from a provider of EstateRemoteDataSource. get pulls one
 * data source per call and passes it to newInstance. newInstance is the plain constructor call and
 * can also be used directly when a data source is already in hand.
 */
package com.velmevik.munaykywasi.ui.favorite;

import com.velmevik.munaykywasi.ui.estate.EstateRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteRepository_Factory implements Factory<FavoriteRepository> {
  private final Provider<EstateRemoteDataSource> remoteSourceProvider;

  public FavoriteRepository_Factory(Provider<EstateRemoteDataSource> remoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public FavoriteRepository get() {
    return newInstance(remoteSourceProvider.get());
  }

  public static FavoriteRepository_Factory create(
      Provider<EstateRemoteDataSource> remoteSourceProvider) {
    return new FavoriteRepository_Factory(remoteSourceProvider);
  }

  public static FavoriteRepository newInstance(EstateRemoteDataSource remoteSource) {
    return new FavoriteRepository(remoteSource);
  }
}
