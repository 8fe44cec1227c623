/*
 * Hands Dagger the CoroutineScope returned by AppModule.provideCoroutineScopeIO, calling the
 * module anew on every get with no caching here, and throws a NullPointerException if the module
 * returns null.
 */
package com.velmevik.munaykywasi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCoroutineScopeIOFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  public AppModule_ProvideCoroutineScopeIOFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScopeIO(module);
  }

  public static AppModule_ProvideCoroutineScopeIOFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineScopeIOFactory(module);
  }

  public static CoroutineScope provideCoroutineScopeIO(AppModule instance) {
    // The message names the rule the module broke: a @Provides method not marked @Nullable
    // returned null.
    return Preconditions.checkNotNull(instance.provideCoroutineScopeIO(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
