/*
 * Runs a four-page questionnaire in a ViewPager2 and routes back presses, toolbar navigation and
 * page requests through it. Back steps the pager one page left, and only on the first page does a
 * dialog decide whether to pop the navigation back stack. The last page gets this fragment as its
 * listener, so its swipe, finish and navigation calls land here.
 */
package com.vn.talvivan.feature.questionaire

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.vn.talvivan.R
import com.vn.talvivan.core.component.setupToolbarWithNavController
import com.vn.talvivan.databinding.FragmentQuestionPagerBinding

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class QuestionnairePagerFragment : Hilt_QuestionnairePagerFragment(),
    QuestionnaireNavigationListener {

    /**
     * Cleared in onDestroyView so the fragment does not hold a destroyed view hierarchy.
     */
    private var _binding: FragmentQuestionPagerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the fragment lifecycle, but the dispatcher tries the most recently added
        // enabled callback first, so the view-scoped one from onViewCreated takes presses while
        // the view exists.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.pager.currentItem == 0) {
                    // Disabling itself before re-dispatching lets the press reach the next handler
                    // instead of looping back here.
                    isEnabled = false
                    requireActivity().onBackPressed()
                } else {
                    binding.pager.currentItem = binding.pager.currentItem - 1
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuestionPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun disableSwiping() {
        // Blocks swipes only; setting currentItem in code still moves pages, so back navigation
        // keeps working.
        binding.pager.isUserInputEnabled = false
    }

    override fun enableSwiping() {
        binding.pager.isUserInputEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarWithNavController(binding.toolbar)
        // Instantiate a ViewPager and a PagerAdapter.
        val pagerAdapter = ScreenSlidePagerAdapter()
        binding.pager.adapter = pagerAdapter
        // With four pages and a limit of 4, all pages stay created together once loaded.
        binding.pager.offscreenPageLimit = 4
        
        // Toolbar back navigation
        binding.toolbar.setNavigationOnClickListener {
            handleBackNavigation()
        }
        
        // Create a callback to handle back button press
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        }
        
        // Register the callback with the onBackPressedDispatcher
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
    
    private fun handleBackNavigation() {
        // Example: on page 2 a back press sets currentItem to 1; on page 0 nothing moves and the
        // dialog decides.
        if (binding.pager.currentItem == 0) {
            // If on first screen, show warning dialog
            showWarningDialog()
        } else {
            // Otherwise go to previous screen
            binding.pager.currentItem = binding.pager.currentItem - 1
        }
    }
    
    private fun showWarningDialog() {
        // Continue only dismisses and keeps the user on the first page; Go Back pops this fragment
        // off the back stack.
        AlertDialog.Builder(requireContext())
            .setTitle("Incomplete Submission")
            .setMessage("Are you sure you want to go back? Your payment has been processed, but your submission is not complete without the questionnaire.")
            .setPositiveButton("Continue") { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton("Go Back") { _, _ ->
                // Navigate back to previous screen
                findNavController().popBackStack()
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        val navController = findNavController()
        val destination = navController.currentDestination
        Log.d("NavControllerCheck", "Current NavController destination ID: ${destination?.id}")
    }

    /**
     * Forwards only if the host activity implements QuestionnaireNavigationListener; otherwise
     * nothing happens.
     */
    override fun finishActivity() {
        (requireActivity() as? QuestionnaireNavigationListener)?.finishActivity()
    }

    override fun navigateToPaymentDescription() {
        Timber.d("NAVIGATION DEBUG - Current destination: ${findNavController().currentDestination?.id}")
        Timber.d("NAVIGATION DEBUG - Current label: ${findNavController().currentDestination?.label}")
        findNavController().navigate(R.id.action_questionairePager_to_paymentDescriptionFragment)

    }

    /**
     * Must be built after the view exists because it binds to viewLifecycleOwner's lifecycle;
     * pages live in childFragmentManager.
     */
    private inner class ScreenSlidePagerAdapter :
        FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {

        override fun getItemCount(): Int = 4

        override fun createFragment(position: Int): Fragment {
            Log.d("ViewPagerDebug", "Creating Fragment at position: $position")
            return when (position) {
                0 -> QuestionaireFragment1()
                1 -> QuestionaireFragment2()
                2 -> QuestionaireFragment3()
                // Only this page gets the listener, so only it can call back into the pager
                // fragment.
                3 -> QuestionaireFragment4().apply {
                    // Initialize the fragment with the navigation listener
                    questionnaireNavigationListener = this@QuestionnairePagerFragment
                }
                else -> throw IndexOutOfBoundsException()
            }
        }
    }
}
