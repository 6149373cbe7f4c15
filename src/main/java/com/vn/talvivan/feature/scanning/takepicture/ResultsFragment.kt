/*
 * Shows the outcome of a picture scan and routes the user to an FAQ screen or a consultation flow.
 * onCreateView inflates the binding, loads the scanned image and wires the buttons and the
 * link-tap handler. onViewCreated then reads the AI feature flag once and builds one of two kinds
 * of text. With the flag on, it fills the text from ResultsViewModel's state; with it off, it
 * shows a fixed checklist. Navigation requests from the view model come back through an observed
 * event and are turned into NavController calls, with an activity restart as the fallback.
 */
package com.vn.talvivan.feature.scanning.takepicture

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.inSpans
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.vn.talvivan.R
import com.vn.talvivan.core.FeatureFlags
import com.vn.talvivan.core.component.setupToolbarWithNavController
import com.vn.talvivan.core.extensions.navigateSafe
import com.vn.talvivan.databinding.FragmentResultsBinding
import com.vn.talvivan.feature.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import java.text.NumberFormat

import timber.log.Timber

/**
 * Hilt entry point; the view model comes from viewModels() and the navigation arguments from
 * navArgs().
 */
@AndroidEntryPoint
class ResultsFragment : Hilt_ResultsFragment() {

    /**
     * Assigned in onCreateView, which the Fragment lifecycle runs before onViewCreated, so every
     * later use finds it set.
     */
    private lateinit var dataBinding: FragmentResultsBinding

    private val viewModel: ResultsViewModel by viewModels()

    /**
     * Only smallImageUri is read, as the Glide source in onCreateView.
     */
    private val args: ResultsFragmentArgs by navArgs()
    
    init {
        Timber.d("TALVIVAN_DEBUG: ResultsFragment initialized")
    }
    
