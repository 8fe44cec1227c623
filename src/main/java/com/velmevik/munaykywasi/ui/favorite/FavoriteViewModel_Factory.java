/*
 * Builds FavoriteViewModel instances from a FavoriteDao and a FavoriteRepository supplied by
 * providers. create only stores the two providers. Each get call asks both providers for a value
 * and forwards the values to newInstance. Whether view models share a DAO or repository therefore
 * depends only on how those providers are scoped.
 */
package com.velmevik.munaykywasi.ui.favorite;

import com.velmevik.munaykywasi.models.dao.FavoriteDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<FavoriteDao> favoriteDaoProvider;

  private final Provider<FavoriteRepository> favoriteRepProvider;

  public FavoriteViewModel_Factory(Provider<FavoriteDao> favoriteDaoProvider,
      Provider<FavoriteRepository> favoriteRepProvider) {
    this.favoriteDaoProvider = favoriteDaoProvider;
    this.favoriteRepProvider = favoriteRepProvider;
  }

  @Override
  public FavoriteViewModel get() {
    return newInstance(favoriteDaoProvider.get(), favoriteRepProvider.get());
  }

  public static FavoriteViewModel_Factory create(Provider<FavoriteDao> favoriteDaoProvider,
      Provider<FavoriteRepository> favoriteRepProvider) {
    return new FavoriteViewModel_Factory(favoriteDaoProvider, favoriteRepProvider);
  }

  public static FavoriteViewModel newInstance(FavoriteDao favoriteDao,
      FavoriteRepository favoriteRep) {
    return new FavoriteViewModel(favoriteDao, favoriteRep);
  }
}
