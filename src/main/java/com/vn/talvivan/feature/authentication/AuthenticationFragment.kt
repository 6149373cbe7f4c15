/*
 * Shows the sign-in and registration form and turns the view model's one-shot events into
 * snackbars or navigation. onCreateView inflates the binding, which the later methods all depend
 * on. onViewCreated then takes the previous back stack entry's SavedStateHandle, sets it to
 * LOGIN_FAILED and only then registers the back handling and the observers. A successful login or
 * registration writes LOGIN_SUCESSFUL into that handle before navigateBasedOnResult reads it back
 * and picks the destination. Back presses either pop the nav stack or reopen MainActivity,
 * depending on which activity hosts the fragment.
 */
package com.vn.talvivan.feature.authentication

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.vn.talvivan.R
import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler
import com.vn.talvivan.core.component.setupToolbarWithNavController
import com.vn.talvivan.core.keyboard.hideKeyboard
import com.vn.talvivan.databinding.FragmentAuthenticationBinding
import com.vn.talvivan.feature.authentication.domain.AuthenticationService
import com.vn.talvivan.feature.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class AuthenticationFragment : Hilt_AuthenticationFragment() {

    /**
     * Result codes written under LOGIN_RESULT_CODE into the previous destination's
     * SavedStateHandle, so the screen that opened this one can read how authentication ended.
     */
    companion object {
        const val LOGIN_RESULT_CODE = "LOGIN_RESULT_CODE"
        const val LOGIN_FAILED = 0
        const val LOGIN_CANCELED = 1
        const val LOGIN_SUCESSFUL = 2
    }

    /**
     * Belongs to the previous back stack entry, not to this fragment. The handlers that use it are
     * registered only after it is assigned, so they never reach it uninitialized.
     */
    private lateinit var savedStateHandle: SavedStateHandle
    private val viewModel: AuthenticationViewModel by viewModels()
    private lateinit var dataBinding: FragmentAuthenticationBinding

    /**
     * Registration errors are turned into snackbar text through this instance.
     */
    @Inject
    lateinit var errorHandler: DefaultErrorHandler

    /**
     * Login errors are turned into snackbar text through this instance.
     */
    @Inject
    lateinit var errorHandller: DefaultErrorHandler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("AuthenticationFragment created")
        dataBinding = FragmentAuthenticationBinding.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = viewModel

        // OR-ing the underline flag keeps whatever paint flags the view already had.
        with(dataBinding.tvSwitchAction) {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        setupToolbarWithNavController(dataBinding.toolbar)
        // On small screens the illustration drops to half size, but never below 400 px. For
        // example, a width of 1000 becomes 500, while 600 becomes 300 and is raised to 400. A
        // MATCH_PARENT width of -1 gives -0.5, which truncates to 0 and is also raised to 400.
        if (isSmallScreen()) {
            val layoutParams = dataBinding.ivIlustration.layoutParams
            val newWidth = (layoutParams.width * 0.5).toInt().coerceAtLeast(400)
            val newHeight = (layoutParams.height * 0.5).toInt().coerceAtLeast(400)

            layoutParams.width = newWidth
            layoutParams.height = newHeight
            dataBinding.ivIlustration.adjustViewBounds = true
            dataBinding.ivIlustration.layoutParams = layoutParams
            dataBinding.tvAuthHeader.setTextSize(22.0f)
        }

        dataBinding.toolbar.title = ""

        return dataBinding.root
    }

    /**
     * Converts pixels to dp by dividing by density. For example, 1080×1920 px at density 3.0 is
     * 360×640 dp: the width meets the 360 limit, so this returns true even though the height is
     * not below 640.
     */
    private fun isSmallScreen(): Boolean {
        val displayMetrics = resources.displayMetrics
        val widthDp = displayMetrics.widthPixels / displayMetrics.density
        val heightDp = displayMetrics.heightPixels / displayMetrics.density
        return (widthDp <= 360.0f || heightDp < 640.0f)
    }

    /**
     * Reads back the code stored in the previous entry's handle. The destination comes from the
     * post_auth_route argument, which defaults to navigation_home. If arguments are null, the
     * elvis below also falls back to home.
     */
    private fun navigateBasedOnResult() {
        val resultCode = savedStateHandle.get<Int>(LOGIN_RESULT_CODE)
        Timber.d("NavigateBasedOnResult called with resultCode: $resultCode")
        val postAuthRoute = arguments?.getInt("post_auth_route", R.id.navigation_home)
        Timber.d("post_auth_route received: $postAuthRoute")

        when (resultCode) {
            LOGIN_SUCESSFUL -> {
                Timber.d("Login successful, navigating to destination: $postAuthRoute")
                val targetDestination = postAuthRoute ?: R.id.navigation_home
                // Both branches navigate to the same id held in targetDestination.
                if (targetDestination == R.id.paymentDescriptionFragment) {
                    findNavController().navigate(R.id.paymentDescriptionFragment)
                } else {
                    findNavController().navigate(targetDestination)
                }

                val isMainActivity = requireActivity() is MainActivity
            }

            // Failure, cancellation and any unexpected code all end the same way, by popping this
            // fragment off the nav stack.
            LOGIN_FAILED, LOGIN_CANCELED -> {
                Timber.d("Login failed or canceled, returning to previous screen")
                val isMainActivity = requireActivity() is MainActivity
                if (!isMainActivity) {
                    findNavController().popBackStack()
                } else {
                    findNavController().popBackStack()
                }
            }

            else -> {
                Timber.d("Unexpected resultCode: $resultCode")
                val isMainActivity = requireActivity() is MainActivity
                if (!isMainActivity) {
                    findNavController().popBackStack()
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a previous entry there is nowhere to report a result. The method then returns
        // early, leaving no back callback, observers or editor action in place.
        savedStateHandle = findNavController().previousBackStackEntry?.savedStateHandle ?: return
        // Starts from failure, so leaving the screen without a successful login or registration
        // still reports LOGIN_FAILED.
        savedStateHandle.set(LOGIN_RESULT_CODE, LOGIN_FAILED)

        // The callback is enabled from the start and bound to the view lifecycle, so it is removed
        // when the view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        dataBinding.toolbar.setNavigationOnClickListener {
            handleBackNavigation()
        }

        setupInputs()

        // An event reaches a handler only when getContentIfNotHandled yields content; null events
        // and null content are skipped. The two observers below follow the same pattern.
        viewModel.validationError.observe(viewLifecycleOwner) { errorEvent ->
            errorEvent?.getContentIfNotHandled()?.let { handleValidationError(it) }
        }

        viewModel.onRegistrationStateChanged.observe(viewLifecycleOwner) { registerState ->
            registerState?.getContentIfNotHandled()?.let {
                handleRegistration(it)
            }
        }

        viewModel.onLoginStateChanged.observe(viewLifecycleOwner) { loginState ->
            loginState?.getContentIfNotHandled()?.let {
                handleLogin(it)
            }
        }
    }

    /**
     * Pops the back stack when hosted by MainActivity. Otherwise returns to MainActivity and
     * finishes the current activity. CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity
     * instance on the task instead of stacking a new one.
     */
    private fun handleBackNavigation() {
        if (requireActivity() is MainActivity) {
            findNavController().popBackStack()
            return
        }
        val intent = Intent(requireContext(), MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
        requireActivity().finish()
    }

    private fun navigateToHome() {
        Timber.d("Navigating to HomeFragment from AuthenticationFragment")
        val isMainActivity = requireActivity() is MainActivity
        if (isMainActivity) {
            findNavController().navigate(R.id.navigation_home)
        } else {
            val intent = Intent(requireContext(), MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * Maps each known validation error to its own short snackbar. Any other error gets a longer
     * generic message and is also logged.
     */
    private fun handleValidationError(error: AuthenticationViewModel.ValidationError) {
        when (error) {
            AuthenticationViewModel.ValidationError.PasswordEmpty ->
                Snackbar.make(requireView(), R.string.error_password_empty, Snackbar.LENGTH_SHORT)
                    .show()

            AuthenticationViewModel.ValidationError.PasswordTooShort ->
                Snackbar.make(
                    requireView(),
                    R.string.auth_error_password_too_short,
                    Snackbar.LENGTH_SHORT
                ).show()

            AuthenticationViewModel.ValidationError.UserNameEmpty ->
                Snackbar.make(
                    requireView(),
                    R.string.error_username_empty,
                    Snackbar.LENGTH_SHORT
                ).show()

            AuthenticationViewModel.ValidationError.EmailInvalid ->
                Snackbar.make(requireView(), R.string.error_email_invalid, Snackbar.LENGTH_SHORT)
                    .show()

            else -> {
                Snackbar.make(
                    requireView(),
                    R.string.error_validation_generic,
                    Snackbar.LENGTH_LONG
                ).show()
                Timber.e("Unhandled validation error: $error")
            }
        }
    }

    /**
     * The whole result is handled inside runOnUiThread, since every branch touches views or
     * navigation.
     */
    private fun handleRegistration(result: AuthenticationService.RegisterUserResult) {
        requireActivity().runOnUiThread {
            when (result) {
                AuthenticationService.RegisterUserResult.Success -> {
                    // The code must be stored before navigateBasedOnResult runs, because that
                    // method reads it from the handle to choose the destination.
                    savedStateHandle.set(LOGIN_RESULT_CODE, LOGIN_SUCESSFUL)
                    navigateBasedOnResult()
                }

                AuthenticationService.RegisterUserResult.PasswordTooShort -> {
                    Snackbar.make(
                        requireView(),
                        R.string.auth_error_password_too_short,
                        Snackbar.LENGTH_SHORT
                    ).show()
                }

                is AuthenticationService.RegisterUserResult.BadRequest -> {
                    Snackbar.make(
                        requireView(),
                        result.message,
                        Snackbar.LENGTH_SHORT
                    ).show()
                }

                is AuthenticationService.RegisterUserResult.EmailAlreadyUsed -> {
                    Snackbar.make(
                        requireView(),
                        R.string.auth_error_email_already_used,
                        Snackbar.LENGTH_SHORT
                    ).show()
                }

                is AuthenticationService.RegisterUserResult.GenericError -> {
                    // The error handler turns the throwable into the message text for the
                    // snackbar.
                    val message = errorHandler.handle(result.throwable)
                    Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
                }

                is AuthenticationService.RegisterUserResult.ValidationError -> {
                    Log.d("RegistrationError", "Received message for ValidationError: ${result.message}")
                    Snackbar.make(requireView(), result.message, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Unlike registration, this handler is not wrapped in runOnUiThread. It is only called from a
     * LiveData observer, and those run on the main thread.
     */
    private fun handleLogin(result: AuthenticationService.LoginUserResult) {
        when (result) {
            AuthenticationService.LoginUserResult.Success -> {
                // Written before navigating, for the same reason as in handleRegistration:
                // navigateBasedOnResult reads the code back.
                savedStateHandle.set(LOGIN_RESULT_CODE, LOGIN_SUCESSFUL)
                navigateBasedOnResult()
            }
            AuthenticationService.LoginUserResult.NotFound -> {
                Snackbar.make(
                    requireView(),
                    R.string.auth_error_email_not_found,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            AuthenticationService.LoginUserResult.BadRequest -> {
                Snackbar.make(
                    requireView(),
                    R.string.auth_error_bad_request,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            AuthenticationService.LoginUserResult.IncorrectPassword -> {
                Snackbar.make(
                    requireView(),
                    R.string.auth_error_incorrect_password,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            is AuthenticationService.LoginUserResult.GenericError -> {
                val message = errorHandller.handle(result.throwable)
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Pressing Done on the password field hides the keyboard and submits the form. Returning true
     * consumes that action; any other action returns false, so the default handling still applies.
     */
    private fun setupInputs() {
        dataBinding.etPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                activity?.hideKeyboard()
                viewModel.onSubmitAuthDetails()
                true
            } else {
                false
            }
        }
    }
}
