/*
 * Shows the concluding page of a questionnaire inside a scanning flow and drives its submission.
 * On first display it builds five open questions, reusing answered items from the shared
 * graph-scoped model, and hands every edit back to that model. Tapping Next locks the UI and asks
 * the page's own view model to check the email. Its events then show a confirmation dialog or
 * start the upload directly. Upload success shows a thank-you dialog that ends the host activity,
 * and a change-email result from the parent's manager routes to the payment description.
 */
package com.vn.talvivan.feature.questionaire

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.vn.talvivan.R
import com.vn.talvivan.core.component.DialogHelper
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.core.extensions.navigateSafe
import com.vn.talvivan.databinding.FragmentQuestionaireConcludingBinding
import com.vn.talvivan.feature.change_email.ChangeEmailFragment
import com.vn.talvivan.feature.change_email.EmailConfirmationNavigation
import com.vn.talvivan.feature.scanning.ScanningViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Needs a host activity implementing QuestionnaireNavigationListener (checked in onAttach) and a
 * navigation_scanning graph on the back stack for the shared view model.
 */
@AndroidEntryPoint
class QuestionaireFragment4 : Hilt_QuestionaireFragment4() {

    /**
     * Held by the fragment, not the view, so its list survives view recreation; onViewCreated
     * relies on that to skip rebuilding questions.
     */
    private val adapter = QuestionsAdapter()
    /**
     * Assigned in onCreateView; touching it before then throws, and after onDestroyView it still
     * points at the old view.
     */
    internal lateinit var dataBinding: FragmentQuestionaireConcludingBinding

    @Inject
    lateinit var questionaireEmailConfirmationImpressionProvider: QuestionaireEmailConfirmationImpressionProvider

    @Inject
    lateinit var emailConfirmationNavigation: EmailConfirmationNavigation

    /**
     * Scoped to the navigation_scanning graph, so every questionnaire page sees the same questions
     * and upload events.
     */
    internal val navGraphViewModel: ScanningViewModel by hiltNavGraphViewModels(R.id.navigation_scanning)
    /**
     * Assigned only in onAttach, which throws if the host activity doesn't implement the
     * interface.
     */
    lateinit var questionnaireNavigationListener: QuestionnaireNavigationListener

    @Inject
    lateinit var preferenceHandler: PreferenceHandler

    /**
     * Scoped to this fragment; it owns the email check and the submission events.
     */
    private val viewModel: Questionaire4ViewModel by viewModels() // Injected ViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        Log.d("FragmentLifecycle", javaClass.simpleName + " - onCreateView called")


        dataBinding = FragmentQuestionaireConcludingBinding.inflate(inflater, container, false)
        // Each answer change pushes the adapter's list into the shared model so it is included in
        // the upload.
        adapter.onQuestionUpdated = { list ->
            navGraphViewModel.appendQuestionnaire(list)
        }
        dataBinding.rvQuestions.adapter = adapter
        dataBinding.tvTitle.text = getText(R.string.questionaire_page_4_title)


