/*
 * Room access to locally saved scan results, where inserts replace rows on primary-key conflict,
 * reads stream the whole table newest uid first, and deletes remove one uid.
 */
package com.vn.talvivan.feature.scanning.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.vn.talvivan.feature.scanning.data.local.model.ScanResultEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ScanResultDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(scanResult: ScanResultEntity): Long

    @Query("SELECT * FROM scan_results ORDER BY uid DESC")
    fun getAll(): Flow<List<ScanResultEntity>>

    @Query("DELETE FROM scan_results WHERE uid = :scanResultId")
    suspend fun delete(scanResultId: Long)
}
