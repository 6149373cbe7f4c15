/*
 * Builds RetryCaptureViewModel objects for Dagger from four providers: a SavedStateHandle, a
 * ReuploadImageUseCase, an Android Context and a NotificationDotDao. The factory stores only the
 * providers. Each get call asks every provider for a value at that moment and hands the four to
 * newInstance, which runs the view model constructor. create just wraps the providers in a new
 * factory.
 */
package com.vn.talvivan.feature.retrycapture;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.vn.talvivan.feature.notificationdot.db.NotificationDotDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryCaptureViewModel_Factory implements Factory<RetryCaptureViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the ReuploadImageUseCase, which ReuploadImageUseCase_Factory in this package builds
   * from a Context and a PatientService.
   */
  private final Provider<ReuploadImageUseCase> retryCaptureUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationDotDao> notificationDotDaoProvider;

  public RetryCaptureViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReuploadImageUseCase> retryCaptureUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<NotificationDotDao> notificationDotDaoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.retryCaptureUseCaseProvider = retryCaptureUseCaseProvider;
    this.contextProvider = contextProvider;
    this.notificationDotDaoProvider = notificationDotDaoProvider;
  }

  @Override
  public RetryCaptureViewModel get() {
    // Each call constructs a new view model, though the arguments may be shared if their providers
    // return cached values. The order must match newInstance: state handle, use case, context,
    // then DAO.
    return newInstance(savedStateHandleProvider.get(), retryCaptureUseCaseProvider.get(), contextProvider.get(), notificationDotDaoProvider.get());
  }

  public static RetryCaptureViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReuploadImageUseCase> retryCaptureUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<NotificationDotDao> notificationDotDaoProvider) {
    return new RetryCaptureViewModel_Factory(savedStateHandleProvider, retryCaptureUseCaseProvider, contextProvider, notificationDotDaoProvider);
  }

  public static RetryCaptureViewModel newInstance(SavedStateHandle savedStateHandle,
      ReuploadImageUseCase retryCaptureUseCase, Context context,
      NotificationDotDao notificationDotDao) {
    return new RetryCaptureViewModel(savedStateHandle, retryCaptureUseCase, context, notificationDotDao);
  }
}
