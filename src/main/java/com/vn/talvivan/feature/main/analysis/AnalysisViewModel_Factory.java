/*
 * Creates AnalysisViewModel objects from four providers: a PatientRepository, a Context, a
 * NotificationDotDao and a SavedStateHandle. create() only wraps the providers, and none of them
 * is read until get() runs. get() then resolves all four and hands them to newInstance, which
 * calls the constructor in the same parameter order.
 */
package com.vn.talvivan.feature.main.analysis;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.vn.talvivan.feature.notificationdot.db.NotificationDotDao;
import com.vn.talvivan.feature.scanning.domain.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisViewModel_Factory implements Factory<AnalysisViewModel> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationDotDao> notificationDotDaoProvider;

  /**
   * Like the other three providers, this one is stored untouched by the constructor and is read
   * only inside get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AnalysisViewModel_Factory(Provider<PatientRepository> patientRepositoryProvider,
      Provider<Context> contextProvider, Provider<NotificationDotDao> notificationDotDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.contextProvider = contextProvider;
    this.notificationDotDaoProvider = notificationDotDaoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AnalysisViewModel get() {
    // Arguments follow newInstance's order: repository, context, DAO, saved state. Each call
    // resolves them afresh and builds a new view model.
    return newInstance(patientRepositoryProvider.get(), contextProvider.get(), notificationDotDaoProvider.get(), savedStateHandleProvider.get());
  }

  public static AnalysisViewModel_Factory create(Provider<PatientRepository> patientRepositoryProvider,
      Provider<Context> contextProvider, Provider<NotificationDotDao> notificationDotDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AnalysisViewModel_Factory(patientRepositoryProvider, contextProvider, notificationDotDaoProvider, savedStateHandleProvider);
  }

  /**
   * Takes resolved dependencies directly instead of providers and forwards them unchanged to the
   * constructor.
   */
  public static AnalysisViewModel newInstance(PatientRepository patientRepository, Context context,
      NotificationDotDao notificationDotDao, SavedStateHandle savedStateHandle) {
    return new AnalysisViewModel(patientRepository, context, notificationDotDao, savedStateHandle);
  }
}
