/*
 * Builds ScanningViewModel instances from five Providers that are stored as fields. The public
 * constructor and create only keep the providers, so no dependency is resolved until get() runs.
 * get() then takes one value from each provider and hands the values to newInstance, which calls
 * the ScanningViewModel constructor with them in the same order. To change the view model's
 * dependencies, keep the fields, both parameter lists and the newInstance call in step with that
 * constructor.
 */
package com.vn.talvivan.feature.scanning;

import androidx.lifecycle.SavedStateHandle;

import com.vn.talmetec.TalvivanAnalytics;
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;
import com.vn.talvivan.feature.scanning.domain.PatientRepository;
import com.vn.talvivan.feature.scanning.domain.usecase.SubmitDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanningViewModel_Factory implements Factory<ScanningViewModel> {
  private final Provider<TalvivanAnalytics> talvivanAnalyticsProvider;

  private final Provider<SubmitDataUseCase> uploadDataUseCaseProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public ScanningViewModel_Factory(Provider<TalvivanAnalytics> talvivanAnalyticsProvider,
      Provider<SubmitDataUseCase> uploadDataUseCaseProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.talvivanAnalyticsProvider = talvivanAnalyticsProvider;
    this.uploadDataUseCaseProvider = uploadDataUseCaseProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public ScanningViewModel get() {
    // Every call queries all five providers and builds a new ScanningViewModel. The
    // SavedStateHandle is whatever the provider yields at that moment, not a value cached by this
    // factory.
    return newInstance(talvivanAnalyticsProvider.get(), uploadDataUseCaseProvider.get(), patientRepositoryProvider.get(), savedStateHandleProvider.get(), preferenceHandlerProvider.get());
  }

  public static ScanningViewModel_Factory create(
      Provider<TalvivanAnalytics> talvivanAnalyticsProvider,
      Provider<SubmitDataUseCase> uploadDataUseCaseProvider,
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new ScanningViewModel_Factory(talvivanAnalyticsProvider, uploadDataUseCaseProvider, patientRepositoryProvider, savedStateHandleProvider, preferenceHandlerProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies. It does no checks of its own,
   * so a null argument goes straight to the constructor.
   */
  public static ScanningViewModel newInstance(TalvivanAnalytics talvivanAnalytics,
      SubmitDataUseCase uploadDataUseCase, PatientRepository patientRepository,
      SavedStateHandle savedStateHandle, PreferenceHandler preferenceHandler) {
    return new ScanningViewModel(talvivanAnalytics, uploadDataUseCase, patientRepository, savedStateHandle, preferenceHandler);
  }
}
