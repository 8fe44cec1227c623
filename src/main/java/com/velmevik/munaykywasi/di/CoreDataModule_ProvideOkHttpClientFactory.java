/*
 * Supplies an OkHttpClient by fetching an HttpLoggingInterceptor from interceptorProvider and
 * passing it to CoreDataModule.provideOkHttpClient. Nothing is cached here, so each get() asks the
 * provider again and calls the module again. The static provideOkHttpClient serves callers that
 * already hold an interceptor.
 */
package com.velmevik.munaykywasi.di;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreDataModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CoreDataModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public CoreDataModule_ProvideOkHttpClientFactory(CoreDataModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, interceptorProvider.get());
  }

  public static CoreDataModule_ProvideOkHttpClientFactory create(CoreDataModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new CoreDataModule_ProvideOkHttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(CoreDataModule instance, HttpLoggingInterceptor interceptor) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
