/*
 * Holds Room migrations that upgrade the schema one version at a time: 1 to 2 adds the
 * notificationDot table and 2 to 3 adds mole_map_entries.
 */
package com.vn.talvivan.core.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {
    val MIGRATION1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS keeps this step from failing when the table is already there; uid is
            // the only column and also the primary key.
            database.execSQL("CREATE TABLE IF NOT EXISTS `notificationDot` (`uid` TEXT NOT NULL, PRIMARY KEY(`uid`))")
        }
    }

   val MIGRATION2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE mole_map_entries (\n" +
                        "    id TEXT PRIMARY KEY NOT NULL,\n" +
                        "    historyEntryId TEXT NOT NULL,\n" +
                        "    isLocalEntry INTEGER NOT NULL,\n" +
                        "    bodyLocationId TEXT NOT NULL,\n" +
                        "    notes TEXT,\n" +
                        "    lastUpdated INTEGER NOT NULL,\n" +
                        "    groupId TEXT\n" +
                        ")"
            )
        }
    }
}
