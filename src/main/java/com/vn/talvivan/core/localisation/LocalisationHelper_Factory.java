/*
 * Supplies LocalisationHelper objects for Dagger by pulling a Context from the held provider on
 * each get() and passing it to newInstance, which calls the constructor directly.
 */
package com.vn.talvivan.core.localisation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalisationHelper_Factory implements Factory<LocalisationHelper> {
  private final Provider<Context> applicationContextProvider;

  public LocalisationHelper_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public LocalisationHelper get() {
    return newInstance(applicationContextProvider.get());
  }

  public static LocalisationHelper_Factory create(
      Provider<Context> applicationContextProvider) {
    return new LocalisationHelper_Factory(applicationContextProvider);
  }

  /**
   * Static, so callers that already hold a Context can build the helper without a provider.
   */
  public static LocalisationHelper newInstance(Context applicationContext) {
    return new LocalisationHelper(applicationContext);
  }
}
