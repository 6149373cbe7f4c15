/*
 * Dagger factory for NotificationDotDao. get() takes the TalvivanDatabase from its provider and
 * passes it to ScanningModule's provideNotificationDotDao. The static create and
 * provideNotificationDotDao methods offer the same path, with or without a factory instance.
 */
package com.vn.talvivan.di;

import com.vn.talvivan.core.database.TalvivanDatabase;
import com.vn.talvivan.feature.notificationdot.db.NotificationDotDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ScanningModule_ProvideNotificationDotDaoFactory implements Factory<NotificationDotDao> {
  /**
   * This provider is not queried until get() runs, so constructing the factory does not obtain the
   * database.
   */
  private final Provider<TalvivanDatabase> databaseProvider;

  public ScanningModule_ProvideNotificationDotDaoFactory(Provider<TalvivanDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationDotDao get() {
    // No DAO is cached here, and each call goes to the module again.
    return provideNotificationDotDao(databaseProvider.get());
  }

  public static ScanningModule_ProvideNotificationDotDaoFactory create(Provider<TalvivanDatabase> databaseProvider) {
    return new ScanningModule_ProvideNotificationDotDaoFactory(databaseProvider);
  }

  public static NotificationDotDao provideNotificationDotDao(TalvivanDatabase database) {
    // A null DAO from the module stops here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(ScanningModule.INSTANCE.provideNotificationDotDao(database));
  }
}
