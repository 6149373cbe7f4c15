/*
 * Builds MoleLocationViewModel instances for Dagger by pulling a MoleMapRepository and a
 * PatientRepository from their providers on each get call. create wraps the two providers in a new
 * factory. newInstance performs the plain constructor call, so code that already holds both
 * repositories can skip the providers.
 */
package com.vn.talvivan.feature.molemapper.ui;

import com.vn.talvivan.feature.molemapper.data.MoleMapRepository;
import com.vn.talvivan.feature.scanning.domain.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoleLocationViewModel_Factory implements Factory<MoleLocationViewModel> {
  private final Provider<MoleMapRepository> moleMapRepositoryProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  public MoleLocationViewModel_Factory(Provider<MoleMapRepository> moleMapRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider) {
    this.moleMapRepositoryProvider = moleMapRepositoryProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public MoleLocationViewModel get() {
    // Each call asks both providers again, so whether view models share repositories depends on
    // how those providers are scoped.
    return newInstance(moleMapRepositoryProvider.get(), patientRepositoryProvider.get());
  }

  public static MoleLocationViewModel_Factory create(
      Provider<MoleMapRepository> moleMapRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider) {
    return new MoleLocationViewModel_Factory(moleMapRepositoryProvider, patientRepositoryProvider);
  }

  public static MoleLocationViewModel newInstance(MoleMapRepository moleMapRepository,
      PatientRepository patientRepository) {
    return new MoleLocationViewModel(moleMapRepository, patientRepository);
  }
}
