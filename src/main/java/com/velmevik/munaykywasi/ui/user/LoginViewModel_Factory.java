/*
 * Creates LoginViewModel objects from a UserRepository. get fetches the repository from the stored
 * provider at call time and passes it to newInstance. newInstance is the direct constructor call
 * and can be used when a repository is already available.
 */
package com.velmevik.munaykywasi.ui.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public LoginViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new LoginViewModel_Factory(repositoryProvider);
  }

  public static LoginViewModel newInstance(UserRepository repository) {
    return new LoginViewModel(repository);
  }
}
