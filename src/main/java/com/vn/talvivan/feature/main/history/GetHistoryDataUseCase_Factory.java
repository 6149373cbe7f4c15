/*
 * Builds GetHistoryDataUseCase objects for Dagger. The factory holds a PatientRepository provider,
 * and each get() pulls a repository from it and passes it to newInstance. The static create and
 * newInstance let callers build the factory or the use case directly.
 */
package com.vn.talvivan.feature.main.history;

import com.vn.talvivan.feature.scanning.domain.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHistoryDataUseCase_Factory implements Factory<GetHistoryDataUseCase> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  public GetHistoryDataUseCase_Factory(Provider<PatientRepository> patientRepositoryProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public GetHistoryDataUseCase get() {
    // get() caches nothing, so each call builds a new use case.
    return newInstance(patientRepositoryProvider.get());
  }

  public static GetHistoryDataUseCase_Factory create(
      Provider<PatientRepository> patientRepositoryProvider) {
    return new GetHistoryDataUseCase_Factory(patientRepositoryProvider);
  }

  public static GetHistoryDataUseCase newInstance(PatientRepository patientRepository) {
    return new GetHistoryDataUseCase(patientRepository);
  }
}
