/*
 * Supplies MoleMapEntryDao by asking the TalvivanDatabase from databaseProvider for its DAO
 * through DatabaseModule.provideMoleMapEntryDao.
 */
package com.vn.talvivan.di;

import com.vn.talvivan.core.database.TalvivanDatabase;
import com.vn.talvivan.feature.molemapper.data.MoleMapEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata matches the unscoped binding: nothing caches the result, so each get()
 * calls the database's DAO accessor again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideMoleMapEntryDaoFactory implements Factory<MoleMapEntryDao> {
  private final Provider<TalvivanDatabase> databaseProvider;

  public DatabaseModule_ProvideMoleMapEntryDaoFactory(Provider<TalvivanDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MoleMapEntryDao get() {
    return provideMoleMapEntryDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideMoleMapEntryDaoFactory create(Provider<TalvivanDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMoleMapEntryDaoFactory(databaseProvider);
  }

  /**
   * Throws NullPointerException if the database returns no DAO.
   */
  public static MoleMapEntryDao provideMoleMapEntryDao(TalvivanDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMoleMapEntryDao(database));
  }
}
