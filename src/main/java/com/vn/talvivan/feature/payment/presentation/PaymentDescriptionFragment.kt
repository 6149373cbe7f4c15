package com.vn.talvivan.feature.payment.presentation

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import com.vn.talmetec.TalvivanAnalytics
import com.vn.talvivan.R
import com.vn.talvivan.TalvivanApplication
import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.core.extensions.navigateSafe
import com.vn.talvivan.core.localisation.LocalisationHelper
import com.vn.talvivan.databinding.FragmentPaymentDescriptionBinding
import com.vn.talvivan.feature.payment.data.PaymentService
import com.vn.talvivan.feature.scanning.ScanningViewModel
import com.vn.talvivan.feature.scanning.domain.PatientRepository
import com.vn.talvivan.feature.scanning.domain.usecase.GetConsultationPricingUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class PaymentDescriptionFragment : Hilt_PaymentDescriptionFragment() {

    private var _binding: FragmentPaymentDescriptionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var paymentSheet: PaymentSheet
    private lateinit var backPressedCallback: OnBackPressedCallback

    @Inject
    lateinit var localisationHelper: LocalisationHelper

    @Inject
    lateinit var paymentService: PaymentService

    @Inject
    lateinit var analytics: TalvivanAnalytics

    @Inject
    lateinit var getConsultationPricingUseCase: GetConsultationPricingUseCase

    @Inject
    lateinit var patientRepository: PatientRepository

    @Inject
    lateinit var preferenceHandler: PreferenceHandler

    @Inject
    lateinit var errorHandler: DefaultErrorHandler

    /**
     * Scoped to the navigation_scanning graph, so this instance is shared with the other
     * destinations in that graph.
     */
    private val navGraphViewModel: ScanningViewModel by hiltNavGraphViewModels(R.id.navigation_scanning)

    private val viewModel: PaymentDescriptionViewModel by viewModels {
        PaymentDescriptionViewModelFactory(preferenceHandler, localisationHelper, paymentService, getConsultationPricingUseCase, null)
    }

    /**
     * Set while a payment is being started or the sheet is open, so repeated taps cannot present a
     * second sheet.
     */
    private var isPaymentInProgress = false

    /**
     * Every sheet result first clears the in-progress flag and re-enables the button; the
     * Completed branch then disables it again, so only Canceled and Failed leave it usable.
     */
    private val paymentSheetResultCallback = PaymentSheetResultCallback { paymentSheetResult ->
        isPaymentInProgress = false
        binding.btnGetDiagnosis.isEnabled = true
        when (paymentSheetResult) {
            is PaymentSheetResult.Completed -> {
                Timber.d("Payment succeeded")
                analytics.trackPurchaseSuccess()

                // Mark payment as complete
                viewModel.markPaymentComplete()
                // Re-init customer session
                (requireActivity().application as TalvivanApplication).initCustomerSession()

                // Disable the pay button once payment is done
                binding.btnGetDiagnosis.isEnabled = false

                // Not cancelable, so the only way out is Continue, which moves on to the
                // questionnaire.
                AlertDialog.Builder(requireContext())
                    .setTitle("Payment complete!")
                    .setMessage("To submit to a doctor, answer the following questions.")
                    .setPositiveButton("Continue") { dialog, _ ->
                        // Move on to the first questionnaire screen
                        navigateSafe(R.id.action_suggestConsultationFragment_to_questionaireFragment1)
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            }
            is PaymentSheetResult.Canceled -> {
                Timber.d("Payment canceled")
                binding.btnGetDiagnosis.isEnabled = true
            }
            is PaymentSheetResult.Failed -> {
                analytics.trackPurchaseFailure()
                Timber.e(paymentSheetResult.error)
                binding.btnGetDiagnosis.isEnabled = true
                displayErrorDialog("Payment Failed", paymentSheetResult.error.localizedMessage ?: "Unknown error")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handle login result
        val navBackStackEntry = findNavController().currentBackStackEntry!!
        // Result codes: 1 does nothing, 2 reloads payment data, and 0 or any other value finishes
        // the whole activity.
        navBackStackEntry.savedStateHandle.getLiveData<Int>("LOGIN_RESULT_CODE").observe(navBackStackEntry) { resultCode ->
            when (resultCode) {
                1 -> {
                    // Nothing to do for this result
                }
                0 -> {
                    requireActivity().finish()
                }
                2 -> {
                    // Reinitialize payment data
                    viewModel.initializePaymentData()
                }
                else -> {
                    requireActivity().finish()
                }
            }
        }

        Timber.d("PaymentDescriptionFragment onCreate")
        // PaymentSheet registers for an activity result when it is built, so it has to be created
        // here in onCreate, before the fragment reaches STARTED, not on a button click.
        paymentSheet = PaymentSheet(this, paymentSheetResultCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // checkSessionAndProceed only launches a coroutine and returns, so the synchronous setup
        // below runs before the session check completes.
        checkSessionAndProceed()
        proceedWithSetup()
        setupImageLoading()
        setupBackPressedCallback() // Initialize back pressed callback
        // On the cancel dialog's confirmation, leave the payment flow. A dialog restored after
        // recreation reports to this listener too.
        parentFragmentManager.setFragmentResultListener(CancelConfirmationDialogFragment.REQUEST_KEY, viewLifecycleOwner) { _, _ ->
            navigateToHomeScreen()
        }
        setupToolbarNavigation()   // Setup toolbar navigation

        logBackStack()
    }
    
    private fun setupToolbarNavigation() {
        // First, make sure our toolbar is set as the action bar
        val activity = requireActivity() as AppCompatActivity
        // Makes this fragment's toolbar the activity's action bar, replacing any previous one.
        activity.setSupportActionBar(binding.toolbar)
        
        // Explicitly set to empty to avoid any title text
        binding.toolbar.title = null
        binding.toolbar.subtitle = null
        
        // Get the ActionBar from the activity
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        
        // Disable showing the title in the ActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        
        // Set the back button visible
        actionBar?.setDisplayHomeAsUpEnabled(true)
        
        // Set the home button enabled
        actionBar?.setHomeButtonEnabled(true)
        
        // Set up the navigation click listener
        binding.toolbar.setNavigationOnClickListener {
            showCancelConfirmationDialog()
        }
    }
    
    private fun setupBackPressedCallback() {
        // Create a back pressed callback for the system back action
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Timber.d("Back pressed callback triggered")
                // Instead of directly navigating back, show the confirmation dialog
                showCancelConfirmationDialog()
            }
        }
        
        // Add this callback to the activity's back pressed dispatcher with lifecycle owner
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        
        Timber.d("Back pressed callback set up")
    }
    
    private fun checkSessionAndProceed() {
        // Any exception is logged and swallowed, so a failed check neither redirects to login nor
        // stops the screen.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // ✅ Check if user is explicitly logged out
                val isLoggedIn = preferenceHandler.isUserLoggedIn()
                Timber.d("User logged in status: $isLoggedIn")

                if (!isLoggedIn) {
                    // ❌ User is logged out, show sign-in screen
                    Timber.d(" checkSessionAndProceed User not logged in, redirecting to login screen")
                    redirectToLoginScreen()
                    return@launch
                }

                // ✅ Check token validity and refresh if necessary
                val isTokenValid = withContext(Dispatchers.IO) {
                    patientRepository.checkAndRefreshToken()
                }

                Timber.d("checkSessionAndProceed Token validity check result: $isTokenValid")

                if (isTokenValid) {
                    // ✅ Token still valid; payment setup already ran in onViewCreated
                    Timber.d("checkSessionAndProceed Token is valid, initializing payment data")
                } else {
                    // ❌ Token refresh failed, redirect to login screen
                    Timber.w(" checkSessionAndProceed Token is invalid despite user being logged in")
                    redirectToLoginScreen()
                }

            } catch (e: Exception) {
                Timber.e(e, "checkSessionAndProceed Error during session check")
            }
        }
    }

    private suspend fun logTokenDetails() {
        Timber.d("Logging token details for debugging")
        
        val token = preferenceHandler.getAccessToken()
        Timber.d("Auth token exists: ${token != null}")
        
        if (token != null) {
            Timber.d("Token length: ${token.length}")
        }
    }
    
    private fun proceedWithSetup() {
        // Setup toolbar navigation
        setupToolbarNavigation()
        
        // Setup custom cancel button
        setupCancelButton()
        
        // Continue with the rest of the setup
        observeViewModel()
        observePaymentIntentError()
        observeStartPaymentSessionError()
        setupPayButtonListener()

        // Start payment status check
        viewModel.checkPaymentStatus()
    }
    
    private fun setupCancelButton() {
        binding.cancelLink.setOnClickListener {
            showCancelConfirmationDialog()
        }
    }
    
    fun handleBackPress() {
        Timber.d("Handle back press called in PaymentDescriptionFragment")
        // Always show confirmation dialog when back button is clicked
        showCancelConfirmationDialog()
    }
    
    private fun showCancelConfirmationDialog() {
        Timber.d("Showing cancel confirmation dialog")
        
        // Check if the dialog is already showing to prevent multiple dialogs
        if (parentFragmentManager.findFragmentByTag("CancelConfirmationDialog") == null) {
            val dialog = CancelConfirmationDialogFragment()
            dialog.show(parentFragmentManager, "CancelConfirmationDialog")
        }
    }
    
    private fun navigateToHomeScreen() {
        Timber.d("Navigating to home screen from PaymentDescriptionFragment")
        
        // Cancel the payment process
        Timber.d("Cancelling payment and ending ScanningActivity")
        
        // Set result to indicate payment was cancelled
        requireActivity().setResult(Activity.RESULT_CANCELED)
        
        // Finish the activity
        requireActivity().finish()
    }
    
    private fun navigateBack() {
        Timber.d("Navigating back from PaymentDescriptionFragment")
        findNavController().popBackStack()
    }

    private fun retryFetchClientSecret() {
        // Up to 3 attempts, each waiting 2000 ms after the request before reading the stored
        // secret, so about 6 seconds pass before the error toast.
        val retryCount = 3
        val retryDelay = 2000L // 2 seconds
        viewLifecycleOwner.lifecycleScope.launch {
            var attempts = 0
            var clientSecret: String? = null

            while (attempts < retryCount) {
                viewModel.fetchPaymentIntentClientSecret()
                delay(retryDelay)

                clientSecret = viewModel.storedClientSecret

                // An empty secret counts as missing and triggers another attempt.
                if (!clientSecret.isNullOrEmpty()) {
                    Timber.d("Successfully retrieved client secret on attempt $attempts")
                    break
                }
                attempts++
            }

            // On giving up, the in-progress flag and button are reset so the user can tap again.
            if (clientSecret.isNullOrEmpty()) {
                binding.progressBar.visibility = View.GONE
                // Let the user try again
                isPaymentInProgress = false
                binding.btnGetDiagnosis.isEnabled = true
                Toast.makeText(
                    context,
                    "Unable to fetch payment details, please try again later.",
                    Toast.LENGTH_LONG
                ).show()
                return@launch
            }

            binding.progressBar.visibility = View.GONE
            presentPaymentSheet(clientSecret)
        }.invokeOnCompletion { cause -> if (cause != null) isPaymentInProgress = false }
    }

    private fun setupPayButtonListener() {
        // Initial UI state based on current payment status
        updateUIForPaymentStatus(viewModel.isSubmissionPaid().value ?: false)

        binding.btnGetDiagnosis.setOnClickListener {
            // Ignores taps while a payment is already under way.
            if (isPaymentInProgress) return@setOnClickListener

            // A paid submission skips the sheet and goes straight to the questionnaire.
            if (viewModel.isSubmissionPaid().value == true) {
                // User already paid: just navigate
                navigateSafe(R.id.action_suggestConsultationFragment_to_questionaireFragment1)
            } else {
                // Proceed with payment sheet flow
                isPaymentInProgress = true
                binding.btnGetDiagnosis.isEnabled = false
                binding.progressBar.visibility = View.VISIBLE

                val clientSecret = viewModel.storedClientSecret
                // A cached secret opens the sheet at once; otherwise it is fetched with retries.
                if (clientSecret != null) {
                    binding.progressBar.visibility = View.GONE
                    presentPaymentSheet(clientSecret)
                } else {
                    retryFetchClientSecret()
                }
            }
        }
    }

    private fun redirectToLoginScreen() {
        // post_auth_route tells the auth flow which destination to return to; the stored email
        // prefills the sign-in form.
        val args = bundleOf(
            "post_auth_route" to R.id.paymentDescriptionFragment,
            "prefilled_email" to preferenceHandler.getUserEmail()
        )

        findNavController().navigate(
            R.id.action_global_to_auth,
            args
        )
    }

    // Handle session expiration
    private fun handleSessionExpired() {
        showSessionExpiredDialog()
    }

    // Observe viewModel to update UI based on changes.
    private fun observeViewModel() {
        viewModel.error.observe(viewLifecycleOwner) { errorMessage ->
            // Show generic error messages as Toasts if needed.
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
        }

        // Update price display using formattedPrice
        viewModel.formattedPrice.observe(viewLifecycleOwner) { price ->
            // Show price only if payment is not completed
            if (viewModel.isSubmissionPaid().value != true && price != null) {
                binding.consultPrice.text = "Only $price - (One-time fee)"
            }
        }

        viewModel.paymentIntentClientSecret.observe(viewLifecycleOwner) { clientSecret ->
            if (!clientSecret.isNullOrEmpty()) {
                // A usable secret re-enables the pay button; an empty or null one leaves its state
                // as is.
                binding.btnGetDiagnosis.isEnabled = true
            }
        }

        // Update paid state and button text/state accordingly
        viewModel.isSubmissionPaid().observe(viewLifecycleOwner) { isPaid ->
            updateUIForPaymentStatus(isPaid)
        }

        // Observe session expiration event
        viewModel.onSessionExpired.observe(viewLifecycleOwner) {
            handleSessionExpired()
        }
    }

    private fun updateUIForPaymentStatus(isPaid: Boolean) {
        if (isPaid) {
            // When already paid, change to "Continue to Questionnaire" state
            binding.btnGetDiagnosis.text = getString(R.string.continue_to_questionnaire)
            binding.consultPrice.text = getString(R.string.payment_completed)
        } else {
            // When not paid, show payment button with price
            binding.btnGetDiagnosis.text = getString(R.string.paymentSheetButtonTrigger)
            val price = viewModel.formattedPrice.value
            // With no price yet, the price line is cleared rather than showing a placeholder
            // amount.
            binding.consultPrice.text = if (price != null) "Only $price - (One-time fee)" else null
        }
    }

    private fun setupImageLoading() {
        // Load the selected mole image if available
        val selectedMole = navGraphViewModel.getMoleData()
        // Null only when no mole is selected, in which case the static placeholder is shown
        // instead.
        val glideRequest = selectedMole?.let { mole ->
            Glide.with(requireActivity())
                .load(mole.moleData.thumbUri)
                .placeholder(R.drawable.loading_placeholder)
                .error(R.drawable.error_placeholder)
                .transform(
                    RoundedCorners(
                        resources.getDimensionPixelSize(
                            R.dimen.take_picture_rounded_box_corners
                        )
                    )
                )
                .into(binding.ivResult)
        }

        if (glideRequest == null) {
            // Set a placeholder image if none is provided
            binding.ivResult.setImageResource(R.drawable.placeholder_image)
        }
    }

    // Observe errors from payment intent creation and show a dialog.
    private fun observePaymentIntentError() {
        viewModel.onPaymentIntentCreationError.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { errorMsg ->
                displayErrorDialog("Payment Intent Error", errorMsg)
            }
        }
    }

    // Observe errors when starting a payment session and show a dialog.
    private fun observeStartPaymentSessionError() {
        viewModel.onFailedToInitPaymentSession.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { errorMsg ->
                displayErrorDialog("Payment Session Error", errorMsg)
            }
        }
    }

    // Utility function to display error messages in a dialog.
    private fun displayErrorDialog(title: String, message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun presentPaymentSheet(paymentIntentClientSecret: String) {
        // Google Pay uses the production environment with country code AU.
        val googlePayConfig = PaymentSheet.GooglePayConfiguration(
            environment = PaymentSheet.GooglePayConfiguration.Environment.Production,
            countryCode = "AU"
        )

        val config = PaymentSheet.Configuration(
            merchantDisplayName = "Talvivan",
            googlePay = googlePayConfig,
            allowsDelayedPaymentMethods = true,
            allowsPaymentMethodsRequiringShippingAddress = false
        )

        paymentSheet.presentWithPaymentIntent(
            paymentIntentClientSecret = paymentIntentClientSecret,
            configuration = config
        )
    }

    private fun showSessionExpiredDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Session Expired")
            .setMessage("Your session has expired. Please log in again.")
            .setPositiveButton("OK") { _, _ ->
                val args = Bundle().apply {
                    putInt("post_auth_route", R.id.paymentDescriptionFragment)
                }
                findNavController().navigate(R.id.auth_navigation, args)
            }
            .setCancelable(false)
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("PaymentDescriptionFragment onDestroy")
        // Note: We don't need to remove the callback here as we're using viewLifecycleOwner
        // which ensures the callback is removed when the view is destroyed
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("PaymentDescriptionFragment onDestroyView")
        // Clears the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    private fun logBackStack() {
        val fragments = parentFragmentManager.fragments
        Timber.d("Current fragments in back stack:")
        fragments.forEachIndexed { index, fragment ->
            Timber.d("Fragment $index: ${fragment.javaClass.simpleName}")
        }
    }
}
