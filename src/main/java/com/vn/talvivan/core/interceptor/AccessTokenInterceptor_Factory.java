/*
 * Builds AccessTokenInterceptor objects for Dagger. An instance keeps a PreferenceHandler
 * provider; each get() fetches a handler from it and passes it to the constructor through
 * newInstance.
 */
package com.vn.talvivan.core.interceptor;

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenInterceptor_Factory implements Factory<AccessTokenInterceptor> {
  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public AccessTokenInterceptor_Factory(Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public AccessTokenInterceptor get() {
    // A handler is taken from the provider on every call, so each get() returns a newly
    // constructed interceptor.
    return newInstance(preferenceHandlerProvider.get());
  }

  public static AccessTokenInterceptor_Factory create(
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new AccessTokenInterceptor_Factory(preferenceHandlerProvider);
  }

  public static AccessTokenInterceptor newInstance(PreferenceHandler preferenceHandler) {
    return new AccessTokenInterceptor(preferenceHandler);
  }
}