    /**
     * The icon, the title, the FAQ row and the description source all hang on the single
     * isAIEnabled value read here. The navigation observer and the small-screen adjustments apply
     * in both modes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isAIEnabled = FeatureFlags.isAIEnabled(requireContext())
        val iconRes = if (isAIEnabled) R.drawable.ic_ai_results else R.drawable.ic_doctor
        dataBinding.ivIcResult.setImageResource(iconRes)
        dataBinding.toolbar.title = getString(if (isAIEnabled) R.string.results_title_ai else R.string.results_title_non_ai)
        // Hide FAQ button if not in AI mode
        if (!isAIEnabled) {
            dataBinding.faqRow.visibility = View.GONE
        }
        // The three ResultsState branches each rewrite tvResult and tvResultDescription, so a new
        // state replaces the previous text completely.
        if (isAIEnabled) {
            viewModel.state.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ResultsViewModel.ResultsState.Concerning -> buildConcerningUi(state.probability)
                    is ResultsViewModel.ResultsState.Inconclusive -> buildInconclusiveUi()
                    is ResultsViewModel.ResultsState.NotConcerning -> buildNotConcerningUi(state.probability)
                }
            }
        } else {
            // Show generic non-AI message
            dataBinding.tvResult.text = getString(R.string.results_title_non_ai)
            // Load localized strings
            val intro = getString(R.string.non_ai_intro_text)
            val item1 = getString(R.string.non_ai_list_item_1)
            val item2 = getString(R.string.non_ai_list_item_2)
            val item3 = getString(R.string.non_ai_list_item_3)
            val item4 = getString(R.string.non_ai_list_item_4)
            val spannable = SpannableStringBuilder()
            // Intro bold
            spannable.append(intro)
            // Only the range 0 until intro.length is bold. SPAN_EXCLUSIVE_EXCLUSIVE keeps the
            // later appended lines from inheriting the style.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD), 0, intro.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // New line
            spannable.append("\n\n")
            // Checkmark list items
            val items = listOf(item1, item2, item3, item4)
            // Each item becomes its own line after a check mark, and the last one also ends with a
            // newline.
            for (item in items) {
                spannable.append("\u2713 $item\n")
            }
            dataBinding.tvResultDescription.text = spannable
        }
        // A destination is acted on only when getContentIfNotHandled returns non-null content.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { destination ->
                when (destination) {
                    is ResultsViewModel.NavigationDestination.PaymentDescription -> {
                        findNavController().navigate(R.id.action_resultsFragment_to_paymentDescriptionFragment)
                    }
                    is ResultsViewModel.NavigationDestination.Authentication -> {
                        // If the NavController call throws, the catch block relaunches
                        // MainActivity with showAuth and the same post_auth_route, then finishes
                        // the current activity.
                        try {
                            Timber.d("Navigating to Authentication with post_auth_route: ${R.id.paymentDescriptionFragment}")
                            findNavController().navigate(
                                R.id.action_global_to_auth,
                                bundleOf("post_auth_route" to R.id.paymentDescriptionFragment)
                            )
                        } catch (e: Exception) {
                            Timber.e(e, "Navigation to Authentication failed: ${e.message}")
                            // Fallback: restart MainActivity with intent to show AuthFragment
                            val intent = android.content.Intent(requireContext(), MainActivity::class.java)
                            intent.putExtra("showAuth", true)
                            intent.putExtra("post_auth_route", R.id.paymentDescriptionFragment)
                            startActivity(intent)
                            requireActivity().finish()
                        }
                    }
                }
            }
        }
        // Apply small screen adjustments
        if (isSmallScreen()) {
            // Runs after the content is built, so the button and image changes apply in both
            // modes.
            adjustLayoutForSmallScreens()
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("TALVIVAN_DEBUG: ResultsFragment onResume")
    }

    /**
     * Hides the result icon and re-anchors wImage under the toolbar. It also shrinks both buttons
     * to WRAP_CONTENT width with smaller height, side padding and margins, then requests a
     * relayout.
     */
    private fun adjustLayoutForSmallScreens() {
        // Hide the icon for small screens
        dataBinding.ivIcResult.visibility = View.GONE
        // Constrain the image below the toolbar
        val layoutParams = dataBinding.wImage.layoutParams as ConstraintLayout.LayoutParams
        // Only topToBottom is set here; the other constraints from the layout file stay as they
        // are.
        layoutParams.topToBottom = R.id.toolbar
        dataBinding.wImage.layoutParams = layoutParams
        // Adjust button sizes for small screens
        val smallHeight = resources.getDimensionPixelSize(R.dimen.button_height_small)
        val smallPadding = resources.getDimensionPixelSize(R.dimen.button_horizontal_padding_small)
        // Adjust the primary button
        val primaryButtonParams = dataBinding.bGetDoctorsOpinion.layoutParams
        primaryButtonParams.height = smallHeight
        primaryButtonParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        dataBinding.bGetDoctorsOpinion.layoutParams = primaryButtonParams
        // Only the left and right padding change; the current top and bottom padding are passed
        // back unchanged.
        dataBinding.bGetDoctorsOpinion.setPadding(
            smallPadding,
            dataBinding.bGetDoctorsOpinion.paddingTop,
            smallPadding,
            dataBinding.bGetDoctorsOpinion.paddingBottom
        )
        val screenHeightDp = resources.displayMetrics.heightPixels / resources.displayMetrics.density
        if (isSmallScreen()) {
            dataBinding.ivIcResult.visibility = View.GONE
        } else {
            dataBinding.ivIcResult.visibility = View.VISIBLE
        }
        // Adjust the secondary button
        val secondaryButtonParams = dataBinding.betGetFaq.layoutParams
        secondaryButtonParams.height = smallHeight
        secondaryButtonParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        dataBinding.betGetFaq.layoutParams = secondaryButtonParams
        dataBinding.betGetFaq.setPadding(
            smallPadding,
            dataBinding.betGetFaq.paddingTop,
            smallPadding,
            dataBinding.betGetFaq.paddingBottom
        )
        // Reduce margins between buttons
        val smallMargin = resources.getDimensionPixelSize(R.dimen.button_margin_small)
        // The params are re-read after the size change above, so the margin update keeps the new
        // height and width.
        val faqButtonLayoutParams = dataBinding.betGetFaq.layoutParams as ConstraintLayout.LayoutParams
        faqButtonLayoutParams.setMargins(smallMargin, smallMargin, smallMargin, smallMargin)
        dataBinding.betGetFaq.layoutParams = faqButtonLayoutParams
        val opinionButtonLayoutParams =
            dataBinding.bGetDoctorsOpinion.layoutParams as ConstraintLayout.LayoutParams
        opinionButtonLayoutParams.setMargins(smallMargin, smallMargin, smallMargin, smallMargin)
        dataBinding.bGetDoctorsOpinion.layoutParams = opinionButtonLayoutParams
        // Force layout update
        dataBinding.root.requestLayout()
    }

