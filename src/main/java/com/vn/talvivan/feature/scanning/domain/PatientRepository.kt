/*
 * Gathers the scanning feature's data access behind one injectable class. It combines remote calls
 * through PatientService, the ScanResultDao store of unsent scans, stored tokens from
 * PreferenceHandler and silent relogin from AuthenticationService. Several suspend methods catch
 * failures and return a sealed result type instead of throwing, while getPatientHistory returns a
 * Flow that merges remote and local history. A failed relogin is signalled two ways:
 * checkAndRefreshToken emits on sessionExpiredFlow, while the price lookup logs out and returns
 * SessionExpired. Scans saved with insertLocalScanResult show up in history as AnalysisNotSent
 * until they are deleted by id.
 */
package com.vn.talvivan.feature.scanning.domain

import android.net.Uri
import android.util.Log

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.feature.authentication.domain.AuthenticationService
import com.vn.talvivan.feature.scanning.combineProbabilityWithOutcome
import com.vn.talvivan.feature.scanning.data.PatientService
import com.vn.talvivan.feature.scanning.data.local.ScanResultDao
import com.vn.talvivan.feature.scanning.data.local.model.ScanResultEntity
import com.vn.talvivan.feature.scanning.data.model.ContactUsRequest
import com.vn.talvivan.feature.scanning.data.model.QuestionRequest
import com.vn.talvivan.feature.scanning.domain.model.MoleAnalysis
import com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory
import com.vn.talvivan.feature.scanning.takepicture.MoleData
import com.vn.talvivan.feature.scanning.takepicture.MoleDataWithScanInfo
import com.vn.talvivan.feature.user.UserProvider

import java.math.BigDecimal
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

import timber.log.Timber

import com.vn.talvivan.feature.user.User

/**
 * Sent as tokenProvider with every questionnaire submission from postScanningData, alongside the
 * stored device token as originator.
 */
private const val TOKEN_PROVIDER_FCM = "FCM"

/**
 * Keeps no state of its own except the session-expired event stream. All data lives in the
 * injected service, DAO and preferences.
 */
