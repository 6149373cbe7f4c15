/*
 * Backs the home screen by exposing a StateFlow of HomeState, LiveData for articles and skin
 * cancer types, and one-shot navigation events. Creating the view model starts
 * onRefreshScreenState, which sets the contact and logout flags from the current user and loads
 * partners, then launches updateHistoryData. That method fills the history and the waiting flag,
 * choosing remote collection or local-only data by authentication. Logout tears down the payment
 * session and stored credentials, then refreshes the same way. onHeaderClicked reads the
 * history-derived waiting flag to pick where the header leads.
 */
package com.vn.talvivan.feature.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.stripe.android.CustomerSession
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.core.livedata.Event
import com.vn.talvivan.feature.authentication.domain.AuthenticationService
import com.vn.talvivan.feature.main.history.GetHistoryDataUseCase
import com.vn.talvivan.feature.main.home.partners.OurPartnersItem
import com.vn.talvivan.feature.main.home.partners.OurPartnersProvider
import com.vn.talvivan.feature.main.home.typesofcancer.TypeOfCancerItem
import com.vn.talvivan.feature.main.repository.Article
import com.vn.talvivan.feature.main.repository.ContentRepositoryImpl
import com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory
import com.vn.talvivan.feature.user.UserProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import com.vn.talvivan.feature.user.User

@HiltViewModel
class HomeViewModel @Inject constructor(
    contentRepositoryImpl: ContentRepositoryImpl,
    private val userProvider: UserProvider,
    private val authService: AuthenticationService,
    private val preferenceHandler: PreferenceHandler,
    private val getHistoryDataUseCase: GetHistoryDataUseCase,
    private val partnersProvider: OurPartnersProvider
) : ViewModel() {

    /**
     * The defaults of false flags and empty lists are what the screen shows until the first
     * refresh updates the state.
     */
    data class HomeState(
        val showContactForm: Boolean = false,
        val showLogoutButton: Boolean = false,
        val isWaitingForDoctorResponse: Boolean = false,
        val requestHistory: List<PatientScanHistory> = emptyList(),
        val ourPartners: List<OurPartnersItem> = listOf()
    )

    private val _state: MutableStateFlow<HomeState> = MutableStateFlow(HomeState())
    val state: StateFlow<HomeState> = _state.asStateFlow()

    /**
     * Only onHeaderClicked sets this, and it assigns value directly, so that call must run on the
     * main thread.
     */
    val homeEvents = MutableLiveData<Event<HomeEvent>>()
    /**
     * Kotlin runs initializers in declaration order, so this runs before articles and
     * typesOfSkinCancer exist; onRefreshScreenState touches neither.
     */
    init {
        onRefreshScreenState()
    }

    /**
     * asLiveData collects the repository flow only while observers are active, within the view
     * model's scope.
     */
    val articles: LiveData<List<Article>> =
        contentRepositoryImpl.getArticles().asLiveData(viewModelScope.coroutineContext)
    val typesOfSkinCancer: LiveData<List<TypeOfCancerItem>> =
        contentRepositoryImpl.getTypesOfSkinCancer().asLiveData(viewModelScope.coroutineContext)

    fun onLogOutUser() {
        viewModelScope.launch {
            // Stripe's customer session and stored auth are cleared before logout. The flags are
            // hidden at once, then the refresh rereads the user to rebuild flags and history.
            CustomerSession.endCustomerSession()
            preferenceHandler.clearAuthDetails()
            authService.logout()
            _state.update {
                it.copy(
                    showContactForm = false,
                    showLogoutButton = false
                )
            }
            onRefreshScreenState()
        }
    }

    fun onRefreshScreenState() {
        viewModelScope.launch {
            // Partners and user are both read before one update, so flags and partner list change
            // together.
            val partners = partnersProvider.getPartners()
            val user = userProvider.getUser()
            _state.update {
                it.copy(
                    showContactForm = user.isAuthenticated,
                    showLogoutButton = user.isAuthenticated,
                    ourPartners = partners
                )
            }
            // This starts its own coroutine, so the refresh coroutine ends without waiting for
            // history.
            updateHistoryData()
        }
    }

    /**
     * Unlike logout, this clears no credentials and does not refresh, so history and the waiting
     * flag keep their values.
     */
    fun onSessionExpired() {
        _state.update {
            it.copy(showContactForm = false, showLogoutButton = false)
        }
    }

    /**
     * This tests the AuthenticatedUser type, while the refresh reads the isAuthenticated property.
     */
    suspend fun isUserLoggedIn(): Boolean {
        return userProvider.getUser() is User.AuthenticatedUser
    }

    fun onHeaderClicked() {
        // If any history item is AnalysisInProgress, the waiting flag is true and the header goes
        // to history; otherwise it starts a scan.
        homeEvents.value = if (state.value.isWaitingForDoctorResponse) {
            Event(HomeEvent.GoToHistory)
        } else {
            Event(HomeEvent.StartScanning)
        }
        Timber.d("onHeaderClicked triggered with event: ${homeEvents.value.toString()}")
    }

    sealed class HomeEvent {
        object GoToHistory : HomeEvent()

        object StartScanning : HomeEvent()
    }

    private fun updateHistoryData() {
        viewModelScope.launch {
            val user = userProvider.getUser()
            if (user.isAuthenticated) {
                // Upstream errors are logged and replaced by an empty list, which clears the
                // history and the waiting flag. Each new emission replaces the state.
                getHistoryDataUseCase()
                    .catch { exception ->
                        Timber.e(exception)
                        emit(emptyList())
                    }
                    .collectLatest { historyElements ->
                        _state.update {
                            // The waiting flag checks every item, not only the five kept. With
                            // eight items and one AnalysisInProgress item, it is true and the
                            // first five are kept.
                            it.copy(
                                isWaitingForDoctorResponse = historyElements
                                    .filterIsInstance<PatientScanHistory.AnalysisInProgress>()
                                    .isNotEmpty(),
                                requestHistory = historyElements.take(5)
                            )
                        }
                    }
            } else {
                // Without authentication, the local-only flow is read to completion, its last list
                // is cut to five, and the waiting flag is forced false.
                _state.update {
                    it.copy(isWaitingForDoctorResponse = false,
                        requestHistory = getHistoryDataUseCase(shouldFetchRemote = false).last().take(5))
                }
            }
        }
    }
}