    /**
     * Works in dp, so the result does not depend on pixel density. For example, 1080x2340 px at
     * density 3.0 is 360x780 dp, which counts as small through the width test. 1440x2560 px at
     * density 3.5 is about 411x731 dp, which does not.
     */
    private fun isSmallScreen(): Boolean {
        val displayMetrics = resources.displayMetrics
        val widthDp = displayMetrics.widthPixels / displayMetrics.density
        val heightDp = displayMetrics.heightPixels / displayMetrics.density
        // Consider a small screen if width is 360dp or less OR height is below 640dp
        return widthDp <= 360f || heightDp < 640f
    }

    /**
     * Builds a bold lead sentence, then the probability sentence, then two tappable links
     * separated by plain text, and ends with a closing sentence.
     */
    private fun buildConcerningUi(probability: Float) {
        // Header
        dataBinding.tvResult.text = getString(R.string.results_concerning_title)
        // Description with link AND formatting
        val firstPart = getString(R.string.results_concerning_description_1) + " "
        // The probability is a fraction formatted for the default locale: in an English locale,
        // 0.87f becomes "87%". The trailing space keeps the following link from touching the text.
        val secondPart = getString(
            R.string.results_concerning_description_2,
            NumberFormat.getPercentInstance().format(probability)
        ) + " "
        val thirdPartLink = getString(R.string.results_concerning_description_3)
        val fourthPart = " ${getString(R.string.results_concerning_description_4)} "
        val fifthPartLink = getString(R.string.results_concerning_description_5)
        val sixthPart = " ${getString(R.string.results_concerning_description_6)}"

        // Order matters, because each appendAsLink spans from the builder's current length.
        // Appending out of order would color and link the wrong characters.
        val spannable = SpannableStringBuilder()
        spannable.inSpans(StyleSpan(Typeface.BOLD)) {
            append(firstPart)
        }
        spannable.append(secondPart)
        // The FAQ link navigates through navigateSafe. The consultation link below goes through
        // the view model, which answers with a navigationEvent.
        spannable.appendAsLink(
            requireContext(),
            thirdPartLink,
            {
                //onOpenFaq
                navigateSafe(R.id.action_resultsFragment_to_faqFragment)
            },
            R.color.colorPrimary
        )
        spannable.append(fourthPart)
        spannable.appendAsLink(
            requireContext(),
            fifthPartLink,
            {
                //onRequestConsultation
                viewModel.onRequestConsultation()
            },
            R.color.colorPrimary
        )
        spannable.append(sixthPart)
        dataBinding.tvResultDescription.text = spannable
    }

    /**
     * Same structure as the concerning case, with a different title and probability sentence and
     * no closing sentence after the second link.
     */
    private fun buildNotConcerningUi(probability: Float) {
        // Header
        dataBinding.tvResult.text = getString(R.string.results_not_concerning_title)
        // Description with link
        val firstPart = getString(R.string.results_concerning_description_1) + " "
        val secondPart = getString(
            R.string.results_not_concerning_description_2,
            NumberFormat.getPercentInstance().format(probability)
        ) + " "
        val thirdPartLink = getString(R.string.results_concerning_description_3)
        val fourthPart = " ${getString(R.string.results_concerning_description_4)} "
        val fifthPartLink = getString(R.string.results_concerning_description_5)

        val spannable = SpannableStringBuilder()
        spannable.inSpans(StyleSpan(Typeface.BOLD)) {
            append(firstPart)
        }
        spannable.append(secondPart)
        spannable.appendAsLink(
            requireContext(),
            thirdPartLink,
            {
                //onOpenFaq
                navigateSafe(R.id.action_resultsFragment_to_faqFragment)
            },
            R.color.colorPrimary
        )
        spannable.append(fourthPart)
        spannable.appendAsLink(
            requireContext(),
            fifthPartLink,
            {
                //onRequestConsultation
                viewModel.onRequestConsultation()
            },
            R.color.colorPrimary
        )

        dataBinding.tvResultDescription.text = spannable

    }

