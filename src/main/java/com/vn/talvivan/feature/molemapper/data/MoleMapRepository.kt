/*
 * Wraps the mole map DAO for callers; writes and single-entry reads catch any Exception and report
 * it as false or null, while the list reads pass errors through unguarded.
 */
package com.vn.talvivan.feature.molemapper.data

import com.vn.talvivan.feature.molemapper.model.BodyLocation
import javax.inject.Inject

class MoleMapRepository @Inject constructor(
    private val moleMapEntryDao: MoleMapEntryDao
) {
    suspend fun getAllEntries(): List<MoleMapEntry> {
        return moleMapEntryDao.getAllEntries()
    }
    suspend fun getEntriesForLocation(location: BodyLocation): List<MoleMapEntry> {
        return moleMapEntryDao.getEntriesForLocation(location.id)
    }

    suspend fun saveEntry(entry: MoleMapEntry): Boolean {
        return try {
            moleMapEntryDao.insertEntry(entry)
            true
        } catch (e: Exception) {
            false
        }
    }
    
    /**
     * Null covers both a missing id and a failed query, so callers cannot tell the two apart.
     */
    suspend fun getEntry(entryId: String): MoleMapEntry? {
        return try {
            moleMapEntryDao.getEntryById(entryId)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun deleteEntry(entry: MoleMapEntry): Boolean {
        return try {
            moleMapEntryDao.deleteEntry(entry)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns true even when no row has the id, since the DAO's delete returns nothing to check.
     */
    suspend fun deleteEntryById(entryId: String): Boolean {
        return try {
            moleMapEntryDao.deleteEntryById(entryId)
            true
        } catch (e: Exception) {
            false
        }
    }
}
