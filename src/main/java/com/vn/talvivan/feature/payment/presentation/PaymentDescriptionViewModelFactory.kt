/*
 * Builds PaymentDescriptionViewModel for a ViewModelProvider and passes on the dependencies and
 * optional saved state the factory was given. A requested class that the view model can't be
 * assigned to gets an IllegalArgumentException.
 */
package com.vn.talvivan.feature.payment.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.core.localisation.LocalisationHelper
import com.vn.talvivan.feature.payment.data.PaymentService
import com.vn.talvivan.feature.scanning.domain.usecase.GetConsultationPricingUseCase

/**
 * The saved-state handle is fixed when the factory is created; without one, the view model never
 * finds a cached price.
 */
class PaymentDescriptionViewModelFactory(
    private val preferenceHandler: PreferenceHandler,
    private val localisationHelper: LocalisationHelper,
    private val paymentService: PaymentService,
    private val getConsultationPricingUseCase: GetConsultationPricingUseCase,
    private val savedStateHandle: SavedStateHandle? = null
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also matches supertypes such as ViewModel itself, so a request for those returns this
        // view model.
        if (modelClass.isAssignableFrom(PaymentDescriptionViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PaymentDescriptionViewModel(
                preferenceHandler,
                localisationHelper,
                paymentService,
                getConsultationPricingUseCase,
                savedStateHandle
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
