/*
 * Fills the single injected field of TalvivanApplication. It stores a provider for
 * TalvivanEphemeralKeyProvider, and on each injectMembers call it asks that provider for an
 * instance and writes it into the application.
 */
package com.vn.talvivan;

import com.vn.talvivan.feature.payment.data.TalvivanEphemeralKeyProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalvivanApplication_MembersInjector implements MembersInjector<TalvivanApplication> {
  /**
   * Queried on every injectMembers call; whether each call gets a new or a shared instance depends
   * on how that binding is scoped.
   */
  private final Provider<TalvivanEphemeralKeyProvider> ephemeralKeyProvider;

  public TalvivanApplication_MembersInjector(
      Provider<TalvivanEphemeralKeyProvider> ephemeralKeyProvider) {
    this.ephemeralKeyProvider = ephemeralKeyProvider;
  }

  public static MembersInjector<TalvivanApplication> create(
      Provider<TalvivanEphemeralKeyProvider> ephemeralKeyProvider) {
    return new TalvivanApplication_MembersInjector(ephemeralKeyProvider);
  }

  @Override
  public void injectMembers(TalvivanApplication instance) {
    injectEphemeralKeyProvider(instance, ephemeralKeyProvider.get());
  }

  /**
   * Writes the field directly, so TalvivanApplication.ephemeralKeyProvider must stay non-private
   * and in this package.
   */
  public static void injectEphemeralKeyProvider(TalvivanApplication instance,
      TalvivanEphemeralKeyProvider ephemeralKeyProvider) {
    instance.ephemeralKeyProvider = ephemeralKeyProvider;
  }
}
