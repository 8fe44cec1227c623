/*
 * Supplies AgentRemoteDataSource instances to Dagger by resolving an ApiService from its provider
 * on each get call and passing it to AppModule.provideAgentRemoteDataSource. The static helper can
 * be called directly with an ApiService that is already in hand. It rejects a null result with a
 * NullPointerException carrying the given message.
 */
package com.velmevik.munaykywasi.di;

import com.velmevik.munaykywasi.api.ApiService;
import com.velmevik.munaykywasi.ui.agent.AgentRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAgentRemoteDataSourceFactory implements Factory<AgentRemoteDataSource> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AppModule_ProvideAgentRemoteDataSourceFactory(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AgentRemoteDataSource get() {
    // A fresh ApiService is requested on each call, and whether it is shared depends on the
    // provider passed in.
    return provideAgentRemoteDataSource(module, apiServiceProvider.get());
  }

  public static AppModule_ProvideAgentRemoteDataSourceFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvideAgentRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static AgentRemoteDataSource provideAgentRemoteDataSource(AppModule instance,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideAgentRemoteDataSource(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
