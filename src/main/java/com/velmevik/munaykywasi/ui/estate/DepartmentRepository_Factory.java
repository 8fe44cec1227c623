/*
 * Builds DepartmentRepository objects for Dagger from a DepartmentDao and an
 * EstateRemoteDataSource. get resolves each from its stored provider and passes them, in
 * constructor order, to newInstance, which calls the constructor.
 */
package com.velmevik.munaykywasi.ui.estate;

import com.velmevik.munaykywasi.models.dao.DepartmentDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentRepository_Factory implements Factory<DepartmentRepository> {
  private final Provider<DepartmentDao> departmentDaoProvider;

  private final Provider<EstateRemoteDataSource> remoteSourceProvider;

  public DepartmentRepository_Factory(Provider<DepartmentDao> departmentDaoProvider,
      Provider<EstateRemoteDataSource> remoteSourceProvider) {
    this.departmentDaoProvider = departmentDaoProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public DepartmentRepository get() {
    // Both providers are queried on every call, DAO first, and each call yields a new repository.
    // newInstance can also be called directly with ready-made dependencies.
    return newInstance(departmentDaoProvider.get(), remoteSourceProvider.get());
  }

  public static DepartmentRepository_Factory create(
      Provider<DepartmentDao> departmentDaoProvider,
      Provider<EstateRemoteDataSource> remoteSourceProvider) {
    return new DepartmentRepository_Factory(departmentDaoProvider, remoteSourceProvider);
  }

  public static DepartmentRepository newInstance(DepartmentDao departmentDao,
      EstateRemoteDataSource remoteSource) {
    return new DepartmentRepository(departmentDao, remoteSource);
  }
}
