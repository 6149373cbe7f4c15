/*
 * Builds ReuploadImageUseCase objects for Dagger from a Context provider and a PatientService
 * provider. get resolves both at call time and passes them to newInstance, which calls the use
 * case constructor, while create wraps the providers in a new factory.
 * RetryCaptureViewModel_Factory receives this use case through its own provider.
 */
package com.vn.talvivan.feature.retrycapture;

import android.content.Context;

import com.vn.talvivan.feature.scanning.data.PatientService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReuploadImageUseCase_Factory implements Factory<ReuploadImageUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PatientService> patientServiceProvider;

  public ReuploadImageUseCase_Factory(Provider<Context> contextProvider,
      Provider<PatientService> patientServiceProvider) {
    this.contextProvider = contextProvider;
    this.patientServiceProvider = patientServiceProvider;
  }

  @Override
  public ReuploadImageUseCase get() {
    // Each call constructs a new use case; whether the Context and service are shared depends on
    // the scope of their providers.
    return newInstance(contextProvider.get(), patientServiceProvider.get());
  }

  public static ReuploadImageUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PatientService> patientServiceProvider) {
    return new ReuploadImageUseCase_Factory(contextProvider, patientServiceProvider);
  }

  public static ReuploadImageUseCase newInstance(Context context, PatientService patientService) {
    return new ReuploadImageUseCase(context, patientService);
  }
}
