/*
 * Hilt module installed in the application-wide component. It turns the injected Retrofit into a
 * PatientService and the TalvivanDatabase into two DAOs, each scoped as a singleton.
 */
package com.vn.talvivan.di

import com.vn.talvivan.core.database.TalvivanDatabase
import com.vn.talvivan.feature.notificationdot.db.NotificationDotDao
import com.vn.talvivan.feature.scanning.data.PatientService
import com.vn.talvivan.feature.scanning.data.local.ScanResultDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ScanningModule {
    /**
     * Retrofit.create builds the PatientService implementation from the interface's annotations.
     */
    @Provides
    @Singleton
    fun provideScanningService(retrofit: Retrofit): PatientService =
        retrofit.create(PatientService::class.java)

    /**
     * Both DAO providers only ask the injected database for a DAO and build nothing else.
     */
    @Provides
    @Singleton
    fun provideScanResultDao(database: TalvivanDatabase): ScanResultDao =
        database.scanResultDao()

    @Provides
    @Singleton
    fun provideNotificationDotDao(database: TalvivanDatabase): NotificationDotDao =
        database.notificationDotDao()
}
