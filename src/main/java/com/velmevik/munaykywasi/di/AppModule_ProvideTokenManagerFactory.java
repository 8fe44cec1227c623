/*
 * Supplies a TokenManager by fetching the Application from applicationProvider and passing it to
 * AppModule.provideTokenManager. Each get() repeats both calls with no caching. create builds the
 * factory, and the static provideTokenManager skips the Provider.
 */
package com.velmevik.munaykywasi.di;

import android.app.Application;
import com.velmevik.munaykywasi.api.TokenManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTokenManagerFactory implements Factory<TokenManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideTokenManagerFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TokenManager get() {
    // The Application is fetched on each call, not at construction.
    return provideTokenManager(module, applicationProvider.get());
  }

  public static AppModule_ProvideTokenManagerFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideTokenManagerFactory(module, applicationProvider);
  }

  public static TokenManager provideTokenManager(AppModule instance, Application application) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTokenManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
