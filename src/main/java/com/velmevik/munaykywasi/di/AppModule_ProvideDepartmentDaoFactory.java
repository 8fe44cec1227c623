/*
 * Supplies DepartmentDao to Dagger by resolving the AppDatabase from its provider on each get and
 * handing it to AppModule.provideDepartmentDao. The database is obtained first, so building a DAO
 * may also build the database if that provider has not yet done so.
 */
package com.velmevik.munaykywasi.di;

import com.velmevik.munaykywasi.api.AppDatabase;
import com.velmevik.munaykywasi.models.dao.DepartmentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDepartmentDaoFactory implements Factory<DepartmentDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideDepartmentDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DepartmentDao get() {
    return provideDepartmentDao(module, dbProvider.get());
  }

  public static AppModule_ProvideDepartmentDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideDepartmentDaoFactory(module, dbProvider);
  }

  public static DepartmentDao provideDepartmentDao(AppModule instance, AppDatabase db) {
    // A null DAO from the module stops here as a NullPointerException instead of reaching the
    // place it is injected.
    return Preconditions.checkNotNull(instance.provideDepartmentDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
