/*
 * Supplies EstateRemoteDataSource to Dagger by pulling an ApiService from apiServiceProvider when
 * get runs and passing it to AppModule.provideEstateRemoteDataSource. The static helper does the
 * same for callers that already hold an ApiService. It throws a NullPointerException with the
 * given message if the module returns null.
 */
package com.velmevik.munaykywasi.di;

import com.velmevik.munaykywasi.api.ApiService;
import com.velmevik.munaykywasi.ui.estate.EstateRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideEstateRemoteDataSourceFactory implements Factory<EstateRemoteDataSource> {
  private final AppModule module;

  // Which of the module's ApiService bindings arrives here is decided by the provider passed to
  // create.
  private final Provider<ApiService> apiServiceProvider;

  public AppModule_ProvideEstateRemoteDataSourceFactory(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EstateRemoteDataSource get() {
    return provideEstateRemoteDataSource(module, apiServiceProvider.get());
  }

  public static AppModule_ProvideEstateRemoteDataSourceFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvideEstateRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static EstateRemoteDataSource provideEstateRemoteDataSource(AppModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideEstateRemoteDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