class PatientRepository @Inject constructor(
    private val patientService: PatientService,
    private val authenticationService: AuthenticationService,
    private val scanResultDao: ScanResultDao,
    private val preferenceHandler: PreferenceHandler,
    private val userProvider: UserProvider,
) {
    /**
     * Created with no replay and no buffer, so emit suspends until the current collectors take the
     * event. The event is dropped when nothing is collecting, and a later subscriber never sees an
     * earlier expiry.
     */
    private val _sessionExpiredFlow = MutableSharedFlow<Unit>()
    val sessionExpiredFlow: SharedFlow<Unit> = _sessionExpiredFlow

    suspend fun submitSupportRequest(
        userName: String,
        userEmail: String,
        userMessage: String,
    ): ContactSupportResult {
        return try {
            val request =
                ContactUsRequest(
                    email = userEmail,
                    fullName = userName,
                    message = userMessage,
                )
            // Signed-in users go to the authenticated endpoint. Any other User kind returned by
            // getUser uses the public form.
            val response =
                if (userProvider.getUser() is User.AuthenticatedUser) {
                    patientService.postSupportContactForm(request)
                } else {
                    patientService.postPublicSupportContactForm(request)
                }
            if (response.isSuccessful) {
                return ContactSupportResult.Success
            } else {
                // With no error body the text falls back to "Unknown error". Example: a 500 with
                // body X gives the message "Error 500: X".
                val errorMsg = response.errorBody()?.string() ?: "Unknown error"
                Log.e("PatientRepository", "API error: ${response.code()} - $errorMsg")
                ContactSupportResult.Error(Throwable("Error ${response.code()}: $errorMsg"))
            }
        } catch (e: Exception) {
            // Any exception from building the request or from the network call is returned as
            // Error instead of propagating.
            Log.e("PatientRepository", "Exception in submitSupportRequest", e)
            ContactSupportResult.Error(e)
        }
    }

    /**
     * Returns the value from the DAO insert, or 0 when the insert throws, so 0 marks a failed
     * save.
     */
    suspend fun insertLocalScanResult(moleDataWithScanInfo: MoleDataWithScanInfo): Long {
        try {
            // thumbUri is stored as its string form and parsed back with Uri.parse when
            // getPatientHistory reads the local rows.
            return scanResultDao.insert(
                ScanResultEntity(
                    fullSizeImageUri = moleDataWithScanInfo.moleData.fullSizeImageUri,
                    thumbUri = moleDataWithScanInfo.moleData.thumbUri.toString(),
                    probability = moleDataWithScanInfo.probability,
                    output = moleDataWithScanInfo.output,
                ),
            )
        } catch (e: Exception) {
            Timber.e(e)
            return 0
        }
    }

    /**
     * Failures are only logged, so the caller gets no signal whether the row was removed.
     */
    suspend fun deleteScanResultEntity(id: Long) {
        try {
            scanResultDao.delete(id)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * A missing or blank stored access token returns false at once, without a relogin attempt and
     * without signalling expiry. Otherwise the result follows attemptSilentRelogin.
     */
    suspend fun checkAndRefreshToken(): Boolean {
        val storedToken = preferenceHandler.getAccessToken()
        if (storedToken.isNullOrBlank()) {
            return false
        }

        val refreshResult = authenticationService.attemptSilentRelogin()
        return if (refreshResult) {
            Timber.d("Token refreshed successfully")
            true
        } else {
            Timber.d("Token refresh failed")
            // This emit suspends until any active collectors receive the event, so false is
            // returned only after they have it.
            _sessionExpiredFlow.emit(Unit)
            false
        }
    }

    /**
     * On success the body is read several times. price_usd falls back to zero when absent, and
     * is_fallback_price is true only for the exact string "true", so "TRUE", "1" or null all give
     * false.
     */
    suspend fun getConsultationPrice(currency: String): GetConsultationPriceResult {
        try {
            val response = patientService.getConsultationPrice(currency)

            if (response.isSuccessful) {
                return GetConsultationPriceResult.Success(
                    priceUsd = response.body()?.price_usd ?: BigDecimal.ZERO,
                    localPrice = response.body()!!.local_price,
                    isFallbackPrice = response.body()?.is_fallback_price == "true",
                )
            }

            // Check if it's a token expiration error
            if (response.code() == 401) {
                // The error body is read once. A 401 whose text contains TOKEN_EXPIRED goes to the
                // relogin path, and any other 401 becomes an Unauthorized error.
                val errorBody = response.errorBody()?.string()
                if (errorBody?.contains("TOKEN_EXPIRED") == true) {
                    return handleTokenExpiration(currency)
                }
                return GetConsultationPriceResult.Error(Exception("Unauthorized"))
            }

            // Every other unsuccessful status, such as 404 or 500, gets the same generic message,
            // and the status code is not kept.
            return GetConsultationPriceResult.Error(Exception("Could not obtain consultation price"))
        } catch (exception: Exception) {
            // Exceptions thrown on the relogin path started above also land in this catch and
            // become Error.
            return GetConsultationPriceResult.Error(exception)
        }
    }

    /**
     * Only reached from getConsultationPrice for a TOKEN_EXPIRED 401. A successful relogin reruns
     * the whole price request, so a second TOKEN_EXPIRED answer leads to another relogin attempt.
     * A failed relogin logs the user out and returns SessionExpired, without emitting on
     * sessionExpiredFlow.
     */
    private suspend fun handleTokenExpiration(currency: String): GetConsultationPriceResult {
        Timber.d("Token expiration detected, attempting silent relogin")

        val refreshResult = authenticationService.attemptSilentRelogin()
        return if (refreshResult) {
            Timber.d("Silent relogin successful, retrying price fetch")
            // Retry the price fetch with the refreshed token
            getConsultationPrice(currency)
        } else {
            Timber.d("Silent relogin failed, returning SessionExpired result")
            authenticationService.logout()
            GetConsultationPriceResult.SessionExpired
        }
    }

    suspend fun postScanningData(
        questionnaire: Map<String, String>,
        aiResult: String,
        regionCode: String,
        appVersion: String,
        osVersion: String,
    ): PostScanningDataResult {
        try {
            // With no stored device token the request is still sent, with an empty originator.
            val deviceToken = preferenceHandler.getDeviceToken() ?: ""
            // The map is split into two parallel lists inside a single map, relying on the keys
            // and values of the same map iterating in the same order. Example: {Q1=yes, Q2=no}
            // becomes [{question=[Q1, Q2], answer=[yes, no]}].
            val questionAnswers =
                listOf(
                    mapOf("question" to questionnaire.keys.toList(), "answer" to questionnaire.values.toList()),
                )
            // Each call gets a new idempotency key, so a repeated submission is sent with a
            // different key.
            val idempotencyKey = UUID.randomUUID().toString()
            val result =
                patientService.postPatientScanningData(
                    questionRequest =
                        QuestionRequest(
                            questionnaire = questionAnswers,
                            originator = deviceToken,
                            aiResult = aiResult,
                            tokenProvider = TOKEN_PROVIDER_FCM,
                            regionCode = regionCode,
                            appVersion = appVersion,
                            osVersion = osVersion,
                            idempotencyKey = idempotencyKey,
                        ),
                )
            if (result.isSuccessful) {
                // requestId is the id the server returns under data in the response body.
                return PostScanningDataResult.Success(requestId = result.body()!!.data.id)
            } else {
                // Error carries only the HTTP status message, not the error body.
                return PostScanningDataResult.Error(Throwable(result.message()))
            }
        } catch (e: Exception) {
            Timber.e(e)
            return PostScanningDataResult.Error(e)
        }
    }

    /**
     * Either source can be switched off, in which case it contributes an empty list.
     */
    fun getPatientHistory(
        requestLocalData: Boolean = true,
        requestRemoteData: Boolean = true,
    ): Flow<List<PatientScanHistory>> {
        val remoteDataFlow =
            flow {
                // Emitting once even when disabled lets zip pair this side with the local side. A
                // flow that emitted nothing would make zip finish with no result.
                if (!requestRemoteData) {
                    emit(emptyList())
                    return@flow
                }
                val response = patientService.getPatientRequests()

                if (response.isSuccessful && response.body() != null) {
                    // complete is checked before blurry, so a scan that is both complete and
                    // blurry is shown as AnalyzedScan. Only incomplete scans become BlurryImage or
                    // AnalysisInProgress. A missing imageUrl becomes an empty string in every
                    // case.
                    val history =
                        response.body()!!.data.map { scan ->
                            if (scan.complete) {
                                PatientScanHistory.AnalyzedScan(
                                    id = scan.id,
                                    diagnosisTitle = scan.doctorAnalysisTitle,
                                    imageUrl = scan.imageUrl ?: "",
                                    aiResult = scan.aiResult,
                                )
                            } else if (scan.blurry) {
                                PatientScanHistory.BlurryImage(
                                    id = scan.id,
                                    imageUrl = scan.imageUrl ?: "",
                                    aiResult = scan.aiResult,
                                )
                            } else {
                                PatientScanHistory.AnalysisInProgress(
                                    id = scan.id,
                                    imageUrl = scan.imageUrl ?: "",
                                    aiResult = scan.aiResult,
                                )
                            }
                        }
                    emit(history)
                } else {
                    // An unsuccessful response or an empty body yields an empty remote list rather
                    // than an error.
                    emit(emptyList())
                }
            }.catch { exception ->
                emit(emptyList())
                // The empty list is emitted before rethrowing, and the exception still reaches the
                // collector of the returned flow.
                throw exception
            }

        val localDataFlow =
            if (!requestLocalData) {
                flowOf(emptyList())
            } else {
                // Every locally stored scan becomes AnalysisNotSent. The entity uid is used as id
                // and the full-size image URI as imageUrl, and thumbUri is parsed back from its
                // stored string.
                scanResultDao.getAll().map { scanResultEntities ->
                    scanResultEntities.map { entity ->
                        PatientScanHistory.AnalysisNotSent(
                            id = entity.uid,
                            moleDataWithScanInfo =
                                MoleDataWithScanInfo(
                                    moleData =
                                        MoleData(
                                            fullSizeImageUri = entity.fullSizeImageUri,
                                            thumbUri = Uri.parse(entity.thumbUri),
                                        ),
                                    probability = entity.probability,
                                    output = entity.output,
                                ),
                            imageUrl = entity.fullSizeImageUri,
                            aiResult = combineProbabilityWithOutcome(entity.probability, entity.output),
                        )
                    }
                }
            }

        // zip pairs emissions one to one and stops when either side ends. The remote side emits
        // exactly one list on every non-failing path, so the result is a single list built from
        // the first local emission, with remote entries first. Example: 2 remote entries and 1
        // local entry give 3 items, with the local one last. Later changes in the local store are
        // not delivered.
        return localDataFlow.zip(remoteDataFlow) { localData, remoteData ->
            remoteData + localData
        }
    }

    /**
     * Requires both a successful status and a body. A body whose data is null returns Error with
     * "Empty response body".
     */
    suspend fun getAnalysisResult(analysisId: String): GetAnalysisDataResult {
        return try {
            val response = patientService.getAnalysisResult(analysisId)
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()?.data ?: return GetAnalysisDataResult.Error(Throwable("Empty response body"))
                // medicalQuestions keeps only entries whose question and answer are both non-null,
                // and a null list stays null. The response's docVisit becomes doctorVisit.
                val moleAnalysis =
                    MoleAnalysis(
                        id = data.id,
                        doctorAnalysisTitle = data.doctorAnalysisTitle,
                        diagnosis = data.diagnosis,
                        followUp = data.followUp,
                        doctorVisit = data.docVisit,
                        doctor = data.doctor,
                        medicalQuestions = data.medicalQuestions?.filter { it.question != null && it.answer != null },
                        imageUrl = data.imageUrl,
                    )
                GetAnalysisDataResult.Success(moleAnalysis)
            } else {
                GetAnalysisDataResult.Error(Throwable(response.message()))
            }
        } catch (exception: Throwable) {
            // Catches Throwable, not just Exception, so any failure during the call or the mapping
            // becomes Error.
            Timber.e(exception)
            GetAnalysisDataResult.Error(exception)
        }
    }

    /**
     * Returned by postScanningData. Success holds the id the server assigned to the new request.
     */
    sealed class PostScanningDataResult {
        data class Success(val requestId: String) : PostScanningDataResult()

        data class Error(val throwable: Throwable) : PostScanningDataResult()
    }

    /**
     * Returned by getConsultationPrice. SessionExpired comes only from a failed relogin after a
     * TOKEN_EXPIRED response, and by then the user has already been logged out.
     */
    sealed class GetConsultationPriceResult {
        data class Success(val priceUsd: BigDecimal, val localPrice: BigDecimal, val isFallbackPrice: Boolean) :
            GetConsultationPriceResult()

        data class Error(val throwable: Throwable) : GetConsultationPriceResult()

        object SessionExpired : GetConsultationPriceResult()
    }

    sealed class GetPatientScanHistoryResult {
        data class Error(val throwable: Throwable) : GetPatientScanHistoryResult()

        data class Success(val scanResult: List<PatientScanHistory>) : GetPatientScanHistoryResult()
    }

    sealed class GetAnalysisDataResult {
        data class Success(val moleAnalysis: MoleAnalysis) : GetAnalysisDataResult()

        data class Error(val throwable: Throwable) : GetAnalysisDataResult()
    }

    /**
     * Returned by submitSupportRequest. Error carries either the status and error body text of an
     * HTTP failure or the thrown exception.
     */
    sealed class ContactSupportResult {
        object Success : ContactSupportResult()

        data class Error(val throwable: Throwable) : ContactSupportResult()
    }
}
