/*
 * Runs the camera step of the scanning flow: it binds a CameraX preview, still capture and frame
 * analysis to a back camera, preferring one with macro autofocus, then saves a photo plus a
 * thumbnail made by ImageCutterHelper and passes both to TakePictureViewModel. The fragment then
 * follows that view model's LiveData. The capture state switches the focus rectangle and shows the
 * thumbnail. An OOD warning opens a dialog, and the answer goes back with a rescaled thumbnail. A
 * finished result is stored in the nav-graph scoped ScanningViewModel before moving to results.
 * The camera binds once permission is granted, binds again on each resume and lens switch, and
 * unbinds on pause. If the activity intent already carries scan data, the fragment skips capture
 * entirely.
 */
package com.vn.talvivan.feature.scanning.takepicture

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.MeteringPoint
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.vn.talvivan.R
import com.vn.talvivan.core.FeatureFlags
import com.vn.talvivan.core.component.setupToolbarWithNavController
import com.vn.talvivan.core.extensions.FileUtils
import com.vn.talvivan.core.extensions.navigateSafe
import com.vn.talvivan.databinding.FragmentTakePictureBinding
import com.vn.talvivan.feature.scanning.KEY_LOCAL_HISTORY_ITEM_ID
import com.vn.talvivan.feature.scanning.KEY_MOLE_DATA_WITH_SCAN_INFO
import com.vn.talvivan.feature.scanning.ScanningViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Lifecycle order matters here: onCreateView builds the binding and the focus controller,
 * onViewCreated wires observers and starts the camera, onResume rebinds, and onPause unbinds, so
 * every method touching dataBinding assumes a live view.
 */
@AndroidEntryPoint
class TakePictureFragment : Hilt_TakePictureFragment() {
    /**
     * Set only by bindUseCases; until a bind succeeds it is null, so every cameraControl call
     * (zoom, focus) is a silent no-op.
     */
    private var camera: Camera? = null
    private var imageCapture: ImageCapture? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * Guards startCamera against running twice; it is set true as soon as a suitable camera id is
     * found, reset on pause, and reset by any failed bind.
     */
    private var isCameraStarted = false

    /**
     * Created in onCreateView for each new dataBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var autoFocusController: AutoFocusRectangleController

    lateinit var dataBinding: FragmentTakePictureBinding

    /**
     * Scoped to this fragment, so capture state starts fresh each time the fragment is created.
     */
    private val viewModel by viewModels<TakePictureViewModel>()

    /**
     * Scoped to the navigation_scanning graph, so mole data set here stays readable by later
     * destinations in that graph.
     */
    private val navGraphViewModel: ScanningViewModel by hiltNavGraphViewModels(R.id.navigation_scanning)

