/*
 * Supplies a FavoriteDao by fetching an AppDatabase from dbProvider and passing it to
 * AppModule.provideFavoriteDao. Nothing is cached, so each get() repeats both calls. The static
 * provideFavoriteDao does the same work for a caller that already holds a database.
 */
package com.velmevik.munaykywasi.di;

import com.velmevik.munaykywasi.api.AppDatabase;
import com.velmevik.munaykywasi.models.dao.FavoriteDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFavoriteDaoFactory implements Factory<FavoriteDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideFavoriteDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FavoriteDao get() {
    return provideFavoriteDao(module, dbProvider.get());
  }

  public static AppModule_ProvideFavoriteDaoFactory create(AppModule module, Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideFavoriteDaoFactory(module, dbProvider);
  }

  public static FavoriteDao provideFavoriteDao(AppModule instance, AppDatabase db) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideFavoriteDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
