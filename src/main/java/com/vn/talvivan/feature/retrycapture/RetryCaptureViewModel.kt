/*
 * Drives the retry-capture screen: it reads the parameters from saved state, turns button presses
 * into one-shot events, and uploads a chosen image for the scan id. After a successful upload it
 * deletes the scan's notification dot row and cancels its system notification, then emits
 * SuccessfulUpload. A false result, a null Uri or any exception emits FailedUpload instead.
 * isLoading is true only while onPictureChosen's coroutine is running.
 */
package com.vn.talvivan.feature.retrycapture

import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vn.talvivan.core.livedata.Event
import com.vn.talvivan.feature.notificationdot.db.NotificationDotDao
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RetryCaptureViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val retryCaptureUseCase: ReuploadImageUseCase,
    @ApplicationContext private val context: Context,
    private val notificationDotDao: NotificationDotDao,
) : ViewModel() {

    val scanData = MutableLiveData<RetryCaptureParameters>()
    val isLoading = MutableLiveData<Boolean>()

    /**
     * Each press wraps its action in a new Event object, so pressing the same button twice still
     * posts a new value.
     */
    val retryCaptureEvent = MutableLiveData<Event<RetryCapture>>()

    init {
        // Uses the same key that RetryCaptureFragmentArgs writes; if the key is absent, scanData
        // stays null and the assertion in onPictureChosen throws, which the catch turns into
        // FailedUpload.
        scanData.value = savedStateHandle["retryCaptureParameters"]
        isLoading.value = false
    }

    fun onChooseFromGalleryPressed() {
        retryCaptureEvent.value = Event(RetryCapture.ChooseFromGallery)
    }

    fun onTakePicturePressed() {
        retryCaptureEvent.value = Event(RetryCapture.TakeAPicture)
    }

    fun onPictureChosen(imageUri: Uri?) {
        // viewModelScope runs on Dispatchers.Main.immediate, which lets the LiveData values be set
        // directly inside this coroutine.
        viewModelScope.launch {
            isLoading.value = true

            try {
                // A null Uri is turned into an exception so that it ends in the same FailedUpload
                // path as a failed upload.
                imageUri ?: throw Exception()

                val uploadSuccessful = retryCaptureUseCase.uploadImage(imageUri, scanData.value!!.id)

                if (!uploadSuccessful) {
                    retryCaptureEvent.value = Event(RetryCapture.FailedUpload())
                } else {
                    // This clean-up runs only after the use case reports success; an exception
                    // thrown here still lands in the catch and emits FailedUpload.
                    notificationDotDao.delete(scanData.value?.id!!)
                    // The scan's notification id is the hash of its id
                    NotificationManagerCompat.from(context).cancel(scanData.value?.id.hashCode())
                    retryCaptureEvent.value = Event(RetryCapture.SuccessfulUpload)
                }
            } catch (e: Exception) {
                retryCaptureEvent.value = Event(RetryCapture.FailedUpload(e))
            }
            // The catch handles every Exception, so loading is reset after both success and
            // failure.
            isLoading.value = false
        }
    }

    sealed class RetryCapture {
        object SuccessfulUpload : RetryCapture()
        /**
         * The default Throwable lets the false-result branch emit a failure even though it has no
         * cause to attach.
         */
        data class FailedUpload(val throwable: Throwable = Throwable()) : RetryCapture()
        object ChooseFromGallery : RetryCapture()
        object TakeAPicture : RetryCapture()
    }

}
