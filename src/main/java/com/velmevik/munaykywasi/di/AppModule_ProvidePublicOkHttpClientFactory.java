/*
 * Produces the OkHttpClient from AppModule.providePublicOkHttpClient, which needs only an upstream
 * client, whereas the private client also needs a TokenManager and an ApiService. Each get
 * resolves the upstream client and returns the module's non-null result.
 */
package com.velmevik.munaykywasi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePublicOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  // Source of the base client passed to the module on every get.
  private final Provider<OkHttpClient> upstreamClientProvider;

  public AppModule_ProvidePublicOkHttpClientFactory(AppModule module,
      Provider<OkHttpClient> upstreamClientProvider) {
    this.module = module;
    this.upstreamClientProvider = upstreamClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return providePublicOkHttpClient(module, upstreamClientProvider.get());
  }

  public static AppModule_ProvidePublicOkHttpClientFactory create(AppModule module,
      Provider<OkHttpClient> upstreamClientProvider) {
    return new AppModule_ProvidePublicOkHttpClientFactory(module, upstreamClientProvider);
  }

  public static OkHttpClient providePublicOkHttpClient(AppModule instance,
      OkHttpClient upstreamClient) {
    return Preconditions.checkNotNull(instance.providePublicOkHttpClient(upstreamClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