    /**
     * Assigned in onViewCreated; takePhoto and handleImageCapture write into it and would throw if
     * a capture ran before that assignment.
     */
    lateinit var outputDirectory: File
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Starts as back, is overwritten in startCamera from the chosen camera's characteristics, and
     * is toggled by the switch button; bindUseCases and takePhoto both read it.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    /**
     * Main-looper handler that carries the delayed capture; onDestroyView clears it so a pending
     * capture cannot fire against a destroyed view.
     */
    private val handler = Handler(Looper.getMainLooper())

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Giving the binding the view lifecycle owner lets LiveData expressions in the layout
        // update and stop with the view, and the toolbar back icon is tinted white with SRC_ATOP.
        dataBinding = FragmentTakePictureBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            setupToolbarWithNavController(it.toolbar)
            it.toolbar.navigationIcon?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
        }
        // Rebuilt for each new view, so it never points at a container from a previous binding.
        autoFocusController = AutoFocusRectangleController(
            requireActivity(),
            dataBinding.wFakeSquareContainer
        )
        skipToResultsIfActivityContainsData()

        setupTapToFocus()

        return dataBinding.root
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, before it is started, which the Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions.entries.forEach {
                // A single denied permission ends the callback without starting the camera; an
                // empty result map skips the loop and still reaches startCamera.
                if (!it.value) {
                    Timber.tag("Camera").d("Camera permission denied")
                    return@registerForActivityResult
                }
            }
            startCamera()
        }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cameraExecutor = Executors.newSingleThreadExecutor()

        dataBinding.focusMaskOverlay.visibility = View.VISIBLE

        // The hint text depends on the AI feature flag, checked once when the view is created.
        dataBinding.tvSuggestSubmissionToProcessing.text =
            if (FeatureFlags.isAIEnabled(requireContext())) {
                getString(R.string.suggest_image_submission)
            } else {
                getString(R.string.suggest_image_submission_no_ai)
            }

        viewModel.consentText.observe(viewLifecycleOwner) { consentText ->
            dataBinding.wTakePictureConsent.tvConsent.text = consentText
        }

        // Drives the capture UI from the view model's state; states other than the three handled
        // ones leave the screen unchanged.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            Log.d("Fragment", "ViewModel state changed: $state")
            when (state) {
                is TakePictureViewModel.TakePictureState.Captured -> {
                    // After capture the focus rectangle is turned off and the overlay switches to
                    // the denser alpha 45 colour while the saved thumbnail loads with rounded
                    // corners.
                    autoFocusController.setActive(false)
                    dataBinding.focusView.overlayColor = ContextCompat.getColor(requireContext(), R.color.blueRibbon_alpha_45)
                    Glide.with(requireActivity())
                        .load(state.moleData.thumbUri)
                        .transform(
                            RoundedCorners(
                                resources.getDimensionPixelSize(
                                    R.dimen.take_picture_rounded_box_corners
                                )
                            )
                        )
                        .into(dataBinding.ivCaptureResult)
                }

                is TakePictureViewModel.TakePictureState.Capturing -> {
                    // Back in capturing mode the rectangle is active again and the overlay returns
                    // to the lighter alpha 20 colour.
                    autoFocusController.setActive(true)
                    dataBinding.focusView.overlayColor = ContextCompat.getColor(requireContext(), R.color.blueRibbon_alpha_20)
                }

                is TakePictureViewModel.TakePictureState.Consent -> {
                    // Only asks for new text; the result arrives through the consentText observer
                    // above.
                    viewModel.updateConsentText(requireContext())
                }

                else -> {
                }
            }
        }

        // Observe the OOD warning state
        viewModel.oodWarningState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TakePictureViewModel.OODWarningState.None -> {
                    // Do nothing
                }
                is TakePictureViewModel.OODWarningState.Warning -> {
                    // Show warning dialog
                    showOODWarningDialog(state.message) { proceed ->
                        // Scale the thumbnail to the model input size
                        val bitmap = viewModel._moleData?.let { moleData ->
                            val options = BitmapFactory.Options().apply {
                                // ARGB_8888 with inScaled off decodes the thumbnail at its stored
                                // pixel size, with no density scaling, before it is resized.
                                inPreferredConfig = Bitmap.Config.ARGB_8888
                                inScaled = false
                            }
                            // The thumbnail is stretched to an IMAGE_SIZE square with filtering,
                            // so a 600×600 thumbnail becomes 299×299; a missing path or failed
                            // decode yields null.
                            BitmapFactory.decodeFile(moleData.thumbUri.path, options)?.let { originalBitmap ->
                                Bitmap.createScaledBitmap(originalBitmap, IMAGE_SIZE, IMAGE_SIZE, true)
                            }
                        }
                        // When no mole data exists or decoding fails, the user's answer is not
                        // passed on at all.
                        bitmap?.let {
                            viewModel.onOODWarningResponse(proceed, it)
                        }
                    }
                }
            }
        }

        // Clears the OOD state first, then stores the result in the shared view model and
        // navigates with thumbnail URI, full-size URI, probability and output.
        viewModel.onImageProcessingCompleted.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { moleDataWithScanInfo ->
                viewModel.oodWarningState.value = TakePictureViewModel.OODWarningState.None
                navGraphViewModel.setMoleData(moleDataWithScanInfo)
                findNavController().navigate(TakePictureFragmentDirections.actionTakePictureFragmentToResultsFragment(
                    moleDataWithScanInfo.moleData.thumbUri,
                    moleDataWithScanInfo.moleData.fullSizeImageUri,
                    moleDataWithScanInfo.probability,
                    moleDataWithScanInfo.output
                ))
            }
        }


        viewModel.displayInstructionsEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                // The action id is only valid from takePictureFragment, so navigation is attempted
                // only when that is the current destination; otherwise it is just logged.
                val currentDestination = findNavController().currentDestination
                if (currentDestination != null && currentDestination.id == R.id.takePictureFragment) {
                    navigateSafe(R.id.action_takePictureFragment_to_instructionsFragment)
                } else {
                    Log.d(
                        "NavDebug",
                        "Attempted to navigate to instructions from incorrect fragment: ${currentDestination?.label}"
                    )
                }
            }
        }

        viewModel.onImageSaved.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { file ->
                handleImageCapture(file)
            }
            // Runs for every emission, including already-handled events, so the focus rectangle is
            // always switched off here.
            resetAutoFocusState()
        }

        dataBinding.ibTakePicture.setOnClickListener {
            takePhoto()
        }

        dataBinding.ibRetakePicture.setOnClickListener {
            // Retake is left to the view model, whose state change re-enables the focus rectangle
            // through the Capturing branch.
            viewModel.onRecaptureImage()
        }

        dataBinding.ibCancel.setOnClickListener {
            // Cancel closes the whole hosting activity rather than popping this destination.
            requireActivity().finish()
        }

        dataBinding.ibSubmitPicture.setOnClickListener {
            viewModel.onImageConfirmed()
        }

        dataBinding.wTakePictureConsent.tvConsentSubmission.setOnClickListener {
            viewModel.onConsentAccepted()
        }

        dataBinding.bInstructions.setOnClickListener {
            displayInstructions()
        }

        setupUI()

        // Must be set before any capture, since takePhoto builds its file path from it.
        outputDirectory = FileUtils.getOutputDirectory(requireActivity())

        cameraExecutor = Executors.newSingleThreadExecutor()

        // With permission already held, the camera starts at once; otherwise the launcher above
        // starts it after a full grant.
        if (allPermissionsGranted()) {
            Timber.tag("Camera").d("Permissions granted, starting camera")
            startCamera()
        } else {
            Timber.tag("Camera").d("Requesting permissions")
            requestPermissionLauncher.launch(REQUIRED_PERMISSIONS)
        }

        setupTapToFocus()
    }

    @SuppressLint("InflateParams")
    private fun showOODWarningDialog(message: String, onResponse: (proceed: Boolean) -> Unit) {
        // Only the two buttons call onResponse; closing the dialog with back or an outside tap
        // calls neither, so the view model gets no answer.
        val builder = AlertDialog.Builder(requireContext()).apply {
            setTitle("Image Quality Check")
            setMessage(message)
            setPositiveButton("Proceed") { _, _ -> onResponse(true) }
            setNegativeButton("Try Again") { _, _ -> onResponse(false) }
        }
        builder.show()
    }

    private fun displayInstructions() {
        viewModel.onDisplayInstructions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the analysis thread and drops any delayed capture still queued on the main
        // handler.
        cameraExecutor.shutdown()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Deactivates the auto-focus rectangle controller.
     */
    private fun resetAutoFocusState() {
        autoFocusController.setActive(false)
    }

    /**
     * Starts with autofocus off and wires the lens switch and the zoom slider, both of which act
     * on whatever camera is currently bound.
     */
    private fun setupUI() {
        resetAutoFocusState()

        dataBinding.ibSwitchCamera.apply {
            isEnabled = true
            setOnClickListener {
                Log.d("TakePictureFragment", "Switching camera. Current lensFacing: $lensFacing")
                // Only FRONT maps to BACK; any other value, including BACK, becomes FRONT. The new
                // value is kept even when no provider exists to rebind with.
                lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                    CameraSelector.LENS_FACING_BACK
                } else {
                    CameraSelector.LENS_FACING_FRONT
                }
                Log.d("TakePictureFragment", "New lensFacing: $lensFacing")

                // Rebind use cases with the new lens facing
                cameraProvider?.let { provider ->
                    bindUseCases(provider, false)
                } ?: Log.e("TakePictureFragment", "CameraProvider is not initialized")
            }
        }

        // Set up zoom seekbar
        dataBinding.sZoomControl.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps the slider to CameraX linear zoom, e.g. progress 50 gives 0.5; nothing
                // happens while camera is null.
                camera?.cameraControl?.setLinearZoom(progress / 100f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun skipToResultsIfActivityContainsData() {
        val moleDataWithScanInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().intent.getParcelableExtra(
                KEY_MOLE_DATA_WITH_SCAN_INFO,
                MoleDataWithScanInfo::class.java
            )
        } else {
            // Before API 33 the untyped getter is used and the cast returns null for any other
            // type, which means no skip.
            requireActivity().intent.getParcelableExtra<Parcelable>(KEY_MOLE_DATA_WITH_SCAN_INFO) as? MoleDataWithScanInfo
        }

        if (moleDataWithScanInfo != null) {
            // A missing history id is passed as 0, then capture is skipped and the app goes
            // straight to the payment description.
            navGraphViewModel.setMoleData(moleDataWithScanInfo, requireActivity().intent.getLongExtra(KEY_LOCAL_HISTORY_ITEM_ID, 0L))
            findNavController().navigate(TakePictureFragmentDirections.actionSkipTakePictureFragmentToPaymentDescription())
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun startCamera() {
        // Repeated calls, from the launcher and the permission callback, return here once a camera
        // has been chosen.
        if (isCameraStarted) return

        Timber.tag("Camera").d("startCamera called")

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so the view and dialog work inside it happens on
        // the UI thread.
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
                Log.d("CameraDebug", "Camera provider obtained")

                val cameraManager =
                    requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
                // Null means no back-facing camera exists, which leads to the alert branch below.
                val cameraId = selectBestCamera(cameraManager)
                Log.d("CameraDebug", "Best camera ID: $cameraId")

                if (cameraId != null) {
                    isCameraStarted = true
                    // lensFacing follows the chosen camera and falls back to back-facing when the
                    // characteristic is missing.
                    val characteristics = cameraManager.getCameraCharacteristics(cameraId)

                    // Set lensFacing based on the actual camera characteristics
                    lensFacing =
                        characteristics.get(CameraCharacteristics.LENS_FACING) ?: CameraCharacteristics.LENS_FACING_BACK
                    Log.d("CameraDebug", "Lens facing set")

                    // Check for macro focus capability
                    val supportsMacroMode =
                        characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
                            ?.contains(CameraMetadata.CONTROL_AF_MODE_MACRO) == true

                    initializeImageCapture()

                    configureCameraForCloseUp(cameraId)

                    // KEEP_ONLY_LATEST hands the analyzer only the newest frame and drops frames
                    // that arrive while it is busy; it runs on the single cameraExecutor thread.
                    imageAnalysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                        .also {
                            it.setAnalyzer(
                                cameraExecutor,
                                ImageAnalyzer(dataBinding.focusMaskOverlay)
                            )
                        }

                    // imageAnalysis is assigned before binding so that listOfNotNull in
                    // bindUseCases includes it.
                    Log.d("CameraDebug", "Image analyzer set")

                    // Bind the camera after setting the image analyzer
                    bindUseCases(cameraProvider!!, supportsMacroMode)
                    Log.d("CameraDebug", "Camera bound to lifecycle")


                    // Set visibility after binding the camera
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Makes the overlay visible one second later on a separate main-looper
                        // handler.
                        dataBinding.focusMaskOverlay.visibility = View.VISIBLE
                    }, 1000)

                    Log.d("CameraDebug", "Visibility set for focusMaskOverlay")

                    // Set up continuous autofocus if available
                    if (isContinuousAfAvailable(cameraManager, lensFacing)) {
                        // Focus starts at the view centre and cancels after 10 seconds; it only
                        // applies if camera was set by the bind just above.
                        val centerPoint = createCenterPoint()
                        val action =
                            FocusMeteringAction.Builder(centerPoint, FocusMeteringAction.FLAG_AF)
                                .setAutoCancelDuration(10, TimeUnit.SECONDS)
                                .build()
                        camera?.cameraControl?.startFocusAndMetering(action)
                    }
                } else {
                    // Show alert if no suitable camera is found
                    showAlert("Suitable camera not found.")
                    isCameraStarted = false
                }
            } catch (exc: Exception) {
                // Any failure, including a CameraAccessException from the characteristic reads,
                // leaves the flag false so a later call can try again.
                Log.e("TakePictureFragment", "Use case binding failed", exc)
                isCameraStarted = false
            }
        }, ContextCompat.getMainExecutor(requireContext()))

        Timber.tag("Camera").d("startCamera completed")
    }

    private fun resetCameraStartFlag() {
        isCameraStarted = false
    }

    /**
     * Centre of the viewfinder in view pixels, e.g. a 1080×1440 view gives (540, 720); before
     * layout both sizes are 0, giving (0, 0).
     */
    private fun createCenterPoint(): MeteringPoint {
        return dataBinding.viewFinder.meteringPointFactory.createPoint(
            dataBinding.viewFinder.width / 2f,
            dataBinding.viewFinder.height / 2f
        )
    }

    @Throws(CameraAccessException::class)
    private fun isContinuousAfAvailable(cameraManager: CameraManager, lensFacing: Int): Boolean {
        // Checks the first camera whose facing matches and returns straight away, so if that
        // camera lacks continuous-picture AF the result is false even when a later camera with the
        // same facing has it.
        val cameraIds = cameraManager.cameraIdList
        for (id in cameraIds) {
            val characteristics = cameraManager.getCameraCharacteristics(id)
            val lensFacingCharacteristic = characteristics.get(CameraCharacteristics.LENS_FACING)
            if (lensFacingCharacteristic == lensFacing) {
                val afModes =
                    characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
                return afModes?.contains(CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE) == true
            }
        }
        return false
    }

    private fun initializeImageCapture() {
        // Maximum-quality capture with flash off; bindUseCases later assigns its own ImageCapture.
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .setFlashMode(ImageCapture.FLASH_MODE_OFF)
            .build()
    }

    private fun showAlert(message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle("Camera Alert")
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    @Throws(CameraAccessException::class)
    private fun selectBestCamera(cameraManager: CameraManager): String? {
        // Returns the first back camera that offers macro AF; if none does, the first back camera
        // seen; front-only devices get null.
        val cameraIds = cameraManager.cameraIdList
        var bestCameraId: String? = null

        for (id in cameraIds) {
            val characteristics = cameraManager.getCameraCharacteristics(id)
            val afModes =
                characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
            val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)

            // Prioritize back camera with macro focus
            if (lensFacing == CameraMetadata.LENS_FACING_BACK) {
                if (afModes?.contains(CameraMetadata.CONTROL_AF_MODE_MACRO) == true) {
                    // Return immediately if we find a suitable camera
                    return id
                }
                // Keep track of the first back camera we encounter as a fallback
                if (bestCameraId == null) {
                    // Only the first back camera is kept as the fallback, so camera id order
                    // decides ties.
                    bestCameraId = id
                }
            }
        }

        // Return the best camera we found, or null if none were found
        return bestCameraId
    }

    /**
     * Builds a Preview whose capture requests ask for continuous-picture autofocus and auto
     * exposure, and stores it in the preview field; a configuration error is only logged.
     */
    @Throws(CameraAccessException::class)
    private fun configureCameraForCloseUp(cameraId: String) {
        val cameraManager =
            requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)

        val afModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)

        val previewBuilder = Preview.Builder()

        try {
            Camera2Interop.Extender(previewBuilder).apply {
                // Continuous picture autofocus
                setCaptureRequestOption(
                    CaptureRequest.CONTROL_AF_MODE,
                    CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                )

                // Auto-exposure on
                setCaptureRequestOption(
                    CaptureRequest.CONTROL_AE_MODE,
                    CameraMetadata.CONTROL_AE_MODE_ON
                )
            }

            preview = previewBuilder.build()
        } catch (e: Exception) {
            Log.e("TakePictureFragment", "Camera configuration failed", e)
        }
    }

    /**
     * Builds a fresh 4:3 preview and capture for the current display rotation and binds them to
     * the fragment lifecycle with the camera matching lensFacing; supportsMacroMode is not read
     * here.
     */
    private fun bindUseCases(cameraProvider: ProcessCameraProvider, supportsMacroMode: Boolean) {
        // Before the view is attached its display is null, so rotation falls back to ROTATION_0.
        val rotation = dataBinding.viewFinder.display?.rotation ?: Surface.ROTATION_0
        val previewBuilder =
            Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3).setTargetRotation(
                rotation
            )
        // The builder is handed to the focus controller before build, so any options it adds are
        // part of the bound preview.
        autoFocusController.setAutofocusRectangleController(previewBuilder)
        val preview = previewBuilder.build()

        // Replaces any earlier ImageCapture, so takePhoto always uses the instance bound below.
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .setFlashMode(ImageCapture.FLASH_MODE_OFF)
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation)
            .build()

        // If no camera has this facing, binding fails and the catch clears isCameraStarted.
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        // Everything is unbound first because a lens switch or resume binds a new set of use cases
        // to the same lifecycle.
        try {
            // Unbind any existing use cases before rebinding
            cameraProvider.unbindAll()

            // listOfNotNull drops imageAnalysis when startCamera has not built it yet, for example
            // when onResume binds first.
            camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                *listOfNotNull(preview, imageCapture, imageAnalysis).toTypedArray()
            )

            // Set up the preview surface
            preview.setSurfaceProvider(dataBinding.viewFinder.surfaceProvider)

            // Update the camera start flag
            isCameraStarted = true
        } catch (exc: Exception) {
            // On failure camera keeps its previous value while the flag is cleared.
            Log.e("TakePictureFragment", "Use case binding failed", exc)
            isCameraStarted = false
        }
    }

    @Throws(CameraInfoUnavailableException::class, InterruptedException::class, ExecutionException::class)
    private fun isCameraAvailable(lensFacing: Int): Boolean {
        val cameraProvider = ProcessCameraProvider.getInstance(requireContext()).get()
        return when (lensFacing) {
            CameraSelector.LENS_FACING_FRONT -> cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
            CameraSelector.LENS_FACING_BACK -> cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
            else -> false
        }
    }

    /**
     * Same 10-second centre focus as startCamera; it does nothing if no camera has been bound yet.
     */
    private fun startCloseUpFocus() {
        val centerPoint = dataBinding.viewFinder.meteringPointFactory.createPoint(
            dataBinding.viewFinder.width / 2f,
            dataBinding.viewFinder.height / 2f
        )
        val action =
            FocusMeteringAction.Builder(centerPoint, FocusMeteringAction.FLAG_AF).setAutoCancelDuration(
                10, TimeUnit.SECONDS
            ).build()
        camera?.cameraControl?.startFocusAndMetering(action)
    }

    /**
     * Needs a bound ImageCapture; without one, the tap does nothing and the loading flag stays
     * untouched.
     */
    private fun takePhoto() {
        imageCapture?.let { imageCapture ->
            viewModel.loading.value = true
            // Names have one-second resolution, so two captures within the same second map to the
            // same path.
            val photoFile = File(
                outputDirectory,
                SimpleDateFormat(
                    FILENAME_FORMAT,
                    Locale.US
                ).format(System.currentTimeMillis()) + ".jpg"
            )
            val metadata = ImageCapture.Metadata().apply {
                // Front-camera shots are saved mirrored, matching what the user saw in the
                // preview.
                isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
            }
            val outputOptions =
                ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()

            // Trigger focus at the center of the viewfinder
            val centerPoint = dataBinding.viewFinder.meteringPointFactory.createPoint(
                dataBinding.viewFinder.width / 2f,
                dataBinding.viewFinder.height / 2f
            )
            // Focus is triggered at the centre with a 5-second auto-cancel, so it is still active
            // when the capture fires.
            val action =
                FocusMeteringAction.Builder(centerPoint, FocusMeteringAction.FLAG_AF)
                    .setAutoCancelDuration(5, TimeUnit.SECONDS).build()
            camera?.cameraControl?.startFocusAndMetering(action)

            // Wait for focus to lock before capturing
            handler.postDelayed({
                // Fires one second after the focus request; the callbacks run on the main executor
                // so they can update LiveData and views.
                imageCapture.takePicture(
                    outputOptions,
                    ContextCompat.getMainExecutor(requireContext()),
                    object : ImageCapture.OnImageSavedCallback {
                        override fun onError(exc: ImageCaptureException) {
                            // Only clears the loading flag; the user stays on the capture screen.
                            viewModel.loading.value = false
                            Timber.e(exc,"Photo capture failed: ${exc.message}")
                        }

                        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                            // The saved file is processed directly, and handleImageCapture clears
                            // the loading flag on both success and failure.
                            handleImageCapture(photoFile)
                        }
                    }
                )
            }, 1000)
        }
    }

    /**
     * Rebinds with the best camera each time the fragment resumes; the provider is held in a
     * local, so the cameraProvider field is unchanged here.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun onResume() {
        super.onResume()
        // Rebind use cases when the fragment is resumed
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()
                val cameraManager =
                    requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
                val cameraId = selectBestCamera(cameraManager)

                if (cameraId != null) {
                    val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                    val supportsMacroMode =
                        characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
                            ?.contains(CameraMetadata.CONTROL_AF_MODE_MACRO) == true

                    bindUseCases(cameraProvider, supportsMacroMode)
                } else {
                    Log.e("TakePictureFragment", "Suitable camera not found")
                }
            } catch (exc: Exception) {
                Log.e("TakePictureFragment", "Failed to get camera provider", exc)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onPause() {
        super.onPause()
        // Releases the camera while paused and clears the flag so startCamera can run again.
        cameraProvider?.unbindAll()
        isCameraStarted = false
    }

    /**
     * Loads the saved photo into the hidden ivFakeImageView with fitCenter, derives the thumbnail
     * from that view and wFakeSquareContainer, writes it next to the photo and reports both URIs
     * to the view model.
     */
    @SuppressLint("InflateParams")
    fun handleImageCapture(photoFile: File) {
        resetAutoFocusState()
        val imageUri = photoFile.toUri()
        Glide.with(dataBinding.ivFakeImageView)
            .asBitmap()
            .load(imageUri)
            .fitCenter()
            .into(object : CustomViewTarget<ImageView, Bitmap>(dataBinding.ivFakeImageView) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A failed load clears the loading flag and reports nothing.
                    viewModel.loading.value = false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    dataBinding.ivFakeImageView.setImageBitmap(resource)
                    // The bitmap must already be set on the view, because the helper works from
                    // the view's displayed contents.
                    val thumbBitmap = with(ImageCutterHelper) {
                        dataBinding.ivFakeImageView.squareContentsToBitmap(dataBinding.wFakeSquareContainer)
                    }
                    // Named with the same second-resolution timestamp plus a thumb.jpg suffix, so
                    // it sits beside the full photo.
                    val thumbFile = File(
                        outputDirectory, SimpleDateFormat(
                            FILENAME_FORMAT,
                            Locale.US
                        ).format(System.currentTimeMillis()) + "thumb.jpg"
                    )
                    // Written as PNG; the quality value of 100 has no effect for PNG output.
                    FileOutputStream(thumbFile).use { stream ->
                        thumbBitmap.compress(
                            Bitmap.CompressFormat.PNG,
                            100,
                            stream
                        )
                    }
                    // The full image is passed as a URI string and the thumbnail as a URI; the
                    // view model's state change then drives the Captured branch.
                    viewModel.onImageCaptured(MoleData(imageUri.toString(), thumbFile.toUri()))
                    viewModel.loading.value = false
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                }
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 100 is handled, and only the first grant result is checked.
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera()
                // Runs right after startCamera, whose binding is asynchronous, so camera may still
                // be null and the focus call may do nothing.
                startCloseUpFocus()

            } else {
                Toast.makeText(
                    requireContext(),
                    "Permissions not granted by the user.",
                    Toast.LENGTH_SHORT
                ).show()
                Timber.tag("Camera").d("Camera permission denied")
            }
        }
    }

    /**
     * True only when every entry in REQUIRED_PERMISSIONS, currently just the camera, is granted.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            requireContext(),
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun updateCameraSwitchButton() {
        val switchCamerasButton: TextView = dataBinding.ibSwitchCamera
        try {
            switchCamerasButton.isEnabled = cameraProvider?.hasFrontAndBackCameras() ?: false
        } catch (exception: CameraInfoUnavailableException) {
            switchCamerasButton.isEnabled = false
        }
    }

    private fun handleCameraBindingError() {}

    /**
     * Tapping the viewfinder focuses at the lift point.
     */
    private fun setupTapToFocus() {
        dataBinding.viewFinder.setOnTouchListener { _, event ->
            when (event.action) {
                // Consuming ACTION_DOWN is needed for the view to receive the matching ACTION_UP.
                MotionEvent.ACTION_DOWN -> {
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_UP -> {
                    val focusPoint = dataBinding.viewFinder.meteringPointFactory.createPoint(
                        event.x,
                        event.y
                    )
                    // disableAutoCancel is applied after the 10-second duration, so the tapped
                    // focus is held rather than cancelled.
                    val focusAction =
                        FocusMeteringAction.Builder(focusPoint, FocusMeteringAction.FLAG_AF).setAutoCancelDuration(
                            10,
                            TimeUnit.SECONDS
                        ).disableAutoCancel().build()
                    camera?.cameraControl?.startFocusAndMetering(focusAction)
                }

                else -> return@setOnTouchListener false
            }
            // Both handled actions report the event as consumed; moves and cancels return false
            // above.
            return@setOnTouchListener true
        }
    }

    companion object {
        private const val AUTOFOCUS_RESET_DELAY = 3000L
        private const val TAG = "TakePictureFragment"
        private const val REQUEST_CODE_PERMISSIONS = 10
        private const val CAMERA_REQUEST_CODE = 100
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
        /**
         * Timestamp pattern shared by the photo and thumbnail file names.
         */
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss"
        /**
         * Side length in pixels of the square bitmap passed back with the OOD answer.
         */
        private const val IMAGE_SIZE = 299
    }
}
