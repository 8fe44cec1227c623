/*
 * Builds EstateShowViewModel instances for Dagger from three dependencies: an AgentRepository, a
 * FavoriteDao and a FavoriteRepository. Each sits behind its own provider, set at construction or
 * through static create. get resolves all three and hands them to newInstance, which calls the
 * constructor in that same order.
 */
package com.velmevik.munaykywasi.ui.estate;

import com.velmevik.munaykywasi.models.dao.FavoriteDao;
import com.velmevik.munaykywasi.ui.agent.AgentRepository;
import com.velmevik.munaykywasi.ui.favorite.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EstateShowViewModel_Factory implements Factory<EstateShowViewModel> {
  private final Provider<AgentRepository> agentRepProvider;

  private final Provider<FavoriteDao> favoriteDaoProvider;

  private final Provider<FavoriteRepository> favoriteRepProvider;

  public EstateShowViewModel_Factory(Provider<AgentRepository> agentRepProvider,
      Provider<FavoriteDao> favoriteDaoProvider,
      Provider<FavoriteRepository> favoriteRepProvider) {
    this.agentRepProvider = agentRepProvider;
    this.favoriteDaoProvider = favoriteDaoProvider;
    this.favoriteRepProvider = favoriteRepProvider;
  }

  @Override
  public EstateShowViewModel get() {
    // Java evaluates these calls left to right, agent repository first, and a new view model is
    // built on every call. If one provider throws, the later ones are not queried.
    return newInstance(agentRepProvider.get(), favoriteDaoProvider.get(), favoriteRepProvider.get());
  }

  public static EstateShowViewModel_Factory create(Provider<AgentRepository> agentRepProvider,
      Provider<FavoriteDao> favoriteDaoProvider,
      Provider<FavoriteRepository> favoriteRepProvider) {
    return new EstateShowViewModel_Factory(agentRepProvider, favoriteDaoProvider, favoriteRepProvider);
  }

  public static EstateShowViewModel newInstance(AgentRepository agentRep,
      FavoriteDao favoriteDao, FavoriteRepository favoriteRep) {
    return new EstateShowViewModel(agentRep, favoriteDao, favoriteRep);
  }
}
