/*
 * Declares the Room database at schema version 3 with tables for scan results, mole map entries
 * and notification dots, and exposes one DAO accessor for each.
 */
package com.vn.talvivan.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.vn.talvivan.feature.molemapper.data.MoleMapEntry
import com.vn.talvivan.feature.molemapper.data.MoleMapEntryDao
import com.vn.talvivan.feature.notificationdot.db.NotificationDotDao
import com.vn.talvivan.feature.notificationdot.db.NotificationDotEntity
import com.vn.talvivan.feature.scanning.data.local.ScanResultDao
import com.vn.talvivan.feature.scanning.data.local.model.ScanResultEntity

/**
 * The version must equal the last target in Migrations (3), or Room cannot find an upgrade path;
 * exportSchema false means no schema file is written.
 */
@Database(
    entities = [ScanResultEntity::class, MoleMapEntry::class, NotificationDotEntity::class],
    version = 3,
    exportSchema = false
)
abstract class TalvivanDatabase : RoomDatabase() {
    abstract fun scanResultDao(): ScanResultDao

    abstract fun moleMapEntryDao(): MoleMapEntryDao

    abstract fun notificationDotDao(): NotificationDotDao
}
