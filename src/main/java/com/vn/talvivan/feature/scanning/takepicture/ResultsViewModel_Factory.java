/*
 * Builds ResultsViewModel instances for Dagger: the factory keeps two providers, and each get()
 * call pulls a PreferenceHandler and a SavedStateHandle from them and passes both to the static
 * newInstance, which calls the constructor.
 */
package com.vn.talvivan.feature.scanning.takepicture;

import androidx.lifecycle.SavedStateHandle;

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsViewModel_Factory implements Factory<ResultsViewModel> {
  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ResultsViewModel_Factory(Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResultsViewModel get() {
    // The providers are queried on every call rather than once at construction, so whether the
    // same dependency is reused is up to each provider.
    return newInstance(preferenceHandlerProvider.get(), savedStateHandleProvider.get());
  }

  public static ResultsViewModel_Factory create(
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResultsViewModel_Factory(preferenceHandlerProvider, savedStateHandleProvider);
  }

  /**
   * Usable directly to build the view model from arguments already in hand, without going through
   * the providers.
   */
  public static ResultsViewModel newInstance(PreferenceHandler preferenceHandler,
      SavedStateHandle savedStateHandle) {
    return new ResultsViewModel(preferenceHandler, savedStateHandle);
  }
}
