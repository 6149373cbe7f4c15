/*
 * Holds the state of one scan flow. The mole scan data and the consultation price are kept in
 * SavedStateHandle, while the local record id and the questionnaire answers live only in fields.
 * setMoleData must run before getMoleData or onPaymentSucceeded, because getMoleData throws when
 * the key is absent. On payment, the purchase is tracked and the answers, thumbnail URI and scan
 * outcome are uploaded. On success the local scan record is deleted, and the result is reported
 * through one-shot Event LiveData.
 */
package com.vn.talvivan.feature.scanning

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vn.talmetec.TalvivanAnalytics
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.core.livedata.Event
import com.vn.talvivan.feature.questionaire.QuestionaireItem
import com.vn.talvivan.feature.scanning.domain.PatientRepository
import com.vn.talvivan.feature.scanning.domain.usecase.GetConsultationPricingUseCase
import com.vn.talvivan.feature.scanning.domain.usecase.SubmitDataUseCase
import com.vn.talvivan.feature.scanning.takepicture.MoleDataWithScanInfo

import java.math.BigDecimal
import java.util.Currency

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

private const val KEY_MOLE_DATA = "KEY_MOLE_DATA"

private const val KEY_CONSULTATION_PRICE = "KEY_CONSULTATION_PRICE"

@HiltViewModel
class ScanningViewModel @Inject constructor(
    private val talvivanAnalytics: TalvivanAnalytics,
    private val uploadDataUseCase: SubmitDataUseCase,
    private val patientRepository: PatientRepository,
    private val savedStateHandle: SavedStateHandle,
    private val preferenceHandler: PreferenceHandler
) : ViewModel() {
    /**
     * Zero means no local scan record is known, so nothing is deleted after upload.
     */
    private var localItemId: Long = 0
    val onDataUploadSucceeded = MutableLiveData<Event<Unit>>()
    val onDataUploadFailed = MutableLiveData<Event<Throwable>>()
    var questions = listOf<QuestionaireItem>()

    /**
     * With the default id of 0 the scan is inserted locally and the returned id is stored once the
     * coroutine finishes; a nonzero id reuses an existing record.
     */
    fun setMoleData(moleData: MoleDataWithScanInfo, localItemId: Long = 0) {
        if (localItemId == 0L) {
            viewModelScope.launch {
                this@ScanningViewModel.localItemId = patientRepository.insertLocalScanResult(
                    moleData,
                )
            }
        } else {
            this.localItemId = localItemId
        }
        savedStateHandle[KEY_MOLE_DATA] = moleData
    }

    fun getMoleData() = savedStateHandle.get<MoleDataWithScanInfo>(KEY_MOLE_DATA)!!

    fun setConsultationPrice(price: BigDecimal, currencyCode: String, isFallbackPrice: Boolean) {
        // The price is stored as a string and parsed back with BigDecimal(String), so its scale
        // survives, e.g. 19.90 reads back as 19.90.
        savedStateHandle[KEY_CONSULTATION_PRICE] = price.toString()
        savedStateHandle["KEY_CONSULTATION_CURRENCY"] = currencyCode
        savedStateHandle["KEY_IS_FALLBACK_PRICE"] = isFallbackPrice
    }

    /**
     * Missing keys fall back to a price of 0 in USD with no fallback flag. Currency.getInstance
     * throws IllegalArgumentException for an unknown code.
     */
    fun getConsultationPrice(): GetConsultationPricingUseCase.ConsultationPrice.Success {
        val price = savedStateHandle.get<String>(KEY_CONSULTATION_PRICE) ?: "0"
        val currency = savedStateHandle.get<String>("KEY_CONSULTATION_CURRENCY") ?: "USD"
        val isFallbackPrice = savedStateHandle.get<Boolean>("KEY_IS_FALLBACK_PRICE") ?: false
        return GetConsultationPricingUseCase.ConsultationPrice.Success(
            BigDecimal(price),
            Currency.getInstance(currency),
            isFallbackPrice
        )
    }

    fun appendQuestionnaire(newQuestions: List<QuestionaireItem>) {
        // The new items come first, so distinctBy keeps them over older answers to the same
        // question. For example, new [A2] plus old [A1, B] gives [A2, B].
        questions = (newQuestions + questions).distinctBy { it.question }
    }

    fun onPaymentSucceeded() {
        val consultationPrice = getConsultationPrice()
        talvivanAnalytics.trackPurchase(consultationPrice.price,consultationPrice.currency)
        // This method handle payment success
        // And start sending data
        CoroutineScope(Dispatchers.Main).launch {
            try {
                Timber.d("Starting submission of data to server.")
                val result = uploadDataUseCase(
                    questions,
                    getMoleData().moleData.thumbUri.toString(),
                    combineProbabilityWithOutcome(getMoleData().probability, getMoleData().output)
                )
                when (result) {
                    is SubmitDataUseCase.SubmitDataResult.Success -> {
                        Timber.d("Data submission successful.")
                        // The local copy is removed only once the server has accepted the data.
                        if (localItemId != 0L) {
                            patientRepository.deleteScanResultEntity(localItemId)
                        }
                    }
                    is SubmitDataUseCase.SubmitDataResult.Error -> {
                        Timber.e(result.throwable, "Error during data submission.")
                        onDataUploadFailed.value = Event(result.throwable)
                        // Returning here skips clearing the purchase flag and the success event.
                        return@launch
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Exception occurred during data submission.")
                onDataUploadFailed.value = Event(e)
                return@launch
            }
            // Reached only after a Success result. The purchase flag is cleared before success is
            // signalled, and an exception here is reported as a failure.
            try {
                preferenceHandler.setPurchaseDone(false)
                onDataUploadSucceeded.value = Event(Unit)
            } catch (e: Exception) {
                Timber.e(e, "Exception occurred during data submission.")
                onDataUploadFailed.value = Event(e)
            }
        }
    }
}
