/*
 * Room data access for the molemap_entries table: it saves entries, deletes them by entity or by
 * id, and reads one row, the rows of one body location, or all rows.
 */
package com.vn.talvivan.feature.molemapper.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MoleMapEntryDao {
    /**
     * REPLACE means inserting an entry whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEntry(entry: MoleMapEntry)

    @Delete
    suspend fun deleteEntry(entry: MoleMapEntry)

    @Query("DELETE FROM molemap_entries WHERE id = :entryId")
    suspend fun deleteEntryById(entryId: String)

    @Query("SELECT * FROM molemap_entries WHERE bodyLocationId = :locationId")
    suspend fun getEntriesForLocation(locationId: String): List<MoleMapEntry>
    
    @Query("SELECT * FROM molemap_entries WHERE id = :entryId")
    suspend fun getEntryById(entryId: String): MoleMapEntry?

    @Query("SELECT * FROM molemap_entries")
    suspend fun getAllEntries(): List<MoleMapEntry>
}
