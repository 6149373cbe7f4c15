/*
 * Supplies TalvivanDatabase by passing the application context to
 * DatabaseModule.provideTalvivanDatabase, which runs the Room builder. get() builds a new database
 * object on every call, so only the singleton scope recorded here keeps the app to one.
 */
package com.vn.talvivan.di;

import android.content.Context;

import com.vn.talvivan.core.database.TalvivanDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideTalvivanDatabaseFactory implements Factory<TalvivanDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideTalvivanDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TalvivanDatabase get() {
    return provideTalvivanDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideTalvivanDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideTalvivanDatabaseFactory(contextProvider);
  }

  /**
   * A null database from the module throws NullPointerException here.
   */
  public static TalvivanDatabase provideTalvivanDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTalvivanDatabase(context));
  }
}
