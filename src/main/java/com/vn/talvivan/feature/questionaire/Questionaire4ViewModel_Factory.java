/*
 * Builds Questionaire4ViewModel objects for Dagger. The factory keeps only a UserProvider provider
 * and a PreferenceHandler provider. Each get call asks both providers for a value at that moment
 * and hands the pair to newInstance, which calls the view model's constructor. create wraps a pair
 * of providers in a new factory.
 */
package com.vn.talvivan.feature.questionaire;

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;
import com.vn.talvivan.feature.user.UserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Questionaire4ViewModel_Factory implements Factory<Questionaire4ViewModel> {
  private final Provider<UserProvider> userProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public Questionaire4ViewModel_Factory(Provider<UserProvider> userProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.userProvider = userProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public Questionaire4ViewModel get() {
    // Each call constructs a new view model, and the arguments must stay in newInstance's order:
    // user provider first, then preference handler.
    return newInstance(userProvider.get(), preferenceHandlerProvider.get());
  }

  public static Questionaire4ViewModel_Factory create(Provider<UserProvider> userProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new Questionaire4ViewModel_Factory(userProvider, preferenceHandlerProvider);
  }

  public static Questionaire4ViewModel newInstance(UserProvider userProvider,
      PreferenceHandler preferenceHandler) {
    return new Questionaire4ViewModel(userProvider, preferenceHandler);
  }
}
