/*
 * Drives a mole photo from capture through an image-quality check, a consent step and optional
 * on-device classification, publishing every step through LiveData. A captured MoleData is stored
 * in _moleData and read by the later steps, so onImageCaptured must run before onImageConfirmed or
 * onConsentAccepted do anything. Two TensorFlow Lite models are mapped from assets and built
 * lazily on first use. The out-of-distribution (OOD) model gates the photo on the calling thread.
 * The main model runs on a single-thread executor that posts the final MoleDataWithScanInfo event,
 * and onCleared later closes both interpreters on that same executor.
 */
package com.vn.talvivan.feature.scanning.takepicture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vn.talvivan.R
import com.vn.talvivan.core.FeatureFlags
import com.vn.talvivan.core.livedata.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import org.tensorflow.lite.Interpreter
import timber.log.Timber

@HiltViewModel
class TakePictureViewModel @Inject constructor(@ApplicationContext private val context: Context) : ViewModel() {

    companion object {
        /**
         * Side length in pixels of the square bitmaps fed to both models; bitmaps are scaled to
         * exactly this size, and each input buffer holds 299 * 299 * 3 floats, which is 1,072,812
         * bytes.
         */
        const val IMAGE_SIZE = 299
        private const val PIXEL_SIZE = 3
        private const val TAG = "TakePictureViewModel"
        private const val MAIN_CONFIDENCE_THRESHOLD = 0.70f
        /**
         * runOODCheck treats scores strictly above this value as a valid photo, so a score of
         * exactly 0.55 counts as invalid.
         */
        private const val OOD_CONFIDENCE_THRESHOLD = 0.55f
    }

    /**
     * onImageCaptured moves to Captured, while onImageConfirmed or a proceed answer in
     * onOODWarningResponse moves to Consent. onRecaptureImage or declining the warning goes back
     * to Capturing.
     */
    sealed class TakePictureState {
        object Capturing : TakePictureState()
        data class Captured(val moleData: MoleData) : TakePictureState()
        data class Consent(val moleData: MoleData) : TakePictureState()
    }

    val state = MutableLiveData<TakePictureState>(TakePictureState.Capturing)
    val loading = MutableLiveData<Boolean>(false)
    /**
     * Posted from the executor thread with postValue, once per processImage run that reaches a
     * result or an error.
     */
    var onImageProcessingCompleted = MutableLiveData<Event<MoleDataWithScanInfo>>()
    var displayInstructionsEvent = MutableLiveData<Event<Unit>>()
    var onImageSaved = MutableLiveData<Event<File>>()
    /**
     * Holds the most recent capture; it is overwritten by onImageCaptured but never reset, so a
     * recapture keeps the previous photo here until a new one is captured.
     */
    var _moleData: MoleData? = null
    private val _consentText = MutableLiveData<String>()
    val consentText: LiveData<String> get() = _consentText

    /**
     * Chooses the consent wording from the AI feature flag; onImageConfirmed calls it before any
     * decoding, so the text is set even when confirmation returns early.
     */
    fun updateConsentText(context: Context) {
        val isAIEnabled = FeatureFlags.isAIEnabled(context)
        Timber.d("FeatureFlags.isAIEnabled: $isAIEnabled")
        _consentText.value = if (isAIEnabled) {
            context.getString(R.string.take_picture_consent)
        } else {
            context.getString(R.string.take_picture_consent_no_ai)
        }
    }

