/*
 * Creates ClarificationViewModel objects. The factory holds providers for a PatientService and a
 * SavedStateHandle, and get() resolves both and passes them to newInstance. newInstance calls the
 * constructor with the service first and the saved state second.
 */
package com.vn.talvivan.feature.main.analysis;

import androidx.lifecycle.SavedStateHandle;

import com.vn.talvivan.feature.scanning.data.PatientService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClarificationViewModel_Factory implements Factory<ClarificationViewModel> {
  private final Provider<PatientService> patientServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ClarificationViewModel_Factory(Provider<PatientService> patientServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.patientServiceProvider = patientServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ClarificationViewModel get() {
    // Both dependencies are fetched on every call, so each get() returns a new view model.
    return newInstance(patientServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static ClarificationViewModel_Factory create(
      Provider<PatientService> patientServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ClarificationViewModel_Factory(patientServiceProvider, savedStateHandleProvider);
  }

  /**
   * Takes resolved dependencies directly and bypasses the providers. Argument order matches the
   * constructor: service, then saved state.
   */
  public static ClarificationViewModel newInstance(PatientService patientService,
      SavedStateHandle savedStateHandle) {
    return new ClarificationViewModel(patientService, savedStateHandle);
  }
}
