/*
 * Counts mole map entries for each body location id. loadMappedMoleCounts fetches every entry from
 * the repository on viewModelScope and publishes the counts to moleCounts. On any exception it
 * logs and publishes an empty map, so observers still get a value after a failed load.
 */
package com.vn.talvivan.feature.molemapper.ui

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vn.talvivan.feature.molemapper.data.MoleMapRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MoleMapperViewModel @Inject constructor(
  private val moleMapRepository: MoleMapRepository
) : ViewModel() {

  private val _moleCounts = MutableLiveData<Map<String, Int>>()
  val moleCounts: LiveData<Map<String, Int>> = _moleCounts

  fun loadMappedMoleCounts() {
    viewModelScope.launch {
      try {
        val allEntries = moleMapRepository.getAllEntries()
        // For entries with ids "arm", "arm" and "leg" this gives {arm=2, leg=1}; a location with
        // no entries is absent from the map rather than mapped to 0.
        _moleCounts.value = allEntries.groupingBy { it.bodyLocationId }.eachCount()
      } catch (e: Exception) {
        Log.e("MoleMapperViewModel", "Error loading mole counts", e)
        _moleCounts.value = emptyMap()
      }
    }
  }
}
