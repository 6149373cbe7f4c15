/*
 * The send button shows the loading state and passes the question text to ClarificationViewModel.
 * The fragment then reacts to one event from the view model: on success it pops back to the
 * analysis result, and on error it shows a snackbar.
 */
package com.vn.talvivan.feature.main.analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.vn.talvivan.R
import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler
import com.vn.talvivan.databinding.FragmentClarificationBinding
import com.vn.talvivan.feature.main.analysis.ClarificationViewModel.ClarificationEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sends the user's question about an analysis (requestId) to the doctor, then returns to that
 * analysis.
 */
@AndroidEntryPoint
class ClarificationFragment : Hilt_ClarificationFragment() {

    /**
     * Scoped to this fragment, so it outlives configuration changes but not leaving the screen.
     */
    private val viewModel: ClarificationViewModel by viewModels()
    /**
     * Set in onCreateView, and showLoading relies on it, so showLoading may only run while a view
     * exists.
     */
    private lateinit var dataBinding: FragmentClarificationBinding

    @Inject
    lateinit var errorHandler: DefaultErrorHandler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentClarificationBinding.inflate(inflater, container, false)
        // Loading starts before the view model call, and only an event from events turns it off
        // again.
        dataBinding.bRegister.setOnClickListener {
            showLoading(true)
            viewModel.onSendMessage(dataBinding.etQuestion.text.toString())
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner, so the observer goes away with the view and never
        // touches a stale binding.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Loading ends on either outcome, so after an error the button works again.
                showLoading(false)
                when (it) {
                    ClarificationEvents.SuccessfullySent -> {
                        // A toast, since this screen's view goes away with the pop.
                        Toast.makeText(requireContext(), R.string.clarification_question_sent, Toast.LENGTH_SHORT).show()
                        // With inclusive false, this pops every destination above
                        // analysisResultFragment and leaves that one on top.
                        findNavController().popBackStack(R.id.analysisResultFragment, false)
                    }
                    is ClarificationEvents.Error -> {
                        // errorHandler.handle turns the throwable into the message that the
                        // snackbar shows.
                        Snackbar.make(requireView(), errorHandler.handle(it.throwable), Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * The button is disabled while sending, so a question is not sent twice.
     */
    private fun showLoading(isLoading: Boolean) {
        dataBinding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        dataBinding.bRegister.isEnabled = !isLoading
    }
}
