/*
 * Shows a contact form and sends it through ContactViewModel. The same class can run as a
 * bottom-sheet dialog, a full-screen dialog or an embedded navigation destination, and onCreate
 * picks which from the nav graph and the arguments. onCreateView inflates the binding and wires
 * the send button and the keyboard handling. onActivityCreated observes the ViewModel's events to
 * show Snackbars, a loading overlay and dialogs. An email confirmation can route to the
 * change-email screen, and its fragment result triggers a second send attempt.
 */
package com.vn.talvivan.feature.contact

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.vn.talvivan.R
import com.vn.talvivan.core.component.DialogHelper
import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler
import com.vn.talvivan.core.extensions.navigateSafe
import com.vn.talvivan.databinding.FragmentContactBinding
import com.vn.talvivan.feature.change_email.ChangeEmailFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactFragment : Hilt_ContactFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because the property is lateinit.
     */
    private lateinit var dataBinding: FragmentContactBinding

    @Inject
    lateinit var errorHandler: DefaultErrorHandler

    /**
     * Scoped to this fragment, so it lives as long as this fragment instance, not the activity.
     */
    private val viewModel: ContactViewModel by viewModels()

    /**
     * Read from the arguments only when isInNavigation is false, so it stays false inside the nav
     * graph.
     */
    private var isFromTabBar = false
    /**
     * True only when the current nav destination's resource name contains "contactTabFragment".
     * Any failure to get the NavController leaves it false.
     */
    private var isInNavigation = false

    companion object {
        const val ARG_FROM_TAB_BAR = "from_tab_bar"

        /**
         * For example, newInstance(true) stores true under ARG_FROM_TAB_BAR. If the fragment is
         * not in navigation, onCreate then skips DialogStyle and onCreateDialog builds the
         * full-screen Dialog.
         */
        fun newInstance(fromTabBar: Boolean = false): ContactFragment {
            val fragment = ContactFragment()
            val args = Bundle()
            args.putBoolean(ARG_FROM_TAB_BAR, fromTabBar)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Throws when the fragment has no NavHostFragment ancestor, which the catch below
            // turns into isInNavigation = false.
            val navController = NavHostFragment.findNavController(this)
            val currentDestination = navController.currentDestination
            // getResourceName returns the full "package:type/entry" form, so contains matches on
            // the id's entry name.
            isInNavigation = currentDestination?.id?.let { destId ->
                // Check if the current destination is the contact tab
                resources.getResourceName(destId).contains("contactTabFragment")
            } ?: false
        } catch (e: Exception) {
            isInNavigation = false
        }

        // Only the standalone dialog case reads the arguments and chooses a style.
        if (!isInNavigation) {
            arguments?.let {
                isFromTabBar = it.getBoolean(ARG_FROM_TAB_BAR, false)
            }

            if (!isFromTabBar) {
                // DialogStyle applies only when the fragment is neither a tab-bar screen nor a
                // navigation destination, which is the bottom-sheet case.
                setStyle(STYLE_NORMAL, R.style.DialogStyle)
            }
        }
        // Registered in onCreate with this fragment as the lifecycle owner, so the listener is
        // active before the change-email screen can return a result.
        observeEmailChangeConfirmation()
    }

    /**
     * Runs when ChangeEmailFragment sets RESULT_EMAIL_CHANGED on the parent fragment manager. The
     * ViewModel is told about the new email first, then the send is retried.
     */
    private fun observeEmailChangeConfirmation() {
        // Set up fragment result listener for email change confirmation
        parentFragmentManager.setFragmentResultListener(ChangeEmailFragment.RESULT_EMAIL_CHANGED, this) { _, _ ->
            viewModel.onEmailPreferenceUpdated()
            viewModel.onSendMessage() // Try to send the message again
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any touch on the scroll view hides the keyboard. Returning false leaves the touch
        // unconsumed, so scrolling still works.
        dataBinding.scrollView.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Example: isFromTabBar = true and isInNavigation = false gives a plain Dialog with
        // FullScreenDialogStyle, sized MATCH_PARENT both ways. Every other combination falls
        // through to the bottom sheet.
        if (isFromTabBar && !isInNavigation) {
            val dialog = Dialog(requireContext(), R.style.FullScreenDialogStyle)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return dialog
        }
        // The cast throws ClassCastException if the base class's dialog is not a
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Forces the sheet fully open on show, so the whole form is visible instead of a partial
        // peek height.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val behavior = bottomSheetDialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * Runs after onCreateView, so dataBinding is set. The observers use viewLifecycleOwner, so
     * they stop when the view is destroyed. An event whose content comes back null is ignored.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.onValidationError.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { handleValidationErrors(it) }
        }
        viewModel.onFailedToSendSupportMessage.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { throwable ->
                Snackbar.make(dataBinding.root, errorHandler.handle(throwable), Snackbar.LENGTH_SHORT).show()
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            showLoading(it)
        }
        viewModel.onContactFormSent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                // When OK is pressed in tab-bar or navigation mode, the activity's bottom
                // navigation is switched to the home tab. If no BottomNavigationView is found or
                // the lookup throws, the fragment dismisses itself instead. In standalone mode it
                // always dismisses.
                DialogHelper.requestDialog(
                    context = requireContext(),
                    title = "Thank You!",
                    description = "Your message has been sent. We'll get back to you as soon as possible.",
                    positiveButton = "OK",
                    negativeButton = null,
                    positiveButtonAction = {
                        if (isFromTabBar || isInNavigation) {
                            try {
                                val activity = requireActivity()
                                val bottomNav = activity.findBottomNavigationInActivity()
                                if (bottomNav != null) {
                                    bottomNav.selectedItemId = R.id.navigation_home
                                } else {
                                    dismiss()
                                }
                            } catch (e: Exception) {
                                dismiss()
                            }
                        } else {
                            dismiss()
                        }
                    }
                ).show()
            }
        }

        // Authenticated users either confirm and send, or open changeEmailFragment. That screen's
        // result reaches the listener set in observeEmailChangeConfirmation and resends. Guest
        // users who choose to edit are returned to the email field with the soft keyboard shown.
        viewModel.onShowEmailConfirmation.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                if (it.isAuthenticated) {
                    // Existing authenticated user confirmation
                    DialogHelper.requestDialog(
                        context = requireContext(),
                        title = requireContext().getString(R.string.email_confirmation_confirm),
                        description = it.email,
                        positiveButton = requireContext().getString(R.string.email_confirmation_yes),
                        negativeButton = requireContext().getString(R.string.email_confirmation_change),
                        positiveButtonAction = {
                            viewModel.onSendMessage()
                        },
                        negativeButtonAction = {
                            navigateSafe(R.id.changeEmailFragment)
                        }
                    ).show()
                } else {
                    // Guest user email confirmation
                    DialogHelper.requestDialog(
                        context = requireContext(),
                        title = "Confirm your email address",
                        description = it.email,
                        positiveButton = "Yes, it's correct",
                        negativeButton = "Edit email",
                        positiveButtonAction = {
                            viewModel.onSendMessage()
                        },
                        negativeButtonAction = {
                            dataBinding.etEmail.requestFocus()
                            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showSoftInput(dataBinding.etEmail, InputMethodManager.SHOW_IMPLICIT)
                        }
                    ).show()
                }
            }
        }
    }

    /**
     * setupFocusChangeListeners walks the inflated view tree, so it must run after inflate.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentContactBinding.inflate(inflater, container, false)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.bSendMessage.setOnClickListener {
            hideKeyboard()
            viewModel.onSendMessage()
        }

        setupUI()
        setupFocusChangeListeners()
        return dataBinding.root
    }
    /**
     * Starts the search at the activity's android.R.id.content container, so it finds the bottom
     * navigation anywhere in the activity's layout, not only in this fragment.
     */
    private fun Activity.findBottomNavigationInActivity(): BottomNavigationView? {
        val rootView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        return findBottomNavigationView(rootView)
    }

    /**
     * Depth-first search in child order. It returns the first BottomNavigationView met, or null if
     * the subtree has none.
     */
    private fun findBottomNavigationView(viewGroup: ViewGroup): BottomNavigationView? {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is BottomNavigationView) {
                return child
            }
            if (child is ViewGroup) {
                val result = findBottomNavigationView(child)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    private fun setupUI() {
        dataBinding.bSendMessage.setOnClickListener {
            hideKeyboard()
            viewModel.onSendMessage()
        }
    }

    /**
     * The toolbar's up arrow (android.R.id.home) is handled as a system back press. Other items go
     * to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns early when the root is not a ViewGroup, leaving no fields with listeners.
     */
    private fun setupFocusChangeListeners() {
        // Find all EditText fields in the layout and set up focus change listeners
        val rootViewGroup = dataBinding.root as? ViewGroup ?: return
        val editTexts = findAllEditTexts(rootViewGroup)

        // Each field hides the keyboard when it loses focus.
        editTexts.forEach { editText ->
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    hideKeyboard()
                }
            }

            // Search, Next and Done all hide the keyboard and return true. That marks the action
            // as handled, so Next does not move focus to another field.
            editText.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH,
                    EditorInfo.IME_ACTION_NEXT,
                    EditorInfo.IME_ACTION_DONE -> {
                        hideKeyboard()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * A depth-first search of the view tree that collects the form's text fields.
     */
    private fun findAllEditTexts(viewGroup: ViewGroup): List<EditText> {
        val editTexts = mutableListOf<EditText>()

        for (i in 0 until viewGroup.childCount) {
            // EditText and TextInputLayout are tested before the generic ViewGroup case. A
            // TextInputLayout's field is taken through editText and its children are not searched,
            // so that field is added once.
            when (val child = viewGroup.getChildAt(i)) {
                is EditText -> editTexts.add(child)
                is TextInputLayout -> {
                    child.editText?.let { editTexts.add(it) }
                }
                is ViewGroup -> {
                    // Recursively search child ViewGroups
                    editTexts.addAll(findAllEditTexts(child))
                }
            }
        }

        return editTexts
    }

    /**
     * Only NameEmpty, EmailEmpty and MessageEmpty show a Snackbar, and any other value shows
     * nothing. dataBinding.root and requireView() both give this fragment's root view.
     */
    private fun handleValidationErrors(validationError: ContactViewModel.ContactFormValidationError) {
        if (validationError == ContactViewModel.ContactFormValidationError.NameEmpty) {
            Snackbar.make(dataBinding.root, R.string.contact_us_error_name_missing, Snackbar.LENGTH_SHORT).show()
        } else if (validationError == ContactViewModel.ContactFormValidationError.EmailEmpty) {
            Snackbar.make(requireView(), R.string.contact_us_error_email_missing, Snackbar.LENGTH_SHORT).show()
        } else if (validationError == ContactViewModel.ContactFormValidationError.MessageEmpty) {
            Snackbar.make(requireView(), R.string.contact_us_error_message_missing, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun showLoading(isLoading: Boolean) {
        // GONE, not INVISIBLE, removes the overlay from layout while idle.
        dataBinding.loadingOverlay.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun hideKeyboard() {
        // Does nothing once the fragment is detached, because activity is then null.
        activity?.let { fragmentActivity ->
            val inputMethodManager = fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return

            val currentFocus = fragmentActivity.currentFocus
            // Hides the keyboard using the focused view's window token and clears that view's
            // focus. With nothing focused, it uses the fragment view's token.
            if (currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                currentFocus.clearFocus()
            } else {
                view?.let { fragmentView ->
                    inputMethodManager.hideSoftInputFromWindow(fragmentView.windowToken, 0)
                }
            }

            // Clears focus on all three form fields, whichever one held it.
            dataBinding.etName.clearFocus()
            dataBinding.etEmail.clearFocus()
            dataBinding.etMessage.clearFocus()
        }
    }
}
