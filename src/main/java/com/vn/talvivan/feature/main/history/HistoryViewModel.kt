/*
 * Holds the history screen's state: whether the user is signed in, the scan history list and load
 * failures. All of it is published as LiveData from coroutines in viewModelScope.
 */
package com.vn.talvivan.feature.main.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vn.talvivan.core.livedata.Event
import com.vn.talvivan.feature.scanning.domain.PatientRepository
import com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory
import com.vn.talvivan.feature.user.UserProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val userProvider: UserProvider,
    private val getHistoryDataUseCase: GetHistoryDataUseCase,
    private val patientRepository: PatientRepository
) : ViewModel() {

    private val _historyData = MutableLiveData<List<PatientScanHistory>>()
    val historyData: LiveData<List<PatientScanHistory>> = _historyData

    private val _isAuthorized = MutableLiveData<Boolean>()
    val isAuthorized: LiveData<Boolean> = _isAuthorized

    private val _onFailure = MutableLiveData<Event<Throwable>>()
    val onFailure: LiveData<Event<Throwable>> = _onFailure

    /**
     * A signed-in user gets the server's requests and the unsent local scans; a signed-out user
     * only the local ones. A failed load is reported through onFailure.
     */
    fun onRefreshData() {
        viewModelScope.launch {
            // Read on every refresh, so signing in or out takes effect on the next call.
            val isAuthenticated = userProvider.getUser().isAuthenticated
            // Published before loading starts, so the sign-in state updates even if the load
            // fails.
            _isAuthorized.value = isAuthenticated
            // Each emission replaces the whole list. After an error, catch reports it and the flow
            // ends with no further updates.
            getHistoryDataUseCase(shouldFetchRemote = isAuthenticated)
                .catch { exception -> _onFailure.value = Event(exception) }
                .collect { _historyData.value = it }
        }
    }

    /**
     * Deletes an unsent local scan, then reloads the list.
     */
    fun onDeleteItem(id: Long) {
        viewModelScope.launch {
            patientRepository.deleteScanResultEntity(id)
            // Runs in the same coroutine after the delete call returns, so the reload starts only
            // once the delete is done.
            onRefreshData()
        }
    }
}
