/*
 * Builds the ApiService returned by AppModule.providePrivateApiService, giving it an OkHttpClient
 * and a GsonConverterFactory taken from two providers on each get. Both dependencies are resolved
 * before the module is called, the client first and then the converter. The result is
 * null-checked, so a module that returns null fails here with a NullPointerException.
 */
package com.velmevik.munaykywasi.di;

import com.velmevik.munaykywasi.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePrivateApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public AppModule_ProvidePrivateApiServiceFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ApiService get() {
    // The argument order matches the module method: client first, then converter factory.
    return providePrivateApiService(module, okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static AppModule_ProvidePrivateApiServiceFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    // create only calls the constructor and keeps no state of its own.
    return new AppModule_ProvidePrivateApiServiceFactory(module, okHttpClientProvider, converterFactoryProvider);
  }

  public static ApiService providePrivateApiService(AppModule instance, OkHttpClient okHttpClient,
      GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNull(instance.providePrivateApiService(okHttpClient, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
