/*
 * Builds EstateCreateViewModel instances for Dagger from a DepartmentRepository and an
 * EstateRepository. get resolves both from the stored providers and passes them to newInstance,
 * which calls the constructor with the department repository first.
 */
package com.velmevik.munaykywasi.ui.estate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EstateCreateViewModel_Factory implements Factory<EstateCreateViewModel> {
  private final Provider<DepartmentRepository> depRepositoryProvider;

  private final Provider<EstateRepository> estateRepositoryProvider;

  public EstateCreateViewModel_Factory(Provider<DepartmentRepository> depRepositoryProvider,
      Provider<EstateRepository> estateRepositoryProvider) {
    this.depRepositoryProvider = depRepositoryProvider;
    this.estateRepositoryProvider = estateRepositoryProvider;
  }

  @Override
  public EstateCreateViewModel get() {
    // Arguments are evaluated left to right, so the department provider is asked first, and a
    // failure there stops the estate provider from being queried. Each call returns a new view
    // model.
    return newInstance(depRepositoryProvider.get(), estateRepositoryProvider.get());
  }

  public static EstateCreateViewModel_Factory create(
      Provider<DepartmentRepository> depRepositoryProvider,
      Provider<EstateRepository> estateRepositoryProvider) {
    return new EstateCreateViewModel_Factory(depRepositoryProvider, estateRepositoryProvider);
  }

  public static EstateCreateViewModel newInstance(DepartmentRepository depRepository,
      EstateRepository estateRepository) {
    return new EstateCreateViewModel(depRepository, estateRepository);
  }
}
