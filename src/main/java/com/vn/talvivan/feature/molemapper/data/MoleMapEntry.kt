package com.vn.talvivan.feature.molemapper.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.vn.talvivan.feature.molemapper.model.BodyLocation
import java.util.UUID

/**
 * MoleMapEntry entity that stores the reference to BodyLocation.
 * Supports linking to both local and remote scan history entries.
 * 
 * You can have many entries per location (grouped by groupId if needed).
 * Notes are optional.
 */
@Entity(
    tableName = "molemap_entries",
    indices = [Index("bodyLocationId"), Index("historyEntryId")]
)
/**
 * Each construction without an explicit id gets a fresh random UUID, so a new row. To update a
 * stored entry, copy it and keep its id.
 */
data class MoleMapEntry(
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    
    // Reference to the scan history entry (either local or remote)
    val historyEntryId: String, // Can be local Long ID or remote String ID
    val isLocalEntry: Boolean, // True if from local DB, false if remote
    
    // Body location reference
    val bodyLocationId: String,
    
    // Optional metadata
    val notes: String? = null, // Optional description
    val lastUpdated: Long = System.currentTimeMillis(),
    
    // Optional group ID (multiple entries for same mole group)
    val groupId: String? = null
) {
    companion object {
        /**
         * Create from local history entry
         */
        fun fromLocalScan(localId: Long, location: BodyLocation): MoleMapEntry {
            // The Long id is stored as its decimal string, e.g. 42L becomes "42", so local and
            // remote ids share one String column. isLocalEntry tells them apart.
            return MoleMapEntry(
                historyEntryId = localId.toString(),
                isLocalEntry = true,
                bodyLocationId = location.id
            )
        }
        
        /**
         * Create from remote scan
         */
        fun fromRemoteScan(remoteId: String, location: BodyLocation): MoleMapEntry {
            return MoleMapEntry(
                historyEntryId = remoteId,
                isLocalEntry = false,
                bodyLocationId = location.id
            )
        }
    }
    
    /**
     * Get the local DB ID if this is a local entry
     */
    fun getLocalEntryId(): Long? {
        // Null for remote entries, and also for a local entry whose historyEntryId is not a valid
        // Long, e.g. "abc".
        return if (isLocalEntry) historyEntryId.toLongOrNull() else null
    }
}
