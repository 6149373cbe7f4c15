/*
 * Submits a finished scan in two steps. It first posts the questionnaire answers, the AI result,
 * the region and the app and OS versions through the repository. Only if that returns a success
 * with a request id does it Base64-encode the image file and post it through the service under
 * that id. A failure at either step becomes an Error with its own message.
 */
package com.vn.talvivan.feature.scanning.domain.usecase

import android.net.Uri
import android.util.Base64
import android.util.Base64OutputStream
import androidx.core.net.toFile
import com.vn.talvivan.core.localisation.LocalisationHelper
import com.vn.talvivan.core.localisation.SystemHelper
import com.vn.talvivan.feature.questionaire.QuestionaireItem
import com.vn.talvivan.feature.scanning.data.PatientService
import com.vn.talvivan.feature.scanning.data.PostImageRequest
import com.vn.talvivan.feature.scanning.domain.PatientRepository
import com.vn.talvivan.feature.scanning.domain.PatientRepository.PostScanningDataResult
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import javax.inject.Inject

class SubmitDataUseCase @Inject constructor(
    private val patientRepository: PatientRepository,
    private val patientService: PatientService,
    private val localisationHelper: LocalisationHelper
) {

    sealed class SubmitDataResult {
        object Success : SubmitDataResult()
        data class Error(val throwable: Throwable) : SubmitDataResult()
    }

    suspend operator fun invoke(
        questionnaire: List<QuestionaireItem>,
        imagePath: String,
        aiResult: String
    ): SubmitDataResult {

        val regionCode = localisationHelper.getPreferredLocale().country

        val patientRecordResult = createPatientRecord(questionnaire, aiResult, regionCode)

        // The smart cast to Success is what makes requestId available below.
        if (patientRecordResult !is PostScanningDataResult.Success) {
            return SubmitDataResult.Error(Throwable("Failed to upload the data"))
        }

        // Uri.toFile accepts only file-scheme URIs and throws for anything else, so a content URI
        // here fails with an exception instead of returning Error.
        val imageFile = Uri.parse(imagePath).toFile()

        val sent = uploadImage(imageFile, patientRecordResult.requestId)

        return if (sent) {
            SubmitDataResult.Success
        } else {
            SubmitDataResult.Error(Throwable("Failed to upload the image"))
        }
    }

    // Sends the image file as a Base64-encoded string linked to the created record.
    private suspend fun uploadImage(
        imageFile: File,
        requestId: String
    ): Boolean {
        // The Base64 stream is closed before bos.toString() so its final padding is flushed;
        // Base64.DEFAULT also inserts line breaks.
        val bytesToSend = FileInputStream(imageFile).use { fis ->
            ByteArrayOutputStream().use { bos ->
                Base64OutputStream(bos, Base64.DEFAULT).use { base64Out -> fis.copyTo(base64Out) }
                bos.toString()
            }
        }

        val postImageRequest = PostImageRequest(
            image = bytesToSend,
            id = requestId,
            type = "new"
        )

        val response = patientService.postPatientImage(postImageRequest)
        // Only the HTTP status is checked; the response body is ignored.
        return response.isSuccessful
    }

    private suspend fun createPatientRecord(
        questionaire: List<QuestionaireItem>,
        aiResult: String,
        regionCode: String
    ): PostScanningDataResult {
        val appVersion = SystemHelper.getVersionName()
        val osVersion = SystemHelper.getOSVersion()

        // When two items share a key, toMap keeps the one with the higher sortingIndex. A null
        // answer is sent as an empty string.
        val formattedQuestionaire = questionaire.sortedBy { it.sortingIndex }.map {
            (it.shortQuestion ?: it.question) to it.selectedAnswer.orEmpty()
        }.toMap()

        return patientRepository.postScanningData(
            formattedQuestionaire,
            aiResult.uppercase(Locale.ROOT),
            regionCode,
            appVersion,
            osVersion
        )
    }
}
