/*
 * Builds SubmitDataUseCase objects for the Dagger graph from three providers: a PatientRepository,
 * a PatientService and a LocalisationHelper. create wraps the providers once. Each get resolves
 * all three and passes them to newInstance, which alone calls the constructor.
 */
package com.vn.talvivan.feature.scanning.domain.usecase;

import com.vn.talvivan.core.localisation.LocalisationHelper;
import com.vn.talvivan.feature.scanning.data.PatientService;
import com.vn.talvivan.feature.scanning.domain.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitDataUseCase_Factory implements Factory<SubmitDataUseCase> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<PatientService> patientServiceProvider;

  private final Provider<LocalisationHelper> localisationHelperProvider;

  public SubmitDataUseCase_Factory(Provider<PatientRepository> patientRepositoryProvider,
      Provider<PatientService> patientServiceProvider,
      Provider<LocalisationHelper> localisationHelperProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.patientServiceProvider = patientServiceProvider;
    this.localisationHelperProvider = localisationHelperProvider;
  }

  @Override
  public SubmitDataUseCase get() {
    // Arguments go in the order the constructor takes them: repository, service, helper. Each get
    // queries every provider again, so sharing depends on each binding's scope.
    return newInstance(patientRepositoryProvider.get(), patientServiceProvider.get(), localisationHelperProvider.get());
  }

  public static SubmitDataUseCase_Factory create(
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<PatientService> patientServiceProvider,
      Provider<LocalisationHelper> localisationHelperProvider) {
    return new SubmitDataUseCase_Factory(patientRepositoryProvider, patientServiceProvider, localisationHelperProvider);
  }

  /**
   * Can be called directly with ready instances, bypassing the providers entirely.
   */
  public static SubmitDataUseCase newInstance(PatientRepository patientRepository,
      PatientService patientService, LocalisationHelper localisationHelper) {
    return new SubmitDataUseCase(patientRepository, patientService, localisationHelper);
  }
}
