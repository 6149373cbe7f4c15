/*
 * Dagger factory for ScanResultDao that mirrors the notification-dot factory. get() pulls the
 * TalvivanDatabase and hands it to ScanningModule's provideScanResultDao, and the static methods
 * build the factory or produce the DAO directly.
 */
package com.vn.talvivan.di;

import com.vn.talvivan.core.database.TalvivanDatabase;
import com.vn.talvivan.feature.scanning.data.local.ScanResultDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ScanningModule_ProvideScanResultDaoFactory implements Factory<ScanResultDao> {
  /**
   * The database is taken from this provider only inside get(), never in the constructor.
   */
  private final Provider<TalvivanDatabase> databaseProvider;

  public ScanningModule_ProvideScanResultDaoFactory(Provider<TalvivanDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScanResultDao get() {
    // Each call asks the module again, so any single-instance behaviour does not come from this
    // method.
    return provideScanResultDao(databaseProvider.get());
  }

  public static ScanningModule_ProvideScanResultDaoFactory create(Provider<TalvivanDatabase> databaseProvider) {
    return new ScanningModule_ProvideScanResultDaoFactory(databaseProvider);
  }

  public static ScanResultDao provideScanResultDao(TalvivanDatabase database) {
    // Rejects a null DAO from the module with an exception.
    return Preconditions.checkNotNullFromProvides(ScanningModule.INSTANCE.provideScanResultDao(database));
  }
}
