/*
 * Shows the scanned mole's thumbnail and a consultation price, and lets the user go on to the
 * questionnaire. The price comes from SuggestConsultationViewModel through LiveData. Each price
 * received is formatted into the price text view and copied into the ScanningViewModel scoped to
 * the navigation_scanning graph, which other screens of that graph can read. When the view model
 * asks for login, the fragment navigates to the auth graph, and the result comes back through this
 * back-stack entry's SavedStateHandle, which is observed from onCreate. Errors show as a snackbar,
 * and an expired session shows a dialog that logs out and closes the activity.
 */
package com.vn.talvivan.feature.scanning.suggestconsultation

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.snackbar.Snackbar
import com.vn.talvivan.R
import com.vn.talvivan.TalvivanApplication
import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.core.component.setupToolbarWithNavController
import com.vn.talvivan.core.extensions.navigateSafe
import com.vn.talvivan.core.localisation.LocalisationHelper
import com.vn.talvivan.databinding.FragmentSuggestConsultationBinding
import com.vn.talvivan.feature.authentication.AuthenticationFragment
import com.vn.talvivan.feature.main.home.HomeViewModel
import com.vn.talvivan.feature.scanning.ScanningViewModel
import com.vn.talvivan.feature.scanning.domain.usecase.formattedPrice
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SuggestConsultationFragment : Hilt_SuggestConsultationFragment() {
    companion object {
        const val TEST_SHOW_AI_RESULT_INSTEAD_OF_PRICE_IN_CONSULTATION_ENABLED = false
    }

    private lateinit var dataBinding: FragmentSuggestConsultationBinding

    @Inject
    lateinit var errorHandler: DefaultErrorHandler

    @Inject
    lateinit var localisationHelper: LocalisationHelper

    @Inject
    lateinit var preferenceHandler: PreferenceHandler

    private val viewModel: SuggestConsultationViewModel by viewModels()
    /**
     * Scoped to the navigation_scanning graph, so this instance lives on while that graph stays on
     * the back stack.
     */
    private val navGraphViewModel: ScanningViewModel by hiltNavGraphViewModels(R.id.navigation_scanning)

    /**
     * The error handler turns the throwable into a message string. requireView() throws if there
     * is no view, which holds here because every caller observes with viewLifecycleOwner.
     */
    private fun handleError(throwable: Throwable) {
        val error = errorHandler.handle(throwable)
        val snackBar = Snackbar.make(requireView(), error, Snackbar.LENGTH_SHORT)
        snackBar.show()
    }

    override fun onResume() {
        super.onResume()
        Log.d("NavDebug", "SuggestConsultationFragment: onResume called")
    }

    override fun onPause() {
        super.onPause()
        Log.d("NavDebug", "SuggestConsultationFragment: onPause called")
    }

    private fun showSessionExpiredDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Session Expired")
            .setMessage("Your session has expired. Please log in again.")
            .setPositiveButton("OK") { _, _ ->
                // Handle session expiration: log the user out
                val homeViewModel: HomeViewModel by activityViewModels()
                // activityViewModels() resolves the activity-scoped HomeViewModel, so the logout
                // acts on the same instance the activity's other fragments use.
                homeViewModel.onLogOutUser()
                // Close the activity after logging out
                activity?.finish()
            }
            .setCancelable(false)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // In onCreate this fragment's entry is the current one. The !! throws if the back stack
        // has no entry.
        val owner = findNavController().currentBackStackEntry!!
        val loginResultCodeLiveData = owner.savedStateHandle.getLiveData<Int>(AuthenticationFragment.LOGIN_RESULT_CODE)

        // The observer is tied to the back-stack entry, not the fragment view, so a result written
        // by the auth flow is delivered when this entry becomes active again after auth is popped.
        loginResultCodeLiveData.observe(owner) { resultCode ->
            when (resultCode) {
                // A cancelled login leaves the screen as it is. Failure and any unknown code both
                // close the activity.
                AuthenticationFragment.LOGIN_CANCELED -> { /* nothing to do here */ }
                AuthenticationFragment.LOGIN_FAILED -> { requireActivity().finish() }
                // After a successful login the price is requested again, and the result arrives
                // through consultationPrice below.
                AuthenticationFragment.LOGIN_SUCESSFUL -> { viewModel.onRetrieveConsultationPrice() }
                else -> requireActivity().finish()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentSuggestConsultationBinding.inflate(inflater, container, false)
        // A lifecycle owner is needed for LiveData bound in the layout to update the views.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = viewModel

        setupToolbarWithNavController(dataBinding.toolbar)

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // May be null. In that case the static placeholder image is shown instead of loading a
        // thumbnail.
        val moleData = navGraphViewModel.getMoleData()

        moleData?.let {
            // Shows the loading placeholder while the request runs and the error placeholder if it
            // fails. Corners are rounded by a radius taken from a dimension resource in pixels.
            Glide.with(requireActivity()).load(it.moleData.thumbUri)
                    .placeholder(R.drawable.loading_placeholder)
                    .error(R.drawable.error_placeholder)
                    .transform(RoundedCorners(resources.getDimensionPixelSize(R.dimen.take_picture_rounded_box_corners)))
                    .into(dataBinding.ivResult)
        } ?: run {
            dataBinding.ivResult.setImageResource(R.drawable.placeholder_image)
        }

        dataBinding.bGetDoctorsOpinion.setOnClickListener {
                // Initialize customer session before navigating to questionnaire
                val appSession = (requireActivity().application as TalvivanApplication)
                // The customer session is set up before navigating, so the questionnaire flow
                // starts with it in place.
                appSession.initCustomerSession()
                navigateSafe(R.id.action_suggestConsultationFragment_to_questionaireFragment1)
            }

        viewModel.onRequestLogin.observe(viewLifecycleOwner) { requireLogin ->
            requireLogin.getContentIfNotHandled()?.let {
                // The paymentDescriptionFragment id is passed to the auth graph as the
                // "post_auth_route" argument.
                val args = Bundle().apply { putInt("post_auth_route", R.id.paymentDescriptionFragment) }
                findNavController().navigate(R.id.auth_navigation, args)
            }
        }

        viewModel.onFailedToRetrieveConsultationPrice.observe(viewLifecycleOwner) { throwable ->
            throwable.getContentIfNotHandled()?.let { handleError(it) }
        }

        viewModel.onSessionExpired.observe(viewLifecycleOwner) { sessionExpired ->
            if (sessionExpired.getContentIfNotHandled() != null) {
                Timber.d("Showing session expired dialog")
                showSessionExpiredDialog()
            }
        }

        viewModel.consultationPrice.observe(viewLifecycleOwner) { committedPrice ->
            Log.d("SuggestConsultation", "Consultation Price: $committedPrice")

            val localisationHelper = viewModel.localisationHelper
            // Format the price
             val formattedPrice = committedPrice!!.formattedPrice(localisationHelper)
            Log.d("SuggestConsultation", "Formatted Price: $formattedPrice")

             // Combine currency and price: currency.symbol + price
            val combinedText2 = committedPrice.currency.symbol + formattedPrice
            // Set the price in the "In consultation" TextView
             dataBinding.tvConsultationPrice.text = committedPrice.formattedPrice(localisationHelper)
            // Store the price in the navigation view model
             navGraphViewModel.setConsultationPrice(committedPrice.price, committedPrice.currency.currencyCode, committedPrice.isFallbackPrice)

        }

    }
}
