/*
 * Shows the onboarding start screen as a dialog fragment. onCreateView inflates the binding, sets
 * the description text, sends the start button to the instructions screen and gives that button a
 * looping pulse animation. It also starts region detection, whose callback only logs the result. A
 * long press on the description opens a debug alert that reads the stored country code and the AI
 * flag when it is pressed.
 */
package com.vn.talvivan.feature.onboarding

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.vn.talvivan.R
import com.vn.talvivan.core.FeatureFlags
import com.vn.talvivan.core.RegionManager
import com.vn.talvivan.core.extensions.navigateSafe
import com.vn.talvivan.databinding.FragmentStartOnboardingBinding

class StartOnboardingFragment : AppCompatDialogFragment() {

    /**
     * Assigned only in onCreateView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: FragmentStartOnboardingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.e("TALVIVAN_TEST", "StartOnboardingFragment created")
        // The region lookup runs once as the start page opens; the debug dialog shows the country it stored.
        RegionManager.getInstance(requireContext()).detectRegion { detected ->
            Log.d("RegionManager", "Region detection finished: $detected")
        }
        // attachToRoot is false because the root is returned below and the framework attaches it
        // itself.
        dataBinding = FragmentStartOnboardingBinding.inflate(inflater, container, false).apply {
            // The description is fixed to the no-AI text here; FeatureFlags is read only inside
            // the debug dialog.
            tvDescription.setText(R.string.start_onboarding_description_no_ai)
            
            // 길게 누르면 위치 정보를 표시하는 디버그 리스너
            setupDebugListener(tvDescription)
            
            btnStartFlow.setOnClickListener {
                // Uses the same action id that StartOnboardingFragmentDirections wraps as a
                // NavDirections factory.
                navigateSafe(R.id.action_navigation_onboarding_start_to_onboardingInstructionsFragment)
            }
        }
        
        // 버튼에 잘 보이는 애니메이션 추가
        dataBinding.btnStartFlow.apply {
            val pulseAnim = AnimationUtils.loadAnimation(context, R.anim.pulse)
            // INFINITE with REVERSE makes the pulse play forward, then backward, over and over
            // with no final repeat.
            pulseAnim.repeatCount = Animation.INFINITE
            pulseAnim.repeatMode = Animation.REVERSE
            startAnimation(pulseAnim)
        }
        
        return dataBinding.root
    }
    
    /**
     * 디버깅용 - 길게 클릭하면 위치 정보를 표시합니다.
     */
    private fun setupDebugListener(descriptionTextView: TextView) {
        // Returning true at the end consumes the long press, so no ordinary click follows it on
        // release.
        descriptionTextView.setOnLongClickListener {
            // Values are fetched on each press, so the dialog shows whatever is stored at that
            // moment rather than at creation time.
            val regionManager = RegionManager.getInstance(requireContext())
            val countryCode = regionManager.getCountryCode()
            val isAIEnabled = FeatureFlags.isAIEnabled(requireContext())
            
            val message = "Location Debug:\n" +
                          "- Country Code: $countryCode\n" +
                          "- AI Enabled: $isAIEnabled"
            
            AlertDialog.Builder(requireContext())
                .setTitle("Debug Info")
                .setMessage(message)
                .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                .show()
            
            true
        }
    }
}
