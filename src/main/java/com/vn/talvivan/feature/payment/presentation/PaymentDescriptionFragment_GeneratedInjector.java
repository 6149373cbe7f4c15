package com.vn.talvivan.feature.payment.presentation;

// Hilt entry point that injects a PaymentDescriptionFragment instance.
public interface PaymentDescriptionFragment_GeneratedInjector {
  /**
   * The argument is the fragment whose seven fields receive values.
   */
  void injectPaymentDescriptionFragment(PaymentDescriptionFragment arg0);
}