    /**
     * Maps the asset and builds the interpreter on first access through oodInterpreter, which
     * happens in runOODCheck. A missing asset or a constructor exception yields null, and lazy
     * caches that null, so loading is not retried. The Lazy object is kept so that onCleared can
     * test isInitialized without loading a model only to close it.
     */
    private val oodInterpreterLazy: Lazy<Interpreter?> = lazy {
        val modelData = loadModelFile("talvivan_ood.tflite")
        modelData?.let {
            val options = Interpreter.Options().apply {
                setNumThreads(4)
            }
            try {
                Interpreter(it, options)
            } catch (e: Exception) {
                Timber.e(e, "Failed to initialize OOD interpreter")
                null
            }
        }
    }
    private val oodInterpreter: Interpreter? by oodInterpreterLazy
    // Initialize main model
    private val mainInterpreterLazy: Lazy<Interpreter?> = lazy {
        // First accessed from runMainClassification on the executor thread, so in non-AI mode this
        // model is never loaded.
        val modelData = loadModelFile("talvivan_main.tflite")
        modelData?.let {
            val options = Interpreter.Options().apply {
                setNumThreads(4)
            }
            try {
                val interpreter = Interpreter(it, options)
                // Log model input/output shapes
                val inputShape = interpreter.getInputTensor(0).shape()
                // The shapes are only logged; nothing checks them against the buffers built by
                // preprocessImageForMainModel.
                Timber.d("Model input shape: ${inputShape.joinToString()}")
                val outputShape = interpreter.getOutputTensor(0).shape()
                Timber.d("Model output shape: ${outputShape.joinToString()}")
                Timber.d("Output tensor type: ${interpreter.getOutputTensor(0).dataType()}")
                interpreter
            } catch (e: Exception) {
                Timber.e(e, "Failed to initialize main interpreter")
                null
            }
        }
    }
    private val mainInterpreter: Interpreter? by mainInterpreterLazy

    /**
     * With one thread, inference tasks and the close task in onCleared run strictly one after
     * another, so an interpreter is not closed while a queued processImage is still using it.
     */
    private val inferenceExecutor = Executors.newSingleThreadExecutor()

    override fun onCleared() {
        // Closing is queued rather than done inline so that it runs after any pending
        // processImage. shutdown still lets already queued tasks finish.
        inferenceExecutor.execute {
            if (oodInterpreterLazy.isInitialized()) oodInterpreter?.close()
            if (mainInterpreterLazy.isInitialized()) mainInterpreter?.close()
        }
        inferenceExecutor.shutdown()
        super.onCleared()
    }

    /**
     * Warning carries the text to show and whether the user may keep the photo;
     * onOODWarningResponse resets the state to None.
     */
    sealed class OODWarningState {
        object None : OODWarningState()
        data class Warning(
            val message: String,
            val canProceed: Boolean = true
        ) : OODWarningState()
    }

    val oodWarningState = MutableLiveData<OODWarningState>(OODWarningState.None)

    /**
     * Sets displayInstructionsEvent as soon as the ViewModel is constructed.
     */
    init {
        showScanningInstructionsIfNeeded()
    }

    /**
     * The asset lives inside the APK, so only its byte range (startOffset and declaredLength) is
     * mapped. A mapping stays valid after its channel is closed, which lets both use blocks close.
     * Any IOException yields null, which the lazy blocks pass on as a null interpreter.
     */
    private fun loadModelFile(modelName: String): MappedByteBuffer? {
        try {
            return context.assets.openFd(modelName).use { fileDescriptor ->
                FileInputStream(fileDescriptor.fileDescriptor).channel.use { fileChannel ->
                    val startOffset = fileDescriptor.startOffset
                    val declaredLength = fileDescriptor.declaredLength
                    fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
                }
            }
        } catch (e: IOException) {
            Timber.e(e, "Error loading model file: $modelName")
            return null
        }
    }

    /**
     * Writes one float per channel in row-major pixel order as interleaved R, G, B, scaled by v /
     * 255 * 2 - 1 and ignoring alpha. For example, 255 becomes 1.0, 0 becomes -1.0 and 128 becomes
     * about 0.0039.
     */
    private fun preprocessImageForOOD(bitmap: Bitmap): ByteBuffer {
        val inputSize = IMAGE_SIZE
        val channels = PIXEL_SIZE
        val modelInput = ByteBuffer.allocateDirect(
            4 * inputSize * inputSize * channels // 4 bytes per float
        ).apply {
            order(ByteOrder.nativeOrder())
        }

        val pixels = IntArray(inputSize * inputSize)
        // Reads the top-left 299x299 region using a row stride of 299; a smaller bitmap would make
        // getPixels throw, which is why callers scale first.
        bitmap.getPixels(pixels, 0, inputSize, 0, 0, inputSize, inputSize)

        for (pixel in pixels) {
            // Normalize pixel values to [-1, 1] range
            val r = (pixel shr 16 and 0xFF) / 255.0f * 2 - 1
            val g = (pixel shr 8 and 0xFF) / 255.0f * 2 - 1
            val b = (pixel and 0xFF) / 255.0f * 2 - 1

            modelInput.putFloat(r)
            modelInput.putFloat(g)
            modelInput.putFloat(b)
        }

        // The putFloat calls leave the position at the end, so rewinding is needed for the
        // interpreter to read from byte 0.
        modelInput.rewind()
        return modelInput
    }

