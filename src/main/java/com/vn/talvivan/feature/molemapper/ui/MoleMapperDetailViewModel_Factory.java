/*
 * Builds MoleMapperDetailViewModel instances for Dagger by taking a MoleMapRepository and a
 * PatientRepository from their providers each time get runs. create wraps the two providers in a
 * new factory. newInstance is the bare constructor call, usable when both repositories are already
 * at hand.
 */
package com.vn.talvivan.feature.molemapper.ui;

import com.vn.talvivan.feature.molemapper.data.MoleMapRepository;
import com.vn.talvivan.feature.scanning.domain.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoleMapperDetailViewModel_Factory implements Factory<MoleMapperDetailViewModel> {
  private final Provider<MoleMapRepository> moleMapRepositoryProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  public MoleMapperDetailViewModel_Factory(
      Provider<MoleMapRepository> moleMapRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider) {
    this.moleMapRepositoryProvider = moleMapRepositoryProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public MoleMapperDetailViewModel get() {
    // Both providers are queried on every call, so repository sharing between view models depends
    // on the providers' scoping.
    return newInstance(moleMapRepositoryProvider.get(), patientRepositoryProvider.get());
  }

  public static MoleMapperDetailViewModel_Factory create(
      Provider<MoleMapRepository> moleMapRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider) {
    return new MoleMapperDetailViewModel_Factory(moleMapRepositoryProvider, patientRepositoryProvider);
  }

  public static MoleMapperDetailViewModel newInstance(MoleMapRepository moleMapRepository,
      PatientRepository patientRepository) {
    return new MoleMapperDetailViewModel(moleMapRepository, patientRepository);
  }
}
