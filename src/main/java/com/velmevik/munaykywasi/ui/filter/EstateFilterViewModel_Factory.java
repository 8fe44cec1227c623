/*
 * Creates EstateFilterViewModel objects from three repositories: a DepartmentRepository, an
 * EstateFilterRepository and an EstateRepository. The factory keeps one provider per dependency
 * and resolves none of them until get is called. get then draws a value from each provider and
 * passes the three values to newInstance, which runs the view model constructor.
 */
package com.velmevik.munaykywasi.ui.filter;

import com.velmevik.munaykywasi.ui.estate.DepartmentRepository;
import com.velmevik.munaykywasi.ui.estate.EstateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EstateFilterViewModel_Factory implements Factory<EstateFilterViewModel> {
  private final Provider<DepartmentRepository> depRepositoryProvider;

  private final Provider<EstateFilterRepository> repositoryProvider;

  private final Provider<EstateRepository> estateRepositoryProvider;

  public EstateFilterViewModel_Factory(Provider<DepartmentRepository> depRepositoryProvider,
      Provider<EstateFilterRepository> repositoryProvider,
      Provider<EstateRepository> estateRepositoryProvider) {
    this.depRepositoryProvider = depRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.estateRepositoryProvider = estateRepositoryProvider;
  }

  @Override
  public EstateFilterViewModel get() {
    // The arguments follow the constructor's order: department repository, filter repository, then
    // estate repository. Java evaluates them left to right, so the providers are asked in that
    // same order.
    return newInstance(depRepositoryProvider.get(), repositoryProvider.get(), estateRepositoryProvider.get());
  }

  public static EstateFilterViewModel_Factory create(
      Provider<DepartmentRepository> depRepositoryProvider,
      Provider<EstateFilterRepository> repositoryProvider,
      Provider<EstateRepository> estateRepositoryProvider) {
    return new EstateFilterViewModel_Factory(depRepositoryProvider, repositoryProvider, estateRepositoryProvider);
  }

  public static EstateFilterViewModel newInstance(DepartmentRepository depRepository,
      EstateFilterRepository repository, EstateRepository estateRepository) {
    return new EstateFilterViewModel(depRepository, repository, estateRepository);
  }
}
