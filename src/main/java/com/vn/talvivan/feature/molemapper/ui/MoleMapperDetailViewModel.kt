package com.vn.talvivan.feature.molemapper.ui

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vn.talvivan.feature.molemapper.data.MoleMapEntry
import com.vn.talvivan.feature.molemapper.data.MoleMapRepository
import com.vn.talvivan.feature.scanning.domain.PatientRepository
import com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Loads one mole map entry with its matching scan history and saves edited notes back through the
 * repository.
 */
@HiltViewModel
class MoleMapperDetailViewModel @Inject constructor(
    private val moleMapRepository: MoleMapRepository,
    private val patientRepository: PatientRepository
) : ViewModel() {

    // This will hold both the original entry and its associated scan details for editing
    private val _entryWithHistory = MutableLiveData<Pair<MoleMapEntry, PatientScanHistory?>>()
    val entryWithHistory: LiveData<Pair<MoleMapEntry, PatientScanHistory?>> = _entryWithHistory

    // LiveData for save operation result
    private val _saveResult = MutableLiveData<Boolean>()
    val saveResult: LiveData<Boolean> = _saveResult

    // The current entry being edited
    private var currentEntry: MoleMapEntry? = null

    /**
     * Load a mole map entry by ID and its associated scan detail
     */
    fun loadEntry(entryId: String) {
        viewModelScope.launch {
            try {
                // Get the entry from repository
                val entry = moleMapRepository.getEntry(entryId) ?: return@launch
                // This is set before the history lookup. If that lookup throws, saveNotes can
                // still save this entry even though entryWithHistory never emits.
                currentEntry = entry

                // Get patient history data
                val historyData = patientRepository.getPatientHistory().first()

                // Find the matching history entry using either ID or localID
                val scanDetail = findMatchingHistoryEntry(entry, historyData)
                // Modify image URL if it exists
                if (scanDetail != null && scanDetail !is PatientScanHistory.AnalysisNotSent && scanDetail.imageUrl.isNotBlank()) {
                    scanDetail.imageUrl = "https://imaging-api.example/public/${scanDetail.imageUrl}"
                }

                // Set the entry with its history for the UI to observe
                _entryWithHistory.value = Pair(entry, scanDetail)
            } catch (e: Exception) {
                // Loading failures are logged
                Log.e("MoleMapperDetailVM", "Error loading entry", e)
            }
        }
    }

    /**
     * Save updated notes for a mole map entry
     */
    fun saveNotes(notes: String) {
        viewModelScope.launch {
            // With no loaded entry, failure is reported and the repository is never called.
            val entryToSave = currentEntry ?: run {
                _saveResult.value = false
                return@launch
            }

            try {
                // copy keeps the id and all other fields. Only notes and the timestamp change.
                val updatedEntry = entryToSave.copy(
                    notes = notes,
                    lastUpdated = System.currentTimeMillis()
                )

                val success = moleMapRepository.saveEntry(updatedEntry)

                if (success) {
                    // Update our current entry reference
                    currentEntry = updatedEntry

                    // Update the LiveData to reflect the changes
                    _entryWithHistory.value = _entryWithHistory.value?.let {
                        Pair(updatedEntry, it.second)
                    }
                }

                // A false return from the repository is reported as failure without an exception.
                _saveResult.value = success
            } catch (e: Exception) {
                _saveResult.value = false
                Log.e("MoleMapperDetailVM", "Error saving notes", e)
            }
        }
    }

    /**
     * Helper function to find matching history entry based on ID type
     */
    private fun findMatchingHistoryEntry(
        mapEntry: MoleMapEntry,
        historyData: List<PatientScanHistory>
    ): PatientScanHistory? {
        // Non-local entries match any history type except AnalysisNotSent by historyEntryId. Local
        // entries match only AnalysisNotSent by localEntryId.
        return if (!mapEntry.isLocalEntry) {
            historyData.find { history ->
                when (history) {
                    is PatientScanHistory.AnalyzedScan -> history.id == mapEntry.historyEntryId
                    is PatientScanHistory.AnalysisInProgress -> history.id == mapEntry.historyEntryId
                    is PatientScanHistory.BlurryImage -> history.id == mapEntry.historyEntryId
                    is PatientScanHistory.AnalysisNotSent -> false // This can't match by historyEntryId
                }
            }
        } else {
            // A local entry without a localEntryId never has a match.
            val localId = mapEntry.getLocalEntryId() ?: return null
            historyData.find {
                it is PatientScanHistory.AnalysisNotSent && it.id == localId
            }
        }
    }
}
