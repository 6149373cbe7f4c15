/*
 * Builds TalvivanEphemeralKeyProvider objects. create wraps the two providers, get resolves each
 * of them once per call and passes the values to newInstance, and newInstance calls the
 * constructor directly for callers that already hold the values.
 */
package com.vn.talvivan.feature.payment.data;

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TalvivanEphemeralKeyProvider from a payment service and a preference handler.
 */
public final class TalvivanEphemeralKeyProvider_Factory implements Factory<TalvivanEphemeralKeyProvider> {
  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public TalvivanEphemeralKeyProvider_Factory(Provider<PaymentService> paymentServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public TalvivanEphemeralKeyProvider get() {
    // Each call makes a new object and asks both providers again; this class keeps no instance
    // between calls.
    return newInstance(paymentServiceProvider.get(), preferenceHandlerProvider.get());
  }

  public static TalvivanEphemeralKeyProvider_Factory create(
      Provider<PaymentService> paymentServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new TalvivanEphemeralKeyProvider_Factory(paymentServiceProvider, preferenceHandlerProvider);
  }

  /**
   * The argument order matches the constructor, payment service first and preference handler
   * second.
   */
  public static TalvivanEphemeralKeyProvider newInstance(PaymentService paymentService,
      PreferenceHandler preferenceHandler) {
    return new TalvivanEphemeralKeyProvider(paymentService, preferenceHandler);
  }
}
