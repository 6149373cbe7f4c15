/*
 * Lets a user pick a scan history entry for a body location, then creates or moves the mole map
 * record for it. loadData combines the repository's saved mappings with the first emission of the
 * patient history flow. It publishes the entries not yet mapped to the chosen location and sets
 * loading around the work. findExistingMapping, moveMapping and mapNewEntry each launch in
 * viewModelScope and report their result through a callback rather than LiveData. Each call
 * reloads entries from the repository, so no mapping state is kept between calls.
 */
package com.vn.talvivan.feature.molemapper.ui

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vn.talvivan.feature.molemapper.data.MoleMapEntry
import com.vn.talvivan.feature.molemapper.data.MoleMapRepository
import com.vn.talvivan.feature.molemapper.model.BodyLocation
import com.vn.talvivan.feature.scanning.domain.PatientRepository
import com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory
import java.util.UUID
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class MoleMapperSelectEntryViewModel @Inject constructor(
    private val moleMapRepository: MoleMapRepository,
    private val patientRepository: PatientRepository,
) : ViewModel() {

    /**
     * Holds the filtered history list. It stays unset until the first loadData finishes and
     * becomes an empty list when loading fails.
     */
    private val _historyEntries = MutableLiveData<List<PatientScanHistory>>()
    val historyEntries: LiveData<List<PatientScanHistory>> = _historyEntries

    /**
     * Starts false. loadData sets it true at the start and resets it in finally, so it returns to
     * false even when loading throws.
     */
    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    fun loadData(location: BodyLocation) {
        viewModelScope.launch {
            _loading.value = true
            try {
                // Load existing mole map entries
                val mapEntries = moleMapRepository.getAllEntries()
                
                // Load patient history - getPatientHistory() returns a Flow, take its first emission
                val allHistory = patientRepository.getPatientHistory().first().map { history ->
                    // Add base URL prefix for remote image paths
                    if (history !is PatientScanHistory.AnalysisNotSent && history.imageUrl.isNotBlank()) {
                        history.imageUrl = "https://images.example/public/" + history.imageUrl
                    }
                    history
                }
                
                // Filter out entries that are already mapped to this location
                val mappedIds = mapEntries
                    .filter { it.bodyLocationId == location.id }
                    .map { it.historyEntryId }
                    .toSet()
                
                // Only mappings at this location exclude an entry, and they are matched by id
                // string alone, so an entry mapped at another location still appears.
                // AnalysisNotSent ids are converted with toString so they compare with the stored
                // historyEntryId strings: a local id 7 becomes "7". The when has no else, so every
                // PatientScanHistory subtype must be listed for it to compile.
                val availableHistory = allHistory.filter { entry ->
                    val entryId = when (entry) {
                        is PatientScanHistory.AnalysisNotSent -> entry.id.toString()
                        is PatientScanHistory.AnalyzedScan -> entry.id
                        is PatientScanHistory.AnalysisInProgress -> entry.id
                        is PatientScanHistory.BlurryImage -> entry.id
                    }
                    !mappedIds.contains(entryId)
                }
                
                _historyEntries.value = availableHistory
            } catch (e: Exception) {
                // The error is logged and the list is cleared, so the screen shows no entries
                // instead of the previous result.
                Log.e("MoleMapperSelectVM", "Error loading data", e)
                _historyEntries.value = emptyList()
            } finally {
                _loading.value = false
            }
        }
    }

    /**
     * Looks up a mapping for the given history entry at any location. The callback receives null
     * both when no mapping exists and when the lookup throws, so callers cannot tell these cases
     * apart.
     */
    fun findExistingMapping(entry: PatientScanHistory, callback: (MoleMapEntry?) -> Unit) {
        viewModelScope.launch {
            try {
                val allMapEntries = moleMapRepository.getAllEntries()
                val entryId = when (entry) {
                    is PatientScanHistory.AnalysisNotSent -> entry.id.toString()
                    is PatientScanHistory.AnalyzedScan -> entry.id
                    is PatientScanHistory.AnalysisInProgress -> entry.id
                    is PatientScanHistory.BlurryImage -> entry.id
                }
                
                // Find mapping that matches this entry (by ID and type)
                val existing = allMapEntries.find { mapEntry ->
                    when {
                        // An unsent local scan never matches a mapping flagged as non-local, and a
                        // remote kind never matches one flagged local. This keeps a local id "7"
                        // and a remote id "7" apart. The ids are compared only when neither of
                        // these two cases applies.
                        entry is PatientScanHistory.AnalysisNotSent && mapEntry.isLocalEntry == false -> false
                        entry !is PatientScanHistory.AnalysisNotSent && mapEntry.isLocalEntry == true -> false
                        else -> mapEntry.historyEntryId == entryId
                    }
                }
                
                callback(existing)
            } catch (e: Exception) {
                Log.e("MoleMapperSelectVM", "Error finding existing mapping", e)
                callback(null)
            }
        }
    }

    /**
     * Deletes the mapping, then saves a copy with a fresh UUID, the new location id and the
     * current time. Other fields carry over from existingEntry.
     */
    fun moveMapping(
        existingEntry: MoleMapEntry,
        newLocation: BodyLocation,
        scanHistory: PatientScanHistory,
        callback: (Boolean) -> Unit,
    ) {
        viewModelScope.launch {
            try {
                // Delete the existing mapping
                val deleted = moleMapRepository.deleteEntry(existingEntry)
                // If the delete reports false, nothing is saved and the caller gets false.
                if (!deleted) {
                    callback(false)
                    return@launch
                }
                
                // Create new mapping with new location
                val newMapEntry = existingEntry.copy(
                    id = UUID.randomUUID().toString(),
                    bodyLocationId = newLocation.id,
                    lastUpdated = System.currentTimeMillis()
                )
                val saved = moleMapRepository.saveEntry(newMapEntry)
                // The callback receives the repository's save result unchanged.
                callback(saved)
            } catch (e: Exception) {
                Log.e("MoleMapperSelectVM", "Error moving mapping", e)
                callback(false)
            }
        }
    }

    fun mapNewEntry(
        location: BodyLocation,
        scanHistory: PatientScanHistory,
        callback: (Boolean) -> Unit,
    ) {
        viewModelScope.launch {
            try {
                // Unsent scans become local entries through fromLocalScan. The three remote kinds
                // all use fromRemoteScan with their id.
                val mapEntry = when (scanHistory) {
                    is PatientScanHistory.AnalysisNotSent -> {
                        MoleMapEntry.fromLocalScan(scanHistory.id, location)
                    }
                    is PatientScanHistory.AnalyzedScan -> {
                        MoleMapEntry.fromRemoteScan(scanHistory.id, location)
                    }
                    is PatientScanHistory.AnalysisInProgress -> {
                        MoleMapEntry.fromRemoteScan(scanHistory.id, location)
                    }
                    is PatientScanHistory.BlurryImage -> {
                        MoleMapEntry.fromRemoteScan(scanHistory.id, location)
                    }
                }
                val saved = moleMapRepository.saveEntry(mapEntry)
                callback(saved)
            } catch (e: Exception) {
                Log.e("MoleMapperSelectVM", "Error creating new mapping", e)
                callback(false)
            }
        }
    }
}
