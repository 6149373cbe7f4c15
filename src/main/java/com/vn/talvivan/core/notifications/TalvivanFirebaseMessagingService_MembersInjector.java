/*
 * Fills the preferenceHandler and notificationDotDao fields of a TalvivanFirebaseMessagingService
 * that already exists, instead of passing them through a constructor. injectMembers reads one
 * value from each of the two held providers and passes it to a static setter. The setters write
 * the fields directly, so those fields must be reachable from this package.
 */
package com.vn.talvivan.core.notifications;

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;
import com.vn.talvivan.feature.notificationdot.db.NotificationDotDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalvivanFirebaseMessagingService_MembersInjector implements MembersInjector<TalvivanFirebaseMessagingService> {
  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<NotificationDotDao> notificationDotDaoProvider;

  public TalvivanFirebaseMessagingService_MembersInjector(
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NotificationDotDao> notificationDotDaoProvider) {
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.notificationDotDaoProvider = notificationDotDaoProvider;
  }

  public static MembersInjector<TalvivanFirebaseMessagingService> create(
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<NotificationDotDao> notificationDotDaoProvider) {
    return new TalvivanFirebaseMessagingService_MembersInjector(preferenceHandlerProvider, notificationDotDaoProvider);
  }

  @Override
  public void injectMembers(TalvivanFirebaseMessagingService instance) {
    // The handler is fetched and assigned before the DAO. Each call pulls fresh values from the
    // providers, so calling injectMembers twice replaces both fields.
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectNotificationDotDao(instance, notificationDotDaoProvider.get());
  }

  public static void injectPreferenceHandler(TalvivanFirebaseMessagingService instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectNotificationDotDao(TalvivanFirebaseMessagingService instance,
      NotificationDotDao notificationDotDao) {
    instance.notificationDotDao = notificationDotDao;
  }
}
