/*
 * Runs first-launch onboarding as a non-swipeable ViewPager2 of pages: an introduction, then three
 * AI or two non-AI feature pages chosen by a feature flag, then a location page and a final page.
 * That makes 6 or 5 pages. The adapter reports button presses back through lambdas. A permission
 * request stores the current index in pendingPermissionPage and locks input, and the outcome
 * handlers then move to that index plus one or finish. Finishing clears the first-time-user flag
 * and hands control to the hosting OnboardingActivity.
 */
package com.vn.talvivan.feature.onboarding

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.internal.ViewUtils
import com.vn.talvivan.R
import com.vn.talvivan.core.FeatureFlags
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.databinding.FragmentOnboardingInstructionsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class OnboardingInstructionsFragment : Hilt_OnboardingInstructionsFragment() {
    /**
     * Assigned in onCreateView; every later callback dereferences it, which is why the
     * notification result checks isInitialized first.
     */
    private lateinit var dataBinding: FragmentOnboardingInstructionsBinding
    /**
     * Created in onViewCreated; the page callback and outcome handlers read its currentList and
     * itemCount.
     */
    private lateinit var onboardingAdapter: OnboardingAdapter
    @Inject
    lateinit var preferenceHandler: PreferenceHandler

    // Track which page to return to after permission handling
    private var pendingPermissionPage = -1

    // Register location permission launcher
    private val locationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        handleLocationOutcome(isGranted)
    }

    // Register notification permission launcher
    private val requestNotificationLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->

        println("TEST notification permission result: $isGranted")

        // A permission result can arrive while the fragment is detached or before a new view
        // exists, so it is dropped instead of touching an unset binding.
        if (!isAdded || !::dataBinding.isInitialized) {
            println("TEST fragment not ready for notification")
            return@registerForActivityResult
        }

        // Defers navigation to the view's message queue; if the view is already gone, view is null
        // and nothing runs.
        view?.post {
            handleNotificationOutcome(isGranted)
        }
    }

    // Declare pageChangeCallback as a class property
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Post to ensure we're not in a layout pass
            view?.post {
                // The outer post runs after the pager's layout, then notifyItemChanged rebinds
                // only the selected page.
                println("[Onboarding] Page changed to: $position")
                // Update the adapter with position info
                onboardingAdapter.notifyItemChanged(position)

                // Log the current page type for debugging
                view?.post {
                    val currentItem = onboardingAdapter.currentList[position]
                    // The logged type comes only from the two page flags, not from pageType, so
                    // pages without either flag print REGULAR.
                    val pageType = when {
                        currentItem.isNotificationPage -> "NOTIFICATION"
                        currentItem.isLocationPage -> "LOCATION"
                        else -> "REGULAR"
                    }
                    println("[Onboarding] Current page type: $pageType")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        println("TEST onCreateView of OnboardingInstructionsFragment")
        dataBinding = FragmentOnboardingInstructionsBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Register the callback
        dataBinding.pager.registerOnPageChangeCallback(pageChangeCallback)

        // Order matters because handlers advance by index: feature pages, then location, then
        // final, so a permission page always has a next page.
        val pages = mutableListOf<OnboardingInstruction>()

        // Page 1 - Introduction
        pages.add(
            OnboardingInstruction(
                R.color.color_background_onboarding_page_1,
                R.drawable.ic_onboarding_instructions_1,
                R.string.onboarding_instructions_1_title,
                R.string.onboarding_instructions_1_text,
                pageType = "INTRODUCTION_PAGE"
            )
        )

        // Conditionally add AI or non-AI pages
        val isAIEnabled = FeatureFlags.isAIEnabled(requireContext())

        // With AI on the list holds 6 pages (1+3+1+1), otherwise 5 (1+2+1+1).
        if (isAIEnabled) {
            // AI is enabled - add AI pages
            pages.addAll(getAIPages())
        } else {
            // AI is disabled - add non-AI pages
            pages.addAll(getNonAIPages())
        }

        // Add location page
        pages.add(getLocationPage())

        // Add final page
        pages.add(getFinalPage())

        // Setup adapter with callbacks
        onboardingAdapter = OnboardingAdapter(
            onRequestLocationPermission = {
                pendingPermissionPage = dataBinding.pager.currentItem
                dataBinding.pager.isUserInputEnabled = false
                handleLocationButtonClick()
            },
            onRequestNotificationPermission = {
                pendingPermissionPage = dataBinding.pager.currentItem
                dataBinding.pager.isUserInputEnabled = false

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The answer comes back in requestNotificationLauncher's callback, which
                    // advances the pager.
                    requestNotificationLauncher.launch(
                        android.Manifest.permission.POST_NOTIFICATIONS
                    )
                } else {
                    // Below API 33 there is no runtime notification permission, so the system
                    // setting is read and the page advances at once.
                    val isEnabled =
                        NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
                    // Both branches reach handleNotificationOutcome, which navigates the same way
                    // for true and false.
                    if (!isEnabled) {
                        handleNotificationOutcome(true)
                    } else {
                        handleNotificationOutcome(false)
                    }
                }
            }
        )

        // Finishing here does not look at the current index; it ends onboarding directly.
        onboardingAdapter.onCompleteOnboarding = {
            goToHomeFragmentAfterOnboarding()
        }

        // Skipping clears the pending index and moves one page on; from the last page (index 4 of
        // 5 without AI) it finishes instead.
        onboardingAdapter.onSkipPage = {
            pendingPermissionPage = -1
            val nextPage = dataBinding.pager.currentItem + 1
            if (nextPage >= onboardingAdapter.itemCount) {
                goToHomeFragmentAfterOnboarding()
            } else {
                dataBinding.pager.currentItem = nextPage
            }
        }

        onboardingAdapter.submitList(pages)

        dataBinding.pager.apply {
            // Keeps one neighbouring page on each side alive so the fade transformer has adjacent
            // pages to draw.
            offscreenPageLimit = 1
            isUserInputEnabled = false // disable swipe
            adapter = onboardingAdapter

            // Sizes are in dp and are converted with dpToPx below. indicatorMarginBottom is passed
            // unconverted to Int.
            val dotRadius = 8
            val activeDotRadius = 12
            val dotPadding = 15
            val indicatorHeight = 15
            val normalColor = "#e6e6e6" // light gray
            val selectedColor = "#e6e6e6"
            val typeface = ResourcesCompat.getFont(requireContext(), R.font.geometria)!!
            val indicatorMarginBottom = ViewUtils.dpToPx(requireContext(), 25)

            // Sizes are converted to whole pixels; at density 2.0 the 8dp dot becomes 16px and the
            // 12dp active dot 24px.
            addItemDecoration(
                DotsIndicatorDecoration(
                    ViewUtils.dpToPx(requireContext(), dotRadius).toInt(),
                    ViewUtils.dpToPx(requireContext(), activeDotRadius).toInt(),
                    ViewUtils.dpToPx(requireContext(), dotPadding).toInt(),
                    ViewUtils.dpToPx(requireContext(), indicatorHeight).toInt(),
                    Color.parseColor(normalColor),
                    Color.parseColor(selectedColor),
                    typeface,
                    indicatorMarginBottom
                )
            )

            // Fades pages by distance from centre: position 0 gives alpha 1, a full page away (±1)
            // gives 0.5.
            setPageTransformer { page, position ->
                page.alpha = 1f - 0.5f * abs(position)
            }
        }
    }

    /**
     * With AI on, the notification page lands at index 3, the location page at 4 and the final
     * page at 5.
     */
    private fun getAIPages(): List<OnboardingInstruction> {
        return listOf(
            OnboardingInstruction(
                R.color.color_background_onboarding_page_2,
                R.drawable.ic_onbaording_instructions_2,
                R.string.onboarding_instructions_2_title_ai,
                R.string.onboarding_instructions_2_text,
                pageType = "AI_FEATURE_1"
            ),
            OnboardingInstruction(
                R.color.color_background_onboarding_page_3,
                R.drawable.ic_onboarding_instructions_3,
                R.string.onboarding_instructions_3_title_ai,
                R.string.onboarding_instructions_3_text,
            ),
            OnboardingInstruction(
                R.color.color_background_onboarding_page_4,
                R.drawable.ic_onboarding_instructions_4,
                R.string.onboarding_instructions_4_title_ai,
                R.string.onboarding_instructions_4_text,
                isNotificationPage = true,
                pageType = "NOTIFICATION_PAGE_AI"
            )
        )
    }

    /**
     * Reuses the page 3 and 4 images and body texts with non-AI titles; here the notification page
     * also sets its own button text.
     */
    private fun getNonAIPages(): List<OnboardingInstruction> {
        return listOf(
            OnboardingInstruction(
                R.color.color_background_onboarding_page_3,
                R.drawable.ic_onboarding_instructions_3,
                R.string.onboarding_instructions_2_title_no_ai,
                R.string.onboarding_instructions_3_text,
                pageType = "BASIC_FEATURE_2_GET_DOC_OPINION"
            ),
            OnboardingInstruction(
                R.color.color_background_onboarding_page_4,
                R.drawable.ic_onboarding_instructions_4,
                R.string.onboarding_instructions_3_title_no_ai,
                R.string.onboarding_instructions_4_text,
                completeButtonText = getString(R.string.enable_notifications),
                isNotificationPage = true,
                pageType = "NOTIFICATION_PAGE_NON_AI"
            )
        )
    }

    /**
     * The only page built with isLocationPage = true; the debug line prints both flags of the
     * created page.
     */
    private fun getLocationPage(): OnboardingInstruction {
        val locationPage = OnboardingInstruction(
            R.color.color_background_onboarding_location,
            R.drawable.ic_onboarding_location,
            R.string.location_permission_title,
            R.string.location_permission_description,
            completeButtonText = getString(R.string.enable_location),
            isLocationPage = true,
            pageType = "LOCATION_PAGE"
        )

        println("DEBUG: Created location page - isLocation=${locationPage.isLocationPage}, isNotification=${locationPage.isNotificationPage}")
        return locationPage
    }

    /**
     * The fifth argument is positional and is the same string as the body resource.
     */
    private fun getFinalPage(): OnboardingInstruction {
        return OnboardingInstruction(
            R.color.color_background_onboarding_page_5,
            R.drawable.ic_onboarding_all_set,
            R.string.onboarding_instructions_all_set_title,
            R.string.home_title_get_started_non_ai,
            getString(R.string.home_title_get_started_non_ai),
            pageType = "FINAL_PAGE"
        )
    }

    /**
     * Sets the same index and input lock as the adapter lambda, so it behaves the same when called
     * directly.
     */
    private fun handleLocationButtonClick() {
        pendingPermissionPage = dataBinding.pager.currentItem
        dataBinding.pager.isUserInputEnabled = false
        when {
            // If coarse location is already granted, no dialog is shown and the outcome handler
            // runs synchronously.
            ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                // Permission already granted
                handleLocationOutcome(true)
            }

            else -> {
                // The answer arrives asynchronously in locationPermissionLauncher's callback.
                locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        }
    }

    /**
     * Re-enables input, so after any permission outcome the pager accepts swipes even though it
     * starts with them off.
     */
    private fun handleLocationOutcome(isGranted: Boolean) {
        dataBinding.pager.isUserInputEnabled = true

        // Granted and denied take the same route. With AI on, from the location page at index 4 it
        // moves to 5; with pendingPermissionPage at 5 of 6 it finishes.
        if (isGranted) {
            // Location permission granted, navigate forward
            val nextPage = pendingPermissionPage + 1
            if (nextPage < onboardingAdapter.itemCount) {
                dataBinding.pager.currentItem = pendingPermissionPage + 1
            } else {
                goToHomeFragmentAfterOnboarding()
            }
        } else {
            // Location permission denied - still navigate forward
            val nextPage = pendingPermissionPage + 1
            if (nextPage < onboardingAdapter.itemCount) {
                dataBinding.pager.currentItem = pendingPermissionPage + 1
            } else {
                goToHomeFragmentAfterOnboarding()
            }
        }
    }

    /**
     * Mirrors the location handler: with AI on, from the notification page at index 3 it moves to
     * 4, whatever the result.
     */
    private fun handleNotificationOutcome(isGranted: Boolean) {
        // Re-enable swipe
        dataBinding.pager.isUserInputEnabled = true

        if (isGranted) {
            // Navigate forward after granting notification permission
            val nextPage = pendingPermissionPage + 1
            if (nextPage < onboardingAdapter.itemCount) {
                dataBinding.pager.currentItem = pendingPermissionPage + 1
            } else {
                goToHomeFragmentAfterOnboarding()
            }
        } else {
            // Notification permission denied - still navigate forward
            val nextPage = pendingPermissionPage + 1
            if (nextPage < onboardingAdapter.itemCount) {
                dataBinding.pager.currentItem = pendingPermissionPage + 1
            } else {
                goToHomeFragmentAfterOnboarding()
            }
        }
    }

    /**
     * Unregistering before super, while the binding still holds the pager, stops the old pager
     * calling into this fragment; a new view registers again in onViewCreated.
     */
    override fun onDestroyView() {
        // Unregister the callback
        dataBinding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    /**
     * The flag is stored first; if the host is not an OnboardingActivity, only the flag changes
     * and no navigation happens.
     */
    private fun goToHomeFragmentAfterOnboarding() {
        preferenceHandler.setIsFirstTimeUser(false)

        // Notify the hosting OnboardingActivity
        (activity as? OnboardingActivity)?.onOnboardingComplete()
    }
}
