/*
 * Exposes a live count of notification-dot rows for the main screen by mapping each list the DAO
 * emits to its size.
 */
package com.vn.talvivan.feature.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.vn.talvivan.feature.notificationdot.db.NotificationDotDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
class MainViewModel @Inject constructor(
    notificationDotDao: NotificationDotDao,
) : ViewModel() {
    /**
     * Collection runs in viewModelScope's context, so it stops when the ViewModel is cleared.
     */
    val unseenReportsCount: LiveData<Int> = notificationDotDao.getAll()
        .map { it.size }
        .asLiveData(viewModelScope.coroutineContext)
}
