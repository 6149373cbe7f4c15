/*
 * Builds PaymentViewModel objects from four providers. get resolves each provider once per call
 * and passes the values to newInstance in constructor order, while create only wraps the providers
 * and newInstance builds from values the caller already has.
 */
package com.vn.talvivan.feature.payment.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;
import com.vn.talvivan.core.localisation.LocalisationHelper;
import com.vn.talvivan.feature.payment.data.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LocalisationHelper> localisationHelperProvider;

  /**
   * Supplies the SavedStateHandle along with the three services, so each view model receives a
   * handle together with them.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentViewModel_Factory(Provider<PaymentService> paymentServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LocalisationHelper> localisationHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.localisationHelperProvider = localisationHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Each call makes a new view model and asks all four providers again.
    return newInstance(paymentServiceProvider.get(), preferenceHandlerProvider.get(), localisationHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<PaymentService> paymentServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LocalisationHelper> localisationHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentViewModel_Factory(paymentServiceProvider, preferenceHandlerProvider, localisationHelperProvider, savedStateHandleProvider);
  }

  /**
   * Calls the constructor directly, so its parameter order has to match PaymentViewModel's
   * constructor.
   */
  public static PaymentViewModel newInstance(PaymentService paymentService,
      PreferenceHandler preferenceHandler, LocalisationHelper localisationHelper,
      SavedStateHandle savedStateHandle) {
    return new PaymentViewModel(paymentService, preferenceHandler, localisationHelper, savedStateHandle);
  }
}
