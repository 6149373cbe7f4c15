/*
 * Exposes UV data to a widget as a StateFlow that starts in Loading. On creation it asks the
 * service to fetch if needed, then maps each result the service emits to a Loaded or Error state.
 * Later refresh calls only trigger a fetch, because state changes come only through the collector.
 */
package com.vn.talvivan.feature.uv.widget

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.vn.talvivan.feature.uv.data.UVState
import com.vn.talvivan.feature.uv.model.UVError
import com.vn.talvivan.feature.uv.service.UVService
import com.vn.talvivan.feature.uv.service.model.UVException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UVWidgetViewModel(application: Application) : AndroidViewModel(application) {
    private val uvService = UVService.getInstance(application)

    private val _state = MutableStateFlow<UVState>(UVState.Loading)
    val state: StateFlow<UVState> = _state

    init {
        println("[UVWidgetViewModel] Initializing")
        // refresh launches its own coroutine, so it does not block here and collection starts
        // straight away. A null result is skipped, which keeps the previous state, and any failure
        // other than UVException becomes NO_DATA_AVAILABLE.
        viewModelScope.launch {
            // First fetch initial data
            refresh()
            
            // Then collect flow updates
            uvService.uvFlow.collect { result ->
                result?.fold(
                    onSuccess = { uvInfo -> 
                        _state.value = UVState.Loaded(uvInfo)
                    },
                    onFailure = { error ->
                        _state.value = when (error) {
                            is UVException -> UVState.Error(error.uvError)
                            else -> UVState.Error(UVError.NO_DATA_AVAILABLE)
                        }
                    }
                )
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            uvService.fetchUVInfoIfNeeded()
        }
    }

    fun isDataStale(): Boolean {
        return !uvService.isCacheValid()
    }
}
