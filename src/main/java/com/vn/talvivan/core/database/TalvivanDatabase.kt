package com.vn.talvivan.core.database

import androidx.room.RoomDatabase
import com.vn.talvivan.feature.molemapper.data.MoleMapEntryDao
import com.vn.talvivan.feature.notificationdot.db.NotificationDotDao
import com.vn.talvivan.feature.scanning.data.local.ScanResultDao

/**
 * Room generates this class, including the bodies of these abstract DAO accessors.
 */
abstract class TalvivanDatabase : RoomDatabase() {
    abstract fun scanResultDao(): ScanResultDao

    abstract fun moleMapEntryDao(): MoleMapEntryDao

    abstract fun notificationDotDao(): NotificationDotDao
}
