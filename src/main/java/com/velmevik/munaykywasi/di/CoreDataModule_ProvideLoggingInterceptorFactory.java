/*
 * Supplies an HttpLoggingInterceptor by calling CoreDataModule.provideLoggingInterceptor. That
 * method takes no dependencies, so this factory holds only the module, and each get() calls the
 * module again.
 */
package com.velmevik.munaykywasi.di;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreDataModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final CoreDataModule module;

  public CoreDataModule_ProvideLoggingInterceptorFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static CoreDataModule_ProvideLoggingInterceptorFactory create(CoreDataModule module) {
    return new CoreDataModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(CoreDataModule instance) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
