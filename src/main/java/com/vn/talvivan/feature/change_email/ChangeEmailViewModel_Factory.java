/*
 * Constructs ChangeEmailViewModel from a PreferenceHandler and a UserApi. get() resolves both
 * providers on each call and forwards them to newInstance, the only place that calls the
 * constructor. create builds the factory around the two providers.
 */
package com.vn.talvivan.feature.change_email;

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;
import com.vn.talvivan.feature.user.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserApi> userApiProvider;

  public ChangeEmailViewModel_Factory(Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserApi> userApiProvider) {
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public ChangeEmailViewModel get() {
    // The preference handler comes first and the user API second, matching the constructor's
    // parameter order.
    return newInstance(preferenceHandlerProvider.get(), userApiProvider.get());
  }

  public static ChangeEmailViewModel_Factory create(
      Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserApi> userApiProvider) {
    return new ChangeEmailViewModel_Factory(preferenceHandlerProvider, userApiProvider);
  }

  public static ChangeEmailViewModel newInstance(PreferenceHandler preferenceHandler,
      UserApi userApi) {
    return new ChangeEmailViewModel(preferenceHandler, userApi);
  }
}
