/*
 * Supplies UserRemoteDataSource to Dagger. get pulls an ApiService from its provider, passes it to
 * AppModule.provideUserRemoteDataSource and returns the result after a null check. The static
 * helper performs only the module call and the check, for code that already holds an ApiService.
 */
package com.velmevik.munaykywasi.di;

import com.velmevik.munaykywasi.api.ApiService;
import com.velmevik.munaykywasi.ui.user.UserRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUserRemoteDataSourceFactory implements Factory<UserRemoteDataSource> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AppModule_ProvideUserRemoteDataSourceFactory(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // Nothing is cached, so every call asks the module for a new data source.
    return provideUserRemoteDataSource(module, apiServiceProvider.get());
  }

  public static AppModule_ProvideUserRemoteDataSourceFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvideUserRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static UserRemoteDataSource provideUserRemoteDataSource(AppModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideUserRemoteDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
