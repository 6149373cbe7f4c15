/*
 * Turns the results screen's navigation arguments into a display state and picks where a
 * consultation request leads. The arguments are read once, when the view model is built, and the
 * text in output is matched to one of three ResultsState kinds, each carrying the probability.
 * onRequestConsultation checks the login flag at the moment it is called and posts a one-shot
 * Event holding the destination.
 */
package com.vn.talvivan.feature.scanning.takepicture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.core.livedata.Event

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ResultsViewModel @Inject constructor(
    private val preferenceHandler: PreferenceHandler,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Arguments come from the SavedStateHandle and are read only here, so state reflects the
     * values present at construction.
     */
    val args = ResultsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Both sides are lowercased, so the match ignores case: "Concerning Features" gives
     * Concerning. Any other text, including an empty string, falls to else and gives Inconclusive,
     * the same result as the third branch.
     */
    val state = MutableLiveData(
        when {
            args.output.lowercase() == "concerning features".lowercase() ->
                ResultsState.Concerning(args.probability)
            args.output.lowercase() == "non-concerning features".lowercase() ->
                ResultsState.NotConcerning(args.probability)
            args.output.lowercase() == "inconclusive results".lowercase() ->
                ResultsState.Inconclusive(args.probability)
            else -> ResultsState.Inconclusive(args.probability)
        }
    )

    val onShowConsultation = MutableLiveData<Event<Unit>>()

    val loading = MutableLiveData<Boolean>()

    /**
     * Private and writable here, but exposed below only as read-only LiveData, so only this class
     * posts destinations.
     */
    private val _navigationEvent = MutableLiveData<Event<NavigationDestination>>()
    val navigationEvent: LiveData<Event<NavigationDestination>> = _navigationEvent

    /**
     * Setting value directly requires the main thread, and each call wraps the destination in a
     * new Event.
     */
    fun onRequestConsultation() {
        if (preferenceHandler.isUserLoggedIn()) {
            _navigationEvent.value = Event(NavigationDestination.PaymentDescription)
        } else {
            _navigationEvent.value = Event(NavigationDestination.Authentication)
        }
    }

    /**
     * The probability from the arguments is passed through unchanged. Subclasses override it only
     * so that it becomes part of data class equality.
     */
    sealed class ResultsState(open val probability: Float) {
        data class Concerning(override val probability: Float): ResultsState(probability)
        data class NotConcerning(override val probability: Float): ResultsState(probability)
        data class Inconclusive(override val probability: Float): ResultsState(probability)
    }

    sealed class NavigationDestination {
        object Authentication : NavigationDestination()
        object PaymentDescription : NavigationDestination()
    }
}
