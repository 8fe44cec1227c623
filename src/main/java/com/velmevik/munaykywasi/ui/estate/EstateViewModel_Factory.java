/*
 * Builds EstateViewModel instances for Dagger from a FavoriteDao, a UserRepository and an
 * EstateRepository, each behind its own provider. get resolves all three and passes them to
 * newInstance, which calls the constructor with the DAO first.
 */
package com.velmevik.munaykywasi.ui.estate;

import com.velmevik.munaykywasi.models.dao.FavoriteDao;
import com.velmevik.munaykywasi.ui.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EstateViewModel_Factory implements Factory<EstateViewModel> {
  private final Provider<FavoriteDao> favoriteDaoProvider;

  private final Provider<UserRepository> userRepProvider;

  private final Provider<EstateRepository> estateRepProvider;

  public EstateViewModel_Factory(Provider<FavoriteDao> favoriteDaoProvider,
      Provider<UserRepository> userRepProvider, Provider<EstateRepository> estateRepProvider) {
    this.favoriteDaoProvider = favoriteDaoProvider;
    this.userRepProvider = userRepProvider;
    this.estateRepProvider = estateRepProvider;
  }

  @Override
  public EstateViewModel get() {
    // Providers are queried left to right: DAO, user repository, then estate repository. Every
    // call produces a separate view model, and newInstance can be used directly with ready-made
    // dependencies.
    return newInstance(favoriteDaoProvider.get(), userRepProvider.get(), estateRepProvider.get());
  }

  public static EstateViewModel_Factory create(Provider<FavoriteDao> favoriteDaoProvider,
      Provider<UserRepository> userRepProvider, Provider<EstateRepository> estateRepProvider) {
    return new EstateViewModel_Factory(favoriteDaoProvider, userRepProvider, estateRepProvider);
  }

  public static EstateViewModel newInstance(FavoriteDao favoriteDao, UserRepository userRep,
      EstateRepository estateRep) {
    return new EstateViewModel(favoriteDao, userRep, estateRep);
  }
}
