package com.vn.talvivan.feature.notificationdot.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One unseen report: a row per analysis id that has a notification dot. The table and its single
 * column are the ones NotificationDotDao_Impl and Migrations.MIGRATION1_2 use.
 */
@Entity(tableName = "notificationDot")
data class NotificationDotEntity(
    @PrimaryKey val uid: String,
)
