/*
 * Hands Dagger the Gson instance from CoreDataModule.provideGson, calling the module on every get
 * and rejecting a null with a NullPointerException.
 */
package com.velmevik.munaykywasi.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreDataModule_ProvideGsonFactory implements Factory<Gson> {
  private final CoreDataModule module;

  public CoreDataModule_ProvideGsonFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static CoreDataModule_ProvideGsonFactory create(CoreDataModule module) {
    // Takes only the module, because provideGson needs no dependencies.
    return new CoreDataModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(CoreDataModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