    /**
     * Uses the same layout as the OOD input, and (v / 255 - 0.5) * 2 is algebraically equal to v /
     * 255 * 2 - 1, so both models receive the same values apart from float rounding.
     */
    private fun preprocessImageForMainModel(bitmap: Bitmap): ByteBuffer {
        val size = IMAGE_SIZE * IMAGE_SIZE * PIXEL_SIZE
        val byteBuffer = ByteBuffer.allocateDirect(4 * size)  // 4 bytes per float
        byteBuffer.order(ByteOrder.nativeOrder())

        val pixels = IntArray(IMAGE_SIZE * IMAGE_SIZE)
        bitmap.getPixels(pixels, 0, IMAGE_SIZE, 0, 0, IMAGE_SIZE, IMAGE_SIZE)

        for (pixel in pixels) {
            // Normalize pixel values to [-1, 1] range
            val r = ((pixel shr 16 and 0xFF) / 255.0f - 0.5f) * 2
            val g = ((pixel shr 8 and 0xFF) / 255.0f - 0.5f) * 2
            val b = ((pixel and 0xFF) / 255.0f - 0.5f) * 2

            byteBuffer.putFloat(r)
            byteBuffer.putFloat(g)
            byteBuffer.putFloat(b)
        }

        return byteBuffer.apply { rewind() }
    }

    fun onImageCaptured(moleData: MoleData) {
        Timber.tag("ViewModel").d("Image captured, changing state to Captured")
        state.value = TakePictureState.Captured(moleData)
        _moleData = moleData
    }

    fun onRecaptureImage() {
        Timber.tag("ViewModel").d("Recapturing image, changing state to Capturing")
        state.value = TakePictureState.Capturing
    }

    /**
     * Uses setValue, so it must be called on the main thread, and the OOD inference runs
     * synchronously on that thread. A missing capture or an undecodable file returns silently and
     * leaves the state at Captured.
     */
    fun onImageConfirmed() {
        updateConsentText(context)

        // Load and prepare the image
        val moleData = _moleData ?: return
        val loadedBitmap = BitmapFactory.decodeFile(moleData.thumbUri.path)
        val bitmap = loadedBitmap?.let {
            Bitmap.createScaledBitmap(it, IMAGE_SIZE, IMAGE_SIZE, true)
        } ?: return

        val oodResult = runOODCheck(bitmap)

        // A warning appears only for an invalid photo scoring below 0.35. A score of 0.4 is
        // invalid but still goes straight to Consent, while 0.3 warns. A failed or unavailable
        // check reports 0 and therefore always warns.
        when {
            // If the photo failed the OOD check with confidence below 0.35, show warning
            !oodResult.isValid && oodResult.confidence < 0.35f -> {
                handleOODWarning(oodResult, bitmap)  // Pass the result and bitmap
            }
            else -> {
                // Proceed with normal flow
                state.value = TakePictureState.Consent(moleData)
            }
        }
    }

    /**
     * Inference is queued on the executor, so this returns at once and the result arrives later
     * through onImageProcessingCompleted.
     */
    fun onConsentAccepted() {
        inferenceExecutor.execute { processImage() }
    }

    fun onDisplayInstructions() {
        displayInstructionsEvent.value = Event(Unit)
    }

    /**
     * Runs on the executor thread, so every LiveData update here uses postValue. An early return
     * inside try still reaches finally and clears loading, but it posts no result event. Any
     * exception goes to handleError, which posts an error-labelled result instead.
     */
    private fun processImage() {
        if (_moleData == null) {
            return
        }

        loading.postValue(true)
        try {
            val moleData = _moleData ?: return

            // Load and preprocess image
            val options = BitmapFactory.Options().apply {
                // Decoding to ARGB_8888 with no density scaling keeps full 8-bit channels, which
                // the preprocessors unpack by bit shifts.
                inPreferredConfig = Bitmap.Config.ARGB_8888
                inScaled = false
            }

            val originalBitmap = BitmapFactory.decodeFile(moleData.thumbUri.path, options)
                ?: return
            val bitmap = Bitmap.createScaledBitmap(originalBitmap, IMAGE_SIZE, IMAGE_SIZE, true)
                ?: return

            // The flag is read here and again in handleClassificationResult, so a change between
            // the two reads sends the professional-review label even though classification ran.
            if (FeatureFlags.isAIEnabled(context)) {
                val classificationResult = runMainClassification(bitmap)
                handleClassificationResult(classificationResult)
            } else {
                // Non-AI mode: Skip the classification
                onImageProcessingCompleted.postValue(Event(MoleDataWithScanInfo(
                    moleData = _moleData!!,
                    probability = 0.0f,  // Default score for non-AI mode
                    output = "Professional Review"   // Default label
                )))
            }
        } catch (e: Exception) {
            Timber.e(e, "Error processing image")
            handleError()
        } finally {
            loading.postValue(false)
        }
    }

