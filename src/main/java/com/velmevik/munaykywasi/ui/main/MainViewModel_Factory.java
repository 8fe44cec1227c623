/*
 * Creates MainViewModel objects from a UserRepository and a DepartmentRepository. create and the
 * constructor only keep the two providers. get draws one value from each provider, the user
 * repository first, and passes both values to newInstance. Nothing is resolved until a view model
 * is requested.
 */
package com.velmevik.munaykywasi.ui.main;

import com.velmevik.munaykywasi.ui.estate.DepartmentRepository;
import com.velmevik.munaykywasi.ui.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Provider of the DepartmentRepository that becomes the view model's second constructor
   * argument.
   */
  private final Provider<DepartmentRepository> repositoryProvider;

  public MainViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DepartmentRepository> repositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(userRepositoryProvider.get(), repositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<DepartmentRepository> repositoryProvider) {
    return new MainViewModel_Factory(userRepositoryProvider, repositoryProvider);
  }

  public static MainViewModel newInstance(UserRepository userRepository,
      DepartmentRepository repository) {
    return new MainViewModel(userRepository, repository);
  }
}
