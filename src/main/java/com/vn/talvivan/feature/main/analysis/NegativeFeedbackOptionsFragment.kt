/*
 * Shows what the user can do after negative feedback: contact the doctor or contact support. The
 * isAskingAQuestionAllowed argument picks the description text and decides whether the doctor
 * button is enabled and how it is styled. Tapping that button opens the clarification screen and
 * forwards this screen's requestId; the support button goes to the contact screen.
 */
package com.vn.talvivan.feature.main.analysis

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.vn.talvivan.R
import com.vn.talvivan.core.extensions.viewBinding
import com.vn.talvivan.databinding.FragmentNegativeOptionsFeedbackBinding

class NegativeFeedbackOptionsFragment : Fragment(R.layout.fragment_negative_options_feedback) {

    private val binding by viewBinding(FragmentNegativeOptionsFeedbackBinding::bind)
    /**
     * This is lazy because arguments are not yet attached when the fragment is constructed. It is
     * first read in onViewCreated and cached after that.
     */
    private val isAskingForAQuestionAllowed by lazy {
        NegativeFeedbackOptionsFragmentArgs.fromBundle(requireArguments()).isAskingAQuestionAllowed
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvDescription.text = if (isAskingForAQuestionAllowed) {
            getString(R.string.negative_options_description_asking_allowed)
        } else {
            getString(R.string.negative_options_description_asking_disallowed)
        }

        // The enabled state and the drawable come from the same flag, so the button looks disabled
        // exactly when it ignores clicks.
        binding.bContactDoctor.isEnabled = isAskingForAQuestionAllowed
        binding.bContactDoctor.setBackgroundResource(if (isAskingForAQuestionAllowed) {
            R.drawable.bg_rounded_button_with_gradient
        } else {
            R.drawable.bg_rounded_button_with_gradient_disabled
        })

        binding.bContactDoctor.setOnClickListener {
            // fromBundle already succeeded when the lazy flag was read in onViewCreated, and it
            // checks both keys, so parsing requestId again here will not throw.
            findNavController().navigate(
                R.id.action_negativeFeedbackOptionsFragment_to_clarificationFragment,
                ClarificationFragmentArgs(NegativeFeedbackOptionsFragmentArgs.fromBundle(requireArguments()).requestId).toBundle()
            )
        }
        binding.bContactSupport.setOnClickListener {
            // This is a global action, so it works from this destination without a local route.
            findNavController().navigate(R.id.action_global_to_contactFragment)
        }
    }
}
