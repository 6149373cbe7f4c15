/*
 * Opens the app's Room database once, under a fixed file name, with the migrations from version 1
 * to 2 and from 2 to 3. It exposes the mole map DAO from that database.
 */
package com.vn.talvivan.di

import android.content.Context
import androidx.room.Room
import com.vn.talvivan.core.database.Migrations
import com.vn.talvivan.core.database.TalvivanDatabase
import com.vn.talvivan.feature.molemapper.data.MoleMapEntryDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The database file name. Changing it makes Room open a new, empty file instead of the existing
 * one.
 */
private const val DATABASE_NAME = "talvivan_database"

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * The two migrations chain, so an installed version 1 database upgrades in two steps. With no
     * destructive fallback set, opening a version that has no migration path fails.
     */
    @Provides
    @Singleton
    fun provideTalvivanDatabase(@ApplicationContext context: Context): TalvivanDatabase =
        Room.databaseBuilder(context, TalvivanDatabase::class.java, DATABASE_NAME)
            .addMigrations(Migrations.MIGRATION1_2, Migrations.MIGRATION2_3)
            .build()

    /**
     * Unscoped: each request asks the single database for its DAO again.
     */
    @Provides
    fun provideMoleMapEntryDao(database: TalvivanDatabase): MoleMapEntryDao =
        database.moleMapEntryDao()
}
