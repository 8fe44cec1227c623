/*
 * Supplies EstateFilterDao to Dagger. get resolves the AppDatabase through dbProvider and then
 * asks AppModule.provideEstateFilterDao for the DAO. No instance is held here, so each get calls
 * the module again.
 */
package com.velmevik.munaykywasi.di;

import com.velmevik.munaykywasi.api.AppDatabase;
import com.velmevik.munaykywasi.models.dao.EstateFilterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideEstateFilterDaoFactory implements Factory<EstateFilterDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideEstateFilterDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EstateFilterDao get() {
    return provideEstateFilterDao(module, dbProvider.get());
  }

  // Stores the providers without calling them, so nothing is resolved until get runs.
  public static AppModule_ProvideEstateFilterDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideEstateFilterDaoFactory(module, dbProvider);
  }

  public static EstateFilterDao provideEstateFilterDao(AppModule instance, AppDatabase db) {
    // Rejects a null DAO with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideEstateFilterDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
