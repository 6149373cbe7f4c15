/*
 * Loads one analysis result as soon as the ViewModel is created, using the id held in saved state,
 * and publishes it through moleData. Any failure ends up as an Event on onFailure, whether it is a
 * missing id, a repository Error or a thrown exception. A successful load also deletes the
 * notification-dot row for that id. The feedback methods post to events, and the sceptical one
 * reads moleData, so its outcome depends on whether loading has finished.
 */
package com.vn.talvivan.feature.main.analysis

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vn.talvivan.core.livedata.Event
import com.vn.talvivan.feature.notificationdot.db.NotificationDotDao
import com.vn.talvivan.feature.scanning.domain.PatientRepository
import com.vn.talvivan.feature.scanning.domain.model.MoleAnalysis
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AnalysisViewModel @Inject constructor(
    private val patientRepository: PatientRepository,
    @ApplicationContext context: Context,
    private val notificationDotDao: NotificationDotDao,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // Analysis requestID
    val id = savedStateHandle.get<String>("id")

    // For mole data used for displaying the results
    val moleData = MutableLiveData<MoleAnalysis>()

    val events = MutableLiveData<Event<AnalysisEvents>>()

    val onFailure = MutableLiveData<Event<Throwable>>()

    sealed class AnalysisEvents {

        data class ShowContactForm(val askingQuestionAllowed: Boolean) : AnalysisEvents()
        object RequestInAppReview : AnalysisEvents()
    }

    /**
     * This runs once per ViewModel instance, so a rotation keeps the loaded result instead of
     * fetching it again.
     */
    init {
        viewModelScope.launch {
            Timber.d("Fetching analysis result for id: ${id}")
            try {
                // It is thrown rather than returned so that the catch below reports it through
                // onFailure like any other error.
                if (id == null) throw IllegalArgumentException("Analysis ID is null")
                val result = patientRepository.getAnalysisResult(id)
                when (result) {
                    is PatientRepository.GetAnalysisDataResult.Success -> {
                        Timber.d("Successfully fetched analysis result: ${result.moleAnalysis}")
                        moleData.value = result.moleAnalysis
                        // The analysis is read: its notification dot is cleared
                        notificationDotDao.delete(id)
                    }
                    is PatientRepository.GetAnalysisDataResult.Error -> {
                        Timber.e(result.throwable, "Error fetching analysis result")
                        onFailure.value = Event(result.throwable)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Unexpected error fetching analysis result")
                onFailure.value = Event(e)
            }
        }
    }

    fun onHappyFeedbackSelected() {
        // postValue lets this be called from any thread, and the event reaches observers later on
        // the main thread.
        events.postValue(Event(AnalysisEvents.RequestInAppReview))
    }

    fun onScepticalFeedbackSelected() {
        events.postValue(
            Event(
                AnalysisEvents.ShowContactForm(
                    askingQuestionAllowed = moleData.value?.medicalQuestions?.isEmpty()
                        ?: false
                )
            )
        )
    }

}
