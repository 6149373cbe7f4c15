/*
 * Re-sends a stored image for an analysis. It streams the content behind a Uri through a Base64
 * encoder into memory, then posts it with type "blurry" through PatientService. It returns true
 * only when the HTTP response is successful.
 */
package com.vn.talvivan.feature.retrycapture

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Base64OutputStream
import com.vn.talvivan.feature.scanning.data.PatientService
import com.vn.talvivan.feature.scanning.data.PostImageRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class ReuploadImageUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    val patientService: PatientService,
) {

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun uploadImage(image: Uri, analysisId: String): Boolean {
        val base64 = ByteArrayOutputStream().use {
            Base64OutputStream(it, Base64.DEFAULT).use { base64OutputStream ->
                context.contentResolver.openInputStream(image)?.use { inputStream ->
                    inputStream.copyTo(base64OutputStream)
                }
            }
            // This runs after the inner use has closed the encoder, so the final Base64 block and
            // its padding are already in the buffer. DEFAULT encoding also inserts line breaks.
            it.toString()
        }
        val response = patientService.postPatientImage(PostImageRequest(base64, analysisId, "blurry"))
        return response.isSuccessful
    }
}
