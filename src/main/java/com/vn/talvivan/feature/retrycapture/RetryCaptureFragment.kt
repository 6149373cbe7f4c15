/*
 * Lets the user supply a new image for an existing scan, either from the gallery or from the
 * camera. Button presses go to RetryCaptureViewModel, which answers with one-shot events that this
 * fragment turns into picker launches or snackbars. Each picked Uri, or null on cancel, goes back
 * through onPictureChosen, while isLoading drives the progress bar. On a successful upload the
 * scan id from scanData is sent back as a fragment result, and the fragment pops itself off the
 * back stack.
 */
package com.vn.talvivan.feature.retrycapture

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.vn.talvivan.R
import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler
import com.vn.talvivan.core.extensions.FileUtils
import com.vn.talvivan.databinding.FragmentRetryCaptureBinding
import com.vn.talvivan.feature.retrycapture.RetryCaptureViewModel.RetryCapture
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class RetryCaptureFragment : Hilt_RetryCaptureFragment() {

    companion object {
        /**
         * HH is 24-hour: 14:05:09 and 02:05:09 on the same day format as 14-05-09 and 02-05-09.
         */
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss"
        /**
         * The listening fragment must register for this request key and read the id from the
         * bundle under RESULT_KEY_RETRY_CAPTURE.
         */
        const val REQUEST_KEY_RETRY_CAPTURE = "request_retry_capture"
        const val RESULT_KEY_RETRY_CAPTURE = "result_retry_capture"
    }

    private lateinit var dataBinding: FragmentRetryCaptureBinding
    private val viewModel: RetryCaptureViewModel by viewModels()

    /**
     * Lazy, so the timestamped name is fixed on first access and the same Uri is reused by every
     * capture from this fragment instance. The TakePicture callback relies on that to report the
     * Uri that was actually written.
     */
    private val imageUri: Uri by lazy {
        generateImageUri()
    }

    @Inject
    lateinit var errorHandler: DefaultErrorHandler

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val chooseFromGalleryAction = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        viewModel.onPictureChosen(uri)
    }

    private val takeAPictureAction = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        // TakePicture writes into the Uri it was given, so this forwards imageUri when the capture
        // succeeded, and null when it was cancelled, as the gallery picker does.
        viewModel.onPictureChosen(if (success) imageUri else null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentRetryCaptureBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update only while the view exists.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.bChooseFromGallery.setOnClickListener {
            viewModel.onChooseFromGalleryPressed()
        }
        dataBinding.bTakeAPicture.setOnClickListener {
            viewModel.onTakePicturePressed()
        }

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        observeProgress()
    }

    private fun observeProgress() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                dataBinding.progressBar.show()
            } else {
                dataBinding.progressBar.hide()
            }
        }
    }

    private fun observeEvents() {
        // getContentIfNotHandled consumes each event once, so re-observing after the view is
        // recreated does not relaunch a picker or pop the stack again.
        viewModel.retryCaptureEvent.observe(viewLifecycleOwner) { retryCaptureEvent ->
            retryCaptureEvent?.getContentIfNotHandled()?.let { event ->
                when (event) {
                    RetryCapture.ChooseFromGallery -> {
                        // The MIME filter limits the picker to image content of any subtype.
                        chooseFromGalleryAction.launch("image/*")
                    }
                    is RetryCapture.FailedUpload -> {
                        // The error handler turns the throwable into the snackbar's message text.
                        Snackbar.make(
                            requireView().parent as View,
                            errorHandler.handle(event.throwable),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                    is RetryCapture.SuccessfulUpload -> {
                        Snackbar.make(
                            requireView().parent as View,
                            R.string.image_reupload_success,
                            Snackbar.LENGTH_SHORT
                        ).show()

                        // This assumes scanData was populated before any upload could succeed; if
                        // it is null, the !! throws here.
                        val retryCaptureParameters = viewModel.scanData.value!!

                        // Scan ID handed back to HomeFragment so it can update the matching item
                        val scanId = retryCaptureParameters.id

                        // Set the result bundle with the scan ID
                        setFragmentResult(REQUEST_KEY_RETRY_CAPTURE, bundleOf(RESULT_KEY_RETRY_CAPTURE to scanId))

                        // Log the action
                        Log.d("RetryCaptureFragment", "Passing scanId to HomeFragment: $scanId")

                        // Pop back to HomeFragment
                        findNavController().popBackStack()

                        Timber.d("Re-upload successful")
                    }
                    is RetryCapture.TakeAPicture -> {
                        takeAPictureAction.launch(imageUri)
                    }
                }
            }
        }
    }

    /**
     * Builds a content Uri for a new JPEG in the app's output directory; a capture at 14:05:09
     * ends in 14-05-09.jpg. File(...).name keeps only the final name component. FileProvider
     * throws if the authority or directory is not configured for the app.
     */
    private fun generateImageUri(): Uri {
        // Only reached from the lazy imageUri, which is first read while the fragment is attached.
        val activity = requireActivity()
        val outputDirectory = FileUtils.getOutputDirectory(activity)

        val child = File(
            SimpleDateFormat(FILENAME_FORMAT, Locale.US)
                .format(System.currentTimeMillis()) + ".jpg"
        ).name

        return FileProvider.getUriForFile(
            requireActivity(),
            "com.talvivan.app.provider",
            File(outputDirectory, child)
        )
    }
}
