/*
 * Creates MoleMapperSelectEntryViewModel instances for Dagger, fetching a MoleMapRepository and a
 * PatientRepository from their providers each time get is invoked. create pairs the two providers
 * in a new factory. newInstance does only the constructor call, so a caller holding both
 * repositories can build the view model without providers.
 */
package com.vn.talvivan.feature.molemapper.ui;

import com.vn.talvivan.feature.molemapper.data.MoleMapRepository;
import com.vn.talvivan.feature.scanning.domain.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoleMapperSelectEntryViewModel_Factory implements Factory<MoleMapperSelectEntryViewModel> {
  private final Provider<MoleMapRepository> moleMapRepositoryProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  public MoleMapperSelectEntryViewModel_Factory(
      Provider<MoleMapRepository> moleMapRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider) {
    this.moleMapRepositoryProvider = moleMapRepositoryProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public MoleMapperSelectEntryViewModel get() {
    // Every call fetches from both providers anew, so whether repositories are shared across view
    // models follows from the providers' scope.
    return newInstance(moleMapRepositoryProvider.get(), patientRepositoryProvider.get());
  }

  public static MoleMapperSelectEntryViewModel_Factory create(
      Provider<MoleMapRepository> moleMapRepositoryProvider,
      Provider<PatientRepository> patientRepositoryProvider) {
    return new MoleMapperSelectEntryViewModel_Factory(moleMapRepositoryProvider, patientRepositoryProvider);
  }

  public static MoleMapperSelectEntryViewModel newInstance(MoleMapRepository moleMapRepository,
      PatientRepository patientRepository) {
    return new MoleMapperSelectEntryViewModel(moleMapRepository, patientRepository);
  }
}