    /**
     * Expects a single score in a [1][1] output. A missing interpreter or any exception produces
     * confidence 0 with isValid false, which onImageConfirmed turns into the strongest warning
     * with canProceed false.
     */
    private fun runOODCheck(bitmap: Bitmap): OODResult {
        try {
            val modelInput = preprocessImageForOOD(bitmap)
            val oodOutput = arrayOf(FloatArray(1))

            return oodInterpreter?.let { interpreter ->
                // Log the output tensor type and shape
                val outputTensor = interpreter.getOutputTensor(0)
                val outputDataType = outputTensor.dataType()
                val outputShape = outputTensor.shape()

                Timber.d("Output tensor data type: $outputDataType")
                Timber.d("Output tensor shape: ${Arrays.toString(outputShape)}")

                // Fills oodOutput in place; the buffer must match the model's input byte size or
                // run throws, which the catch below turns into the 0-confidence result.
                interpreter.run(modelInput, oodOutput)

                val oodConfidence = oodOutput[0][0]
                Timber.d("OOD Check Result: confidence=%.6f", oodConfidence)

                when {
                    oodConfidence > OOD_CONFIDENCE_THRESHOLD -> OODResult(
                        isValid = true,
                        confidence = oodConfidence
                    )
                    oodConfidence > 0.2f -> OODResult(
                        isValid = false,
                        confidence = oodConfidence
                    )
                    else -> OODResult(
                        isValid = false,
                        confidence = oodConfidence
                    )
                }
            } ?: run {
                Timber.e("OOD interpreter not initialized")
                OODResult(
                    isValid = false,
                    confidence = 0f
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "Error in OOD check")
            return OODResult(
                isValid = false,
                confidence = 0f  // Default confidence value for error case
            )
        }
    }


    private data class OODResult(val isValid: Boolean, val confidence: Float)

    /**
     * Treats the single output as the probability of concerning features, so the difference equals
     * 2c - 1 and values of c between 0.4 and 0.6 are inconclusive. For example, c = 0.55 gives a
     * difference of 0.1, so the result is INCONCLUSIVE with 0.55. c = 0.8 gives CONCERNING with
     * 0.8, and c = 0.1 gives NON-CONCERNING with 0.9.
     */
    private fun runMainClassification(bitmap: Bitmap): ClassificationResult {
        val modelInput = preprocessImageForMainModel(bitmap)
        val mainOutput = arrayOf(FloatArray(1))

        /**
         * run returns Unit when an interpreter exists, so the elvis branch fires only when the
         * main interpreter is null, and then returns confidence 0.
         */
        mainInterpreter?.run(modelInput, mainOutput)
            ?: return ClassificationResult("INCONCLUSIVE RESULTS", 0.0f)

        val concerningConfidence = mainOutput[0][0]
        val nonConcerningConfidence = 1.0f - concerningConfidence
        val confidenceDiff = concerningConfidence - nonConcerningConfidence

        Timber.d("""
            Main Classification Results:
            Concerning Confidence: $concerningConfidence (${concerningConfidence * 100}%)
            Non-Concerning Confidence: $nonConcerningConfidence (${nonConcerningConfidence * 100}%)
            Difference: ${abs(confidenceDiff)}
        """.trimIndent())

        return when {
            abs(confidenceDiff) < 0.2f -> ClassificationResult(
                label = "INCONCLUSIVE RESULTS",
                confidence = max(concerningConfidence, nonConcerningConfidence)
            )
            confidenceDiff > 0 -> ClassificationResult(
                label = "CONCERNING FEATURES",
                confidence = concerningConfidence
            )
            else -> ClassificationResult(
                label = "NON-CONCERNING FEATURES",
                confidence = nonConcerningConfidence
            )
        }
    }

    private data class ClassificationResult(
        val label: String,
        val confidence: Float
    )


    /**
     * The confidence is formatted only for the log, so 0.8 appears as "80%". The posted event
     * carries the raw fraction and the label, and _moleData is read again here rather than passed
     * in.
     */
    private fun handleClassificationResult(result: ClassificationResult?) {
        // Get the AI state from FeatureFlags
        val isAIEnabled = FeatureFlags.isAIEnabled(context)

        if (isAIEnabled) {
            // AI is enabled, proceed with classification results
            val formattedConfidence = String.format(
                "%.0f%%",
                (result?.confidence ?: 0f) * 100
            )

            Timber.tag("TakePictureViewModel").d(
                "Final Result: ${result?.label}, Confidence: $formattedConfidence"
            )

            onImageProcessingCompleted.postValue(Event(
                MoleDataWithScanInfo(
                    moleData = _moleData!!,
                    probability = result?.confidence ?: 0f,
                    output = result?.label ?: "INCONCLUSIVE RESULTS" // Default if result is null
                )
            ))
        } else {
            // Non-AI mode, skip AI result processing
            Timber.tag("TakePictureViewModel").d("Skipping AI classification for non-AI mode.")
            onImageProcessingCompleted.postValue(Event(
                MoleDataWithScanInfo(
                    moleData = _moleData!!,
                    probability = 0.0f,
                    output = "Professional Review" // Default label for non-AI mode
                )
            ))
        }
    }

    private data class Stats(
        val mean: Float,
        val min: Float,
        val max: Float
    )

    private fun calculateStats(values: FloatArray): Stats {
        var sum = 0f
        var min = Float.MAX_VALUE
        var max = Float.MIN_VALUE

        for (value in values) {
            sum += value
            min = min(min, value)
            max = max(max, value)
        }

        return Stats(
            mean = sum / values.size,
            min = min,
            max = max
        )
    }

    /**
     * Reports failure through the same completion event as a success, with probability 0 and the
     * error sentence placed in the output label field.
     */
    private fun handleError(errorMessage: String? = null) {
        Timber.tag(TAG).e("Classification error: $errorMessage")
        onImageProcessingCompleted.postValue(Event(
            MoleDataWithScanInfo(
                moleData = _moleData!!,
                probability = 0f,
                output = "Error occurred during analysis. Please try again."
            )
        ))
    }

    /**
     * Clears the warning before changing state. Proceeding moves to Consent only if a capture is
     * stored, and declining returns to Capturing.
     */
    fun onOODWarningResponse(proceed: Boolean, bitmap: Bitmap) {
        oodWarningState.value = OODWarningState.None

        if (proceed) {
            // If user chooses to proceed anyway, continue with the capture
            _moleData?.let { moleData ->
                state.value = TakePictureState.Consent(moleData)
            }
        } else {
            // If user chooses to recapture, go back to capturing state
            state.value = TakePictureState.Capturing
        }
    }

    /**
     * Fires the instructions event every time it is called.
     */
    private fun showScanningInstructionsIfNeeded() {
        onDisplayInstructions()
    }

    /**
     * Forwards the saved file to observers as a one-off event.
     */
    fun onSaveImage(photoFile: File) {
        onImageSaved.value = Event(photoFile)
    }

    /**
     * Picks the message by score tier, and canProceed is false only below 0.2. For example, a
     * score of 0.1 gives the unsuitable-photo text without the option to proceed, while 0.3 gives
     * the lighting tip with proceeding allowed.
     */
    private fun handleOODWarning(result: OODResult, bitmap: Bitmap) {
        Timber.tag(TAG).d("Handling OOD warning based on confidence Result: ${result.confidence}")

        val warningMessage = when {
            result.confidence < 0.2f ->
                "This does not appear to be a suitable photo or does not show a clear mole. Please retake the photo or proceed with the photo as-is."
            result.confidence < 0.35f ->
                "The photo could be improved. Consider retaking with better lighting and focus."
            else ->
                "The photo could be clearer. Would you like to try again? - You may still proceed. "

        }

        oodWarningState.value = OODWarningState.Warning(
            message = warningMessage,
            canProceed = result.confidence >= 0.2f
        )
    }
}
