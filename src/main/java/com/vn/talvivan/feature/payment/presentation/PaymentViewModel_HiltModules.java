/*
 * Registers PaymentViewModel with two Dagger modules: KeyModule adds its class name to a set of
 * strings, and BindsModule maps that same string to the view model, so the two strings must stay
 * identical.
 */
package com.vn.talvivan.feature.payment.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private PaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vn.talvivan.feature.payment.presentation.PaymentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vn.talvivan.feature.payment.presentation.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }
}