        return dataBinding.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it lets the old RecyclerView be released.
        dataBinding.rvQuestions.adapter = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate with the fragment as lifecycle owner, so it is bound once per
        // fragment instance rather than once per view.
        observeEmailChangeConfirmation()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is QuestionnaireNavigationListener) {
            questionnaireNavigationListener = context
        } else {
            throw RuntimeException("$context must implement QuestionnaireNavigationListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("FragmentLifecycle", javaClass.simpleName + " - onViewCreated called")

        val currentDestination = findNavController().currentDestination
        Log.d("NavTest", "Current Fragment: ${currentDestination?.id}")
        Log.d("NavTest", "Current NavController Graph: ${findNavController().graph.id}")

        // Upload success hides the spinner and shows the thank-you dialog, whose OK button
        // finishes the activity.
        navGraphViewModel.onDataUploadSucceeded.observe(viewLifecycleOwner) {
            Log.d("Submission", "onDataUploadSucceeded triggered")
            dataBinding.progressBar.visibility = View.GONE
            showThankYouDialog()

        }

        // Builds questions only on first view creation; after recreation the adapter already holds
        // them, keeping answers intact.
        if (adapter.currentList.isEmpty()) {

            val q243Title = getString(R.string.questionaire_question_243)
            val q243Body = getString(R.string.questionaire_question_243_hint)
            val q243Physician = getString(R.string.questionaire_question_243_short)
            // Each item is first looked up in the shared model by its resolved question text, so
            // an earlier answer wins over the fresh default.
            val item1 = findQuestionOrGenerate(
                R.string.questionaire_question_243,
                QuestionaireItem.OpenQuestion(
                    question = q243Title,
                    hint = q243Body,
                    shortQuestion = q243Physician
                )
            )

            val q13Title = getString(R.string.questionaire_question_13)
            val q13Body = getString(R.string.questionaire_question_13_hint)
            val q13Physician = getString(R.string.questionaire_question_13_short)
            // Numeric question whose validation passes only for whole numbers above 13: "14"
            // passes, while "13", "abc" or a blank answer (toIntOrNull gives null) shows a dialog
            // and fails.
            val item2 = findQuestionOrGenerate(
                R.string.questionaire_question_13,
                QuestionaireItem.OpenQuestion(
                    question = q13Title,
                    hint = q13Body,
                    shortQuestion = q13Physician,
                    inputType = QuestionaireItem.InputType.Numeric,
                    validation = { item ->
                        val answerInt = item.selectedAnswer?.toIntOrNull()

                        if (answerInt != null && answerInt > 13) {
                            true
                        } else {
                            DialogHelper.requestDialog(
                                requireActivity(),
                                getString(R.string.questionaire_age_validation), null,
                                getString(R.string.questionaire_age_validation_ok)
                            ).show()
                            false
                        }
                    }
                )
            )

            val q16Title = getString(R.string.questionaire_question_16)
            val q16Body = getString(R.string.questionaire_question_16_hint)
            val q16Physician = getString(R.string.questionaire_question_16_short)
            val item3 = findQuestionOrGenerate(
                R.string.questionaire_question_16,
                QuestionaireItem.OpenQuestion(
                    question = q16Title,
                    hint = q16Body,
                    shortQuestion = q16Physician,
                    sortingIndex = 1
                )
            )

            val q17Title = getString(R.string.questionaire_question_17)
            val q17Body = getString(R.string.questionaire_question_17_hint)
            val q17Physician = getString(R.string.questionaire_question_17_short)
            val item4 = findQuestionOrGenerate(
                R.string.questionaire_question_17,
                QuestionaireItem.OpenQuestion(
                    question = q17Title,
                    hint = q17Body,
                    shortQuestion = q17Physician,
                    sortingIndex = 2
                )
            )

            val q18Title = getString(R.string.questionaire_question_18)
            val q18Body = getString(R.string.questionaire_question_18_hint)
            val q18Physician = getString(R.string.questionaire_question_18_short)
            val item5 = findQuestionOrGenerate(
                R.string.questionaire_question_18,
                QuestionaireItem.OpenQuestion(
                    question = q18Title,
                    hint = q18Body,
                    shortQuestion = q18Physician,
                    sortingIndex = 2
                )
            )

            // The submitted list is also passed to the shared model right away, so the defaults
            // are included even if the user never edits them.
            adapter.submitList(listOf(item1, item2, item3, item4, item5))
            navGraphViewModel.appendQuestionnaire(adapter.currentList)
        }


        // The wrapped content is read only when not yet handled, so a redelivered event does not
        // finish the activity twice.
        viewModel.submissionCompletedEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                questionnaireNavigationListener.finishActivity()
            }
        }
        // Only a true value restores the button and hides the spinner; false leaves the submitting
        // state as is.
        viewModel.submissionState.observe(viewLifecycleOwner) { isSubmissionFinished ->
            if(isSubmissionFinished) {
                dataBinding.progressBar.visibility = View.GONE
                dataBinding.btnNext.isEnabled = true
            }
        }

        // checkEmailAndNavigate answers through this event: either ask the user to confirm the
        // current email or go on because it is already verified.
        viewModel.showEmailConfirmationEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { output ->
                when (output) {
                    is Questionaire4ViewModel.QuestionaireEvents.RequestEmailConfirmation -> {
                        // Yes starts the upload through onPaymentSucceeded and hides the spinner
                        // on failure; Change opens the change-email screen.
                        showEmailConfirmationDialog(
                            context = requireContext(),
                            email = output.currentEmail,
                            onEmailChange = {
                                showChangeEmail()
                            },
                            onEmailConfirmed = {
                                dataBinding.progressBar.visibility = View.VISIBLE
                                navGraphViewModel.onPaymentSucceeded()

                                navGraphViewModel.onDataUploadFailed.observe(viewLifecycleOwner) {
                                    dataBinding.progressBar.visibility = View.GONE
                                }
                            }
                        )
                    }
                    is Questionaire4ViewModel.QuestionaireEvents.EmailVerified -> {
                        // The email is already verified, so the upload starts without a dialog; on
                        // failure the spinner hides and Next is enabled again.
                        dataBinding.progressBar.visibility = View.VISIBLE

                        navGraphViewModel.onPaymentSucceeded()

                        navGraphViewModel.onDataUploadFailed.observe(viewLifecycleOwner) {
                            dataBinding.progressBar.visibility = View.GONE
                            dataBinding.btnNext.isEnabled = true
                        }
                    }
                }
            }
        }

        dataBinding.btnNext.setOnClickListener {
            // Blocks repeat taps while a submission is running.
            if (!dataBinding.btnNext.isEnabled) return@setOnClickListener

            hideKeyboard()

            // Grey tint, disabled state, label and spinner together show a submission in progress
            // until submissionState or a failure resets them.
            dataBinding.btnNext.setBackgroundTintList(
                ContextCompat.getColorStateList(requireContext(), R.color.common_google_signin_btn_text_light_disabled)
            )
            dataBinding.btnNext.isEnabled = false
            dataBinding.btnNext.setText("Submitting...")
            dataBinding.progressBar.visibility = View.VISIBLE

            // Stops the user from swiping to another page mid-submission.
            questionnaireNavigationListener.disableSwiping()

            viewModel.checkEmailAndNavigate()
        }

    }

    /**
     * Matches by the localized string for the resource id, returning the first shared item whose
     * question equals that text, else the given default.
     */
    private fun findQuestionOrGenerate(question: Int, item: QuestionaireItem): QuestionaireItem {
        return navGraphViewModel.questions.find { it.question == getString(question) } ?: item
    }


    internal fun showChangeEmail() {
        // Result of that screen comes back through the listener set in
        // observeEmailChangeConfirmation.
        navigateSafe(R.id.changeEmailFragment)
    }


    private fun observeEmailChangeConfirmation() {
        // Listens on the parent fragment's own parent manager; if there is no parent fragment, the
        // null-safe chain registers nothing. A changed email moves the flow to the payment
        // description.
        parentFragment?.parentFragmentManager?.setFragmentResultListener(ChangeEmailFragment.RESULT_EMAIL_CHANGED, this) { _, result ->
            val currentDestination = findNavController().currentDestination
            Log.d("NavTest", "Current Fragment: ${currentDestination?.id}")
            questionnaireNavigationListener.navigateToPaymentDescription()
        }
    }

    private fun showEmailConfirmationDialog(
        context: Context,
        email: String,
        onEmailChange: () -> Unit,
        onEmailConfirmed: () -> Unit
    ) {
        // Title is the confirm prompt and the message is the email itself, so the user sees
        // exactly which address will be used.
        val dialog = DialogHelper.requestDialog(
            context,
            context.getString(R.string.email_confirmation_confirm),
            email,
            context.getString(R.string.email_confirmation_yes),
            context.getString(R.string.email_confirmation_change),
            { onEmailConfirmed() },  // When "Yes" is clicked
            { onEmailChange() }  // When "Change" is clicked
        )
        // Not cancelable, so the user must pick Yes or Change and the flow can't stall with the
        // spinner showing.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun showThankYouDialog() {
        // Not cancelable; OK is the only way out and finishes the host activity through the
        // listener.
        AlertDialog.Builder(requireContext())
            .setTitle("Thank you!")
            .setMessage(getString(R.string.questionnaire_bundle_submission_success))
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                questionnaireNavigationListener.finishActivity()
            }
            .setCancelable(false)
            .show()
    }

    private fun hideKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Falls back to a new View when nothing has focus, so the call still gets a view to read a
        // token from.
        val currentFocusedView = requireActivity().currentFocus ?: View(requireContext())
        inputMethodManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
    }

    private fun showThankYouAndNavigateHome() {
        // Skips everything when the activity is already closing, since showing a dialog then would
        // fail.
        if (requireActivity().isFinishing) return

        hideKeyboard()
        dataBinding.progressBar.visibility = View.GONE
        // Clears the purchase flag before the final dialog; OK then finishes the activity directly
        // instead of going through the listener.
        preferenceHandler.setPurchaseDone(false)
        AlertDialog.Builder(requireContext())
            .setTitle("Thank you!")
            .setMessage(getString(R.string.questionnaire_bundle_submission_success))
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                requireActivity().finish()
            }
            .setCancelable(false)
            .show()
    }
}
