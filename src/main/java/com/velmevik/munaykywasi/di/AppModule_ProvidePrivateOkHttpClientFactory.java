/*
 * Produces the OkHttpClient from AppModule.providePrivateOkHttpClient, which receives an upstream
 * client, a TokenManager and an ApiService. On each get the three providers are asked in that
 * order, their results go straight to the module, and its non-null result is returned. Because the
 * ApiService is resolved eagerly before the client exists, that ApiService cannot itself depend on
 * the client this factory produces.
 */
package com.velmevik.munaykywasi.di;

import com.velmevik.munaykywasi.api.ApiService;
import com.velmevik.munaykywasi.api.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePrivateOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  // The base client handed to the module, which decides what to build from it.
  private final Provider<OkHttpClient> upstreamClientProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AppModule_ProvidePrivateOkHttpClientFactory(AppModule module,
      Provider<OkHttpClient> upstreamClientProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.upstreamClientProvider = upstreamClientProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OkHttpClient get() {
    return providePrivateOkHttpClient(module, upstreamClientProvider.get(), tokenManagerProvider.get(), apiServiceProvider.get());
  }

  public static AppModule_ProvidePrivateOkHttpClientFactory create(AppModule module,
      Provider<OkHttpClient> upstreamClientProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvidePrivateOkHttpClientFactory(module, upstreamClientProvider, tokenManagerProvider, apiServiceProvider);
  }

  public static OkHttpClient providePrivateOkHttpClient(AppModule instance,
      OkHttpClient upstreamClient, TokenManager tokenManager, ApiService apiService) {
    return Preconditions.checkNotNull(instance.providePrivateOkHttpClient(upstreamClient, tokenManager, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
