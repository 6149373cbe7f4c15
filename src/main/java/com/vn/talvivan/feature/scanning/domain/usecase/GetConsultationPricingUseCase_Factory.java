/*
 * Builds GetConsultationPricingUseCase objects for the Dagger graph from two providers, a
 * PatientRepository and a LocalisationHelper. The graph calls create once to wrap the providers,
 * then calls get each time it needs a use case. get pulls a value from both providers and hands
 * them to newInstance, the single place the constructor is called.
 */
package com.vn.talvivan.feature.scanning.domain.usecase;

import com.vn.talvivan.core.localisation.LocalisationHelper;
import com.vn.talvivan.feature.scanning.domain.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConsultationPricingUseCase_Factory implements Factory<GetConsultationPricingUseCase> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<LocalisationHelper> localisationHelperProvider;

  public GetConsultationPricingUseCase_Factory(
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<LocalisationHelper> localisationHelperProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.localisationHelperProvider = localisationHelperProvider;
  }

  @Override
  public GetConsultationPricingUseCase get() {
    // Both providers are queried on every get, so whether the repository and helper are shared or
    // fresh per call depends on how each binding is scoped.
    return newInstance(patientRepositoryProvider.get(), localisationHelperProvider.get());
  }

  public static GetConsultationPricingUseCase_Factory create(
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<LocalisationHelper> localisationHelperProvider) {
    return new GetConsultationPricingUseCase_Factory(patientRepositoryProvider, localisationHelperProvider);
  }

  public static GetConsultationPricingUseCase newInstance(PatientRepository patientRepository,
      LocalisationHelper localisationHelper) {
    return new GetConsultationPricingUseCase(patientRepository, localisationHelper);
  }
}
