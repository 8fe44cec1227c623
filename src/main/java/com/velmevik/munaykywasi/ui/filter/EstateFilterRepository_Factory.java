/*
 * Supplies EstateFilterRepository instances backed by an EstateFilterDao. Each get call takes a
 * DAO from the stored provider and calls newInstance, which only runs the repository constructor.
 * create and the public constructor only capture the provider, so no DAO is fetched until get
 * runs.
 */
package com.velmevik.munaykywasi.ui.filter;

import com.velmevik.munaykywasi.models.dao.EstateFilterDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EstateFilterRepository_Factory implements Factory<EstateFilterRepository> {
  private final Provider<EstateFilterDao> estateFilterDaoProvider;

  public EstateFilterRepository_Factory(Provider<EstateFilterDao> estateFilterDaoProvider) {
    this.estateFilterDaoProvider = estateFilterDaoProvider;
  }

  @Override
  public EstateFilterRepository get() {
    return newInstance(estateFilterDaoProvider.get());
  }

  public static EstateFilterRepository_Factory create(
      Provider<EstateFilterDao> estateFilterDaoProvider) {
    return new EstateFilterRepository_Factory(estateFilterDaoProvider);
  }

  public static EstateFilterRepository newInstance(EstateFilterDao estateFilterDao) {
    return new EstateFilterRepository(estateFilterDao);
  }
}
