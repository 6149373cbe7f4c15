/*
 * Room access to the notification_dots table: a Flow of all rows with the newest date first,
 * replacing inserts, and deletes by id or of every row.
 */
package com.vn.talvivan.feature.notificationdot.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDotDao {
    @Query("SELECT * FROM notification_dots ORDER BY date DESC")
    fun getAll(): Flow<List<NotificationDotEntity>>

    /**
     * A row whose primary key already exists is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notificationDot: NotificationDotEntity)

    @Query("DELETE FROM notification_dots WHERE id = :id")
    suspend fun delete(id: String)

    @Query("DELETE FROM notification_dots")
    suspend fun deleteAll()
}