    /**
     * Plain String text with no spans, so the touch handler finds nothing to click and returns
     * false for taps here.
     */
    private fun buildInconclusiveUi() {
        // Header
        dataBinding.tvResult.text = getString(R.string.results_inconclusive_title)
        // Description without link
        dataBinding.tvResultDescription.text = getString(R.string.results_inconclusive_descripion)
    }

    /**
     * Image loading and click wiring happen here, before onViewCreated fills in the texts.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("TALVIVAN_DEBUG: ResultsFragment onCreateView")
        dataBinding = FragmentResultsBinding.inflate(inflater, container, false)
        // Setup toolbar with NavController
        setupToolbarWithNavController(dataBinding.toolbar)
        // Set back arrow click listener: close the hosting activity
        dataBinding.toolbar.setNavigationOnClickListener {
            Timber.d("Toolbar back arrow clicked in ResultsFragment")
            requireActivity().finish()
        }
        // Corner radius comes from a dimension resource, and the request is tied to the host
        // activity's lifecycle.
        Glide.with(requireActivity())
            .load(args.smallImageUri)
            .transform(
                RoundedCorners(
                    resources.getDimensionPixelSize(R.dimen.take_picture_rounded_box_corners)
                )
            )
            .into(dataBinding.ivResult)
        setupGetOpinionButton()
        setupFaqButton()
        doLinkMovementMethodHack()
        return dataBinding.root
    }

    /**
     * Resolves taps on tvResultDescription to a ClickableSpan by hand instead of relying on a
     * movement method.
     */
    private fun doLinkMovementMethodHack() {
        // Hack to make links work in TextView
         dataBinding.tvResultDescription.setOnTouchListener { v, event ->
            require(v is TextView)
            // Every event other than ACTION_UP is consumed (true) without action, so presses and
            // moves never reach the default TextView handling.
            if (event.action == MotionEvent.ACTION_UP) {
                // calculate coordinates
                val x = event.x.toInt() - v.totalPaddingLeft + v.scrollX
                // Touch coordinates are shifted into layout space by removing total padding and
                // adding scroll. For example, a tap at x=50 with 16 px left padding and no scroll
                // maps to layout x=34.
                val y = event.y.toInt() - v.totalPaddingTop + v.scrollY
                // calculate line and get offset associated with horizontal case
                val line = v.layout.getLineForVertical(y)
                // Turns the tapped point into a character offset, which is then matched against
                // span ranges.
                val offset = v.layout.getOffsetForHorizontal(line, x.toFloat())

                // Only SpannedString text is searched. The SpannableStringBuilder assigned to the
                // view is expected to be stored in that form, and any other text type returns
                // false.
                if (v.text !is SpannedString) return@setOnTouchListener false
                val spannable = v.text as SpannedString
                // find spannables associated with the click
                val spans =
                    spannable.getSpans(offset, offset, ClickableSpan::class.java)
                // When spans overlap at the offset, only the first one returned is fired.
                if (spans.isNotEmpty()) {
                    // click first
                    spans.first().onClick(v)
                }
            }
            // A tap that lands on no link still returns true, so the event counts as consumed.
            true
        }
    }

    private fun setupGetOpinionButton() {
        dataBinding.bGetDoctorsOpinion.setOnClickListener { viewModel.onRequestConsultation() }
    }

    private fun setupFaqButton() {
        dataBinding.betGetFaq.setOnClickListener { navigateSafe(R.id.action_resultsFragment_to_faqFragment) }
    }

    private fun getConsultation() {
        navigateSafe(R.id.action_resultsFragment_to_paymentDescriptionFragment)
    }

    /**
     * Appends text and covers exactly the appended range with a color span and a ClickableSpan
     * that runs action. For example, with 40 characters already present and a 3-character link,
     * both spans cover offsets 40 to 43.
     */
    private fun SpannableStringBuilder.appendAsLink(
        context: Context,
        text: String,
        action: () -> Unit,
        @ColorRes textColorRes: Int
    ) {
        // The begin offset is captured before the append so the spans start at the first new
        // character.
        val begin = length
        append(text)
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, textColorRes)),
            begin, begin + text.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // SPAN_INCLUSIVE_EXCLUSIVE leaves the range's end open, so text appended afterwards (the
        // following plain part) is neither colored nor clickable.
        setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    action()
                }
            },
            begin, begin + text.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}
