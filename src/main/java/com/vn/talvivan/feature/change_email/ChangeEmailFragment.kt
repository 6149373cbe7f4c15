/*
 * Shows a dialog-styled screen where the user enters a new email and repeats it, with the layout
 * bound to ChangeEmailViewModel through data binding. The view model does the work, and the
 * fragment observes its validationError and changeEmailEvent LiveData once the view exists,
 * turning each delivered event into a Snackbar. Pressing the keyboard's done action on the repeat
 * field hides the keyboard and calls viewModel.onChangeEmail(). On success the fragment posts a
 * fragment result, shows a confirmation and pops itself off the back stack.
 */
package com.vn.talvivan.feature.change_email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.vn.talvivan.R
import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler
import com.vn.talvivan.core.component.setupToolbarWithNavController
import com.vn.talvivan.core.keyboard.hideKeyboard
import com.vn.talvivan.databinding.FragmentChangeEmailBinding
import com.vn.talvivan.feature.change_email.ChangeEmailViewModel.ChangeEmail
import com.vn.talvivan.feature.change_email.ChangeEmailViewModel.ValidationError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangeEmailFragment : Hilt_ChangeEmailFragment() {

    companion object {
        /**
         * The same string serves as the fragment result key and as the bundle key in
         * handleSuccess.
         */
        const val RESULT_EMAIL_CHANGED = "34143"
        const val KEY_EMAIL = "34143"
    }

    private lateinit var dataBinding: FragmentChangeEmailBinding

    private val viewModel: ChangeEmailViewModel by viewModels()

    @Inject
    lateinit var errorHandller: DefaultErrorHandler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        dataBinding = FragmentChangeEmailBinding.inflate(
            inflater,
            container,
            false,
        )

        // Giving the binding the view lifecycle lets LiveData expressions in the layout update,
        // and stop updating when the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = viewModel

        setupToolbarWithNavController(dataBinding.toolbar)
        dataBinding.toolbar.setNavigationIcon(R.drawable.abc_ic_clear_material)

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes these observers with the view, so recreating
        // the view does not stack duplicate observers.
        viewModel.validationError.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { handleValidationError(it) }
        }

        viewModel.changeEmailEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { handleEmailChange(it) }
        }

        setupInputs()
    }

    private fun handleEmailChange(changeEmailEvent: ChangeEmail) {
        when (changeEmailEvent) {
            is ChangeEmail.Failure -> handleError(changeEmailEvent)
            ChangeEmail.Success -> handleSuccess()
        }
    }

    private fun handleSuccess() {
        // The result is set before popBackStack, so a listener for this key in the previous screen
        // receives true.
        setFragmentResult(RESULT_EMAIL_CHANGED, bundleOf(
            RESULT_EMAIL_CHANGED to true
        ))
        Snackbar.make(requireView(), "Email updated successfully", Snackbar.LENGTH_SHORT).show()
        findNavController().popBackStack()
    }

    private fun handleError(changeEmailEvent: ChangeEmail.Failure) {
        // Failure values other than these two show no message.
        if (changeEmailEvent == ChangeEmail.Failure.EmailAlreadyUsed) {
            Snackbar.make(
                requireView(),
                getString(R.string.change_email_error_email_already_used),
                Snackbar.LENGTH_SHORT
            ).show()
        } else if (changeEmailEvent == ChangeEmail.Failure.Generic) {
            // The message comes from errorHandller, given a new Throwable that has no message or
            // cause.
            val errorMessage = errorHandller.handle(Throwable())
            Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun handleValidationError(error: ValidationError) {
        // Validation errors other than these two are ignored.
        if (error == ValidationError.RepeatEmailDoesNotMatch) {
            Snackbar.make(requireView(), R.string.change_email_error_email_mismatch, Snackbar.LENGTH_SHORT).show()
        } else if (error == ValidationError.EmailCannotBeEmpty) {
            Snackbar.make(requireView(), R.string.change_email_error_email_empty, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun setupInputs() {
        // Only the repeat field submits; other editor actions return false so the default handling
        // still runs.
        dataBinding.etRepeat.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    activity?.let { it.hideKeyboard() }
                    viewModel.onChangeEmail()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * DialogStyle gives the screen a dialog appearance.
     */
    override fun getTheme(): Int {
        return R.style.DialogStyle
    }
}
