/*
 * Loads the mole-map entries for one body location and pairs each entry with its matching item
 * from the patient's scan history. The pairs, the current location and a loading flag are
 * published through LiveData. loadEntriesForLocation records the location first, so deleteEntry
 * and refreshEntries can later reload that same location; before any load, neither of them changes
 * the list. History is read as the first value of the repository's flow. If that read fails,
 * entries are shown without history items; if the entry read fails, the list becomes empty.
 */
package com.vn.talvivan.feature.molemapper.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vn.talvivan.feature.molemapper.data.MoleMapEntry
import com.vn.talvivan.feature.molemapper.data.MoleMapRepository
import com.vn.talvivan.feature.molemapper.model.BodyLocation
import com.vn.talvivan.feature.scanning.domain.PatientRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * ViewModel for the mole location screen.
 * Manages entries for a specific body location.
 */
@HiltViewModel
class MoleLocationViewModel @Inject constructor(
    private val moleMapRepository: MoleMapRepository,
    private val patientRepository: PatientRepository
) : ViewModel() {

    /**
     * Holds the location of the most recent load; deleteEntry and refreshEntries reload from it.
     */
    private val _location = MutableLiveData<BodyLocation>()
    val location: LiveData<BodyLocation> = _location

    private val _displayEntries = MutableLiveData<List<MappedEntryDisplay>>()
    val displayEntries: LiveData<List<MappedEntryDisplay>> = _displayEntries

    /**
     * Starts false, is true while a load runs, and is reset when the load ends, on success or
     * failure.
     */
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /** Check if there are any entries for review (can be mapped) */
    fun checkHasUnmappedEntries(location: BodyLocation, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                val history = patientRepository.getPatientHistory().first()
                // Check if there are any entries (AnalyzedScan, AnalysisNotSent, etc.)
                val hasEntries = history.any {
                    // The result is true as soon as one item of these four kinds has a non-empty
                    // id. Items of any other kind count as false, and an empty history gives
                    // false. The location argument plays no part in the check.
                    when (it) {
                        is com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory.AnalyzedScan -> it.id.isNotEmpty()
                        is com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory.AnalysisInProgress -> it.id.isNotEmpty()
                        is com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory.BlurryImage -> it.id.isNotEmpty()
                        is com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory.AnalysisNotSent -> it.id.toString().isNotEmpty()
                        else -> false
                    }
                }
                callback(hasEntries)
            } catch (e: Exception) {
                // Any exception, including a failed history read, is reported as false instead of
                // being thrown to the caller.
                callback(false)
            }
        }
    }

    /** Delete a mapped entry */
    fun deleteEntry(entry: MoleMapEntry, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                // The list is reloaded only when the repository reports a deletion and a location
                // has already been loaded. The reload runs in its own coroutine, so the callback
                // can fire before the list updates.
                val deleted = moleMapRepository.deleteEntry(entry)
                if (deleted) {
                    // Reload entries
                    _location.value?.let { loadEntriesForLocation(it) }
                }
                callback(deleted)
            } catch (e: Exception) {
                callback(false)
            }
        }
    }

    /** Load entries for a specific location */
    fun loadEntriesForLocation(location: BodyLocation) {
        // The location is set synchronously, before the coroutine starts, so a refresh issued
        // right afterwards already sees it.
        _location.value = location
        viewModelScope.launch {
            _loading.value = true
            try {
                val entries = moleMapRepository.getEntriesForLocation(location)

                // Get patient history for enrichment
                val display = try {
                    val history = patientRepository.getPatientHistory().first()

                    // Fix image URLs
                    history.forEach { item ->
                        if (item !is com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory.AnalysisNotSent &&
                            item.imageUrl.isNotBlank()
                        ) {
                            // Every non-blank image path on history items other than
                            // AnalysisNotSent gets a fixed prefix. The items are changed in place.
                            item.imageUrl = "https://images.example/public/${item.imageUrl}"
                        }
                    }

                    // Map entries to display items
                    entries.map { entry ->
                        val historyItem = if (!entry.isLocalEntry) {
                            // Remote entries are matched by historyEntryId against only these
                            // three kinds; the first match wins. For example, historyEntryId "a1"
                            // pairs with an AnalyzedScan whose id is "a1", and an entry with no
                            // match gets null.
                            history.find { item ->
                                when (item) {
                                    is com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory.AnalyzedScan ->
                                        item.id == entry.historyEntryId
                                    is com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory.AnalysisInProgress ->
                                        item.id == entry.historyEntryId
                                    is com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory.BlurryImage ->
                                        item.id == entry.historyEntryId
                                    else -> false
                                }
                            }
                        } else {
                            // Local entries match only AnalysisNotSent items. If getLocalEntryId
                            // returns null, the entry gets no history item.
                            entry.getLocalEntryId()?.let { localId ->
                                history.find { item ->
                                    item is com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory.AnalysisNotSent &&
                                        item.id == localId
                                }
                            }
                        }

                        // The output keeps the repository's entry order, with one display item per
                        // entry.
                        MappedEntryDisplay(entry, historyItem)
                    }
                } catch (e: Exception) {
                    // If we can't get history, just show entries without images
                    entries.map { MappedEntryDisplay(it, null) }
                }

                _displayEntries.value = display
            } catch (e: Exception) {
                // A failed read of the entries shows none rather than ending the app.
                _displayEntries.value = emptyList()
            } finally {
                // Runs whether the load succeeds or fails, so the loading indicator is always
                // cleared.
                _loading.value = false
            }
        }
    }

    /** Refresh entries */
    fun refreshEntries() {
        // Does nothing until a location has been loaded once.
        _location.value?.let { loadEntriesForLocation(it) }
    }
}
