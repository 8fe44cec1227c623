/*
 * Creates UserRepository objects around a UserRemoteDataSource. get resolves the data source from
 * the stored provider on each call and passes it to newInstance. Together with the user data
 * source factory, this forms the chain from ApiService to UserRemoteDataSource to UserRepository.
 */
package com.velmevik.munaykywasi.ui.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserRemoteDataSource> remoteSourceProvider;

  public UserRepository_Factory(Provider<UserRemoteDataSource> remoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(remoteSourceProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<UserRemoteDataSource> remoteSourceProvider) {
    return new UserRepository_Factory(remoteSourceProvider);
  }

  public static UserRepository newInstance(UserRemoteDataSource remoteSource) {
    return new UserRepository(remoteSource);
  }
}
