/*
 * Shows one mole analysis result, driven by the ViewModel's LiveData. moleData fills the image,
 * the follow-up text and the question list, while onFailure and events carry one-shot wrappers
 * read through getContentIfNotHandled, so each is acted on once. Feedback taps go to the
 * ViewModel, which answers with either an in-app review request plus a thank-you dialog, or
 * navigation to the negative feedback screen with this fragment's result id. Observers are bound
 * to viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.vn.talvivan.feature.main.analysis

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.vn.talvivan.R
import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler
import com.vn.talvivan.databinding.FragmentAnalysisResultBinding
import com.vn.talvivan.feature.main.analysis.AnalysisViewModel.AnalysisEvents
import com.vn.talvivan.feature.scanning.domain.model.MoleAnalysis
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

@AndroidEntryPoint
class AnalysisResultFragment : Hilt_AnalysisResultFragment() {
    private val viewModel: AnalysisViewModel by viewModels()
    private lateinit var dataBinding: FragmentAnalysisResultBinding
    /**
     * The adapter lives as long as the fragment, while its RecyclerView is recreated with each
     * view; onDestroyView detaches it.
     */
    private val questionsAdapter = AnalysisResultMedicalQuestionAnswerAdapter()

    @Inject
    lateinit var errorHandler: DefaultErrorHandler

    /**
     * Assigned in onCreateView, so requestForAppReview only works once a view exists, which holds
     * because it is reached from a view-lifecycle observer.
     */
    private lateinit var reviewManager: ReviewManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view lifecycle owner lets bound LiveData expressions update only
        // while this view is alive.
        dataBinding = FragmentAnalysisResultBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AnalysisResultFragment.viewModel
            rvConversation.adapter = questionsAdapter
            ivAnalysisResultHappy.setOnClickListener { this@AnalysisResultFragment.viewModel.onHappyFeedbackSelected() }
            ivAnalysisResultSceptical.setOnClickListener { this@AnalysisResultFragment.viewModel.onScepticalFeedbackSelected() }
        }
        setupShareButton()
        reviewManager = ReviewManagerFactory.create(requireContext())
        return dataBinding.root
    }

    override fun onDestroyView() {
        // Clearing the adapter here drops the link between the fragment-scoped adapter and the
        // destroyed RecyclerView.
        dataBinding.rvConversation.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.moleData.observe(viewLifecycleOwner) { moleAnalysis ->
            Timber.d("Received moleData update: $moleAnalysis")
            handleState(moleAnalysis)
        }
        viewModel.onFailure.observe(viewLifecycleOwner) {
            // The wrapper itself may be null, and an already handled error yields null content, so
            // the snackbar shows at most once per error.
            it?.getContentIfNotHandled()?.let { e ->
                Timber.e(e, "Error occurred in AnalysisResultFragment")
                val snackBar = Snackbar.make(requireView(), "Unable to load analysis result. Please try again later.", Snackbar.LENGTH_LONG)
                snackBar.show()
            }
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    AnalysisEvents.RequestInAppReview -> {
                        // The review coroutine runs in the background, so the dialog below appears
                        // at once, whether or not the review flow succeeds.
                        requestForAppReview()
                        // Show a thank-you message
                        AlertDialog.Builder(requireContext())
                            .setTitle(R.string.analysis_result_feedback_thank_you)
                            .setOnCancelListener { }
                            .setPositiveButton(R.string.stripe_payment_success_button) { _, _ -> }.show()
                    }
                    is AnalysisEvents.ShowContactForm -> findNavController().navigate(
                        R.id.negativeFeedbackOptionsFragment,
                        NegativeFeedbackOptionsFragmentArgs(
                            it.askingQuestionAllowed,
                            AnalysisResultFragmentArgs.fromBundle(requireArguments()).id,
                        ).toBundle(),
                    )
                    else -> {}
                }
            }
        }
    }

    private fun handleState(state: MoleAnalysis) {
        // The corner radius dimension is truncated to whole pixels by toInt before being applied
        // after the center crop.
        Glide.with(this)
            .load(state.imageUrl)
            .transform(CenterCrop(), RoundedCorners(resources.getDimension(R.dimen.take_picture_rounded_box_corners).toInt()))
            .into(dataBinding.ivMole)
        handleExtraTextData(state.doctorVisit, state.followUp)
        // submitList diffs against the current list, so only changed rows are rebound.
        questionsAdapter.submitList(state.medicalQuestions)
    }

    private fun setupShareButton() {
        dataBinding.tvShareApp.setOnClickListener {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_link_text))
                type = "text/plain"
            }
            // A null title leaves the chooser with the system's default heading.
            startActivity(Intent.createChooser(shareIntent, null))
        }
    }

    private fun handleExtraTextData(doctorVisit: String, followUp: String) {
        val text = createFutureActionText(doctorVisit, followUp)
        // The container is hidden when no follow-up text applies, e.g. both inputs blank gives ""
        // and View.GONE.
        dataBinding.wFutureInquiryContainer.visibility = if (text.isNotBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        dataBinding.tvFutureInquiry.text = text
    }

    /**
     * Example: doctorVisit "Within a month" and followUp "In 3 months" both count as required, so
     * the combined placeholder gets "In 3 months" and "within a month", lowercased with the
     * default locale held in this.
     */
    private fun createFutureActionText(doctorVisit: String, followUp: String) =
        with(Locale.getDefault()) {
            when {
                followUpDoctorVisitRequired(doctorVisit) && followUpTalvivanInquiryRequired(followUp) -> {
                    getString(R.string.analysis_follow_up_and_doctor_visit_placeholder, followUp, doctorVisit.lowercase(this))
                }
                followUpDoctorVisitRequired(doctorVisit) -> getString(R.string.analysis_doctor_visit_placeholder, doctorVisit.lowercase(this))
                followUpTalvivanInquiryRequired(followUp) -> getString(R.string.analysis_followup_placeholder, followUp)
                else -> ""
            }
        }

    /**
     * Matches the sentinel exactly and case-sensitively; any other non-blank text counts as a
     * required visit.
     */
    private fun followUpDoctorVisitRequired(doctorVisitText: String) =
        doctorVisitText.isNotBlank() && doctorVisitText != "NOT_NEEDED"

    /**
     * Same rule as the doctor check, but against its own sentinel string.
     */
    private fun followUpTalvivanInquiryRequired(followUp: String) = followUp.isNotBlank() && followUp != "NO_NEEDED"

    private fun requestForAppReview() {
        // Runs in the view's lifecycle scope, so leaving the screen cancels a pending review flow.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val reviewRequest = reviewManager.requestReviewFlow().await()
                val flow: Task<Void> = reviewManager.launchReviewFlow(requireActivity(), reviewRequest)
                // Completion only means the flow ended; the result does not say whether a review
                // was actually shown or given.
                flow.await() // Wait for review flow to finish
            } catch (e: Exception) {
                // Failures are only logged, and the user sees no error for them.
                Log.e("AppReview", "Error requesting app review", e)
            }
        }
    }
}
