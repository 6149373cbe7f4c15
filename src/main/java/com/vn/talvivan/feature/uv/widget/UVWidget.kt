/*
 * Renders UV readings in a FrameLayout that inflates its own layout and shows one of three panels
 * (loading, data or error), chosen from a UVState. updateState hides all panels, then the branch
 * for the state reveals and fills one of them. The data panel shows current and peak UV with
 * colours, backgrounds and advice by category, plus the peak time relative to now. Error buttons
 * call back into the optional host, so taps do nothing until a host is set. Every method touches
 * views, so calls belong on the UI thread.
 */
package com.vn.talvivan.feature.uv.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.vn.talvivan.R
import com.vn.talvivan.databinding.UvWidgetBinding
import com.vn.talvivan.feature.uv.data.UVState
import com.vn.talvivan.feature.uv.model.UVCategory
import com.vn.talvivan.feature.uv.model.UVError
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class UVWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init. Inflating with attachToParent true adds the layout as this view's child,
     * so every panel is reached through this binding.
     */
    private val binding: UvWidgetBinding

    /**
     * Read only when a button is tapped, so a host set after showError still receives taps from
     * listeners that are already installed.
     */
    var host: UVWidgetHost? = null

    init {
        binding = UvWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * All three panels are hidden first, so only the panel for the new state is left visible
     * whatever was shown before.
     */
    internal fun updateState(state: UVState) {
        binding.loadingState.visibility = View.GONE
        binding.dataState.visibility = View.GONE
        binding.errorState.visibility = View.GONE

        when (state) {
            is UVState.Loading -> showLoading()
            is UVState.Loaded -> showData(state)
            is UVState.Error -> showError(state)
        }
    }

    private fun showLoading() {
        binding.loadingState.visibility = View.VISIBLE
    }

    /**
     * Resolves the category's colour resource to a colour int. The when has no else, so adding a
     * UVCategory value stops this from compiling until it is mapped.
     */
    private fun getColorForCategory(category: UVCategory): Int {
        return ContextCompat.getColor(context, when (category) {
            UVCategory.LOW -> R.color.uv_low
            UVCategory.MODERATE -> R.color.uv_moderate
            UVCategory.HIGH -> R.color.uv_high
            UVCategory.VERY_HIGH -> R.color.uv_very_high
            UVCategory.EXTREME -> R.color.uv_extreme
        })
    }

    /**
     * The background and advice follow the current category, while the peak value's text colour
     * follows the peak category, so the two can differ. Values are rounded half up, e.g. 5.5 shows
     * 6.
     */
    private fun showData(state: UVState.Loaded) {
        binding.dataState.visibility = View.VISIBLE

        val uvInfo = state.uvInfo

        binding.apply {
            backgroundImage.setImageResource(getBackgroundForCategory(uvInfo.currentCategory))

            // Posted so the relayout runs after the current pass, once the new drawable has been
            // set on the image.
            backgroundImage.post {
                root.requestLayout()
            }
        }

        binding.apply {
            // Upper-cases the category label and appends " UV Index".
            uvCategoryText.text = "${uvInfo.currentCategory.label.uppercase()} UV Index"
            uvIndexText.text = Math.round(uvInfo.current).toString()
            peakTimeText.text = formatTime(uvInfo.peakTime)
            peakValueText.text = Math.round(uvInfo.peakValue).toString()
            peakValueText.setTextColor(getColorForCategory(uvInfo.peakCategory))
            recommendationText.text = getRecommendationForCategory(uvInfo.currentCategory)

            // The listener is replaced on each data update. The intent carries no new-task flag,
            // so the view's context is expected to be an Activity.
            attributionText.setOnClickListener {
                val url = "https://weatherkit.apple.com/legal-attribution.html"
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Each handled error sets the icon, tint, message and button. Network and data errors share
     * the retry handler.
     */
    private fun showError(state: UVState.Error) {

        binding.errorState.visibility = View.VISIBLE

        binding.apply {
            when (state.error) {
                // The button asks the host for permission instead of opening system settings.
                UVError.NO_LOCATION -> {
                    errorIcon.setImageResource(R.drawable.ic_baseline_location_off_24)
                    errorIcon.setColorFilter(ContextCompat.getColor(context, R.color.warning_yellow))
                    errorText.text = context.getString(R.string.location_unavailable)
                    errorButton.text = context.getString(R.string.enable_location)
                    errorButton.setOnClickListener {
                        println("DEBUG: UVWidget - errorButton clicked")
                        host?.requestLocationPermission()
                    }
                }
                UVError.NETWORK_UNAVAILABLE -> {
                    errorIcon.setImageResource(R.drawable.ic_baseline_wifi_off_24)
                    errorIcon.setColorFilter(ContextCompat.getColor(context, R.color.error_red))
                    errorText.text = context.getString(R.string.network_unavailable)
                    errorButton.text = context.getString(R.string.retry)
                    errorButton.setOnClickListener { retry() }
                }
                UVError.NO_DATA_AVAILABLE -> {
                    errorIcon.setImageResource(R.drawable.ic_baseline_error_24)
                    errorIcon.setColorFilter(ContextCompat.getColor(context, R.color.error_red))
                    errorText.text = context.getString(R.string.data_unavailable)
                    errorButton.text = context.getString(R.string.retry)
                    errorButton.setOnClickListener { retry() }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Asks the host to fetch again; nothing happens while no host is set.
     */
    private fun retry() {
        host?.refreshUVData()
    }

    private fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        context.startActivity(intent)
    }

    /**
     * Picks background drawables in order from the lowest category to the highest.
     */
    private fun getBackgroundForCategory(category: UVCategory): Int {
        return when (category) {
            UVCategory.LOW -> R.drawable.uv_0
            UVCategory.MODERATE -> R.drawable.uv_1
            UVCategory.HIGH -> R.drawable.uv_2
            UVCategory.VERY_HIGH -> R.drawable.uv_3
            UVCategory.EXTREME -> R.drawable.uv_4
        }
    }

    /**
     * VERY_HIGH and EXTREME share the extreme advice, so there are four distinct messages.
     */
    private fun getRecommendationForCategory(category: UVCategory): String {
        return context.getString(when (category) {
            UVCategory.LOW -> R.string.uv_recommendation_low
            UVCategory.MODERATE -> R.string.uv_recommendation_moderate
            UVCategory.HIGH -> R.string.uv_recommendation_high
            UVCategory.VERY_HIGH,
            UVCategory.EXTREME -> R.string.uv_recommendation_extreme
        })
    }

    /**
     * Branches on the sign of the difference from now. Under 60 minutes it shows whole minutes,
     * otherwise whole hours, and both are truncated. E.g. a peak 150 minutes ahead gives 2 in the
     * "in hours" string; 40 minutes ago gives 40 in the "minutes ago" string. A peak exactly at
     * the current time counts as future with 0 minutes.
     */
    private fun formatTime(date: Date): String {
        val now = Date()
        val diffMs = date.time - now.time
        // toMinutes truncates, so 59 min 59 s counts as 59 and stays in the minutes branch.
        val absDiffMinutes = TimeUnit.MILLISECONDS.toMinutes(abs(diffMs))

        return if (diffMs >= 0) {
            if (absDiffMinutes < 60) {
                context.getString(R.string.uv_in_minutes, absDiffMinutes)
            } else {
                // diffMs is non-negative in this branch, so it is used without abs. 119 minutes
                // ahead shows 1 hour.
                val hours = TimeUnit.MILLISECONDS.toHours(diffMs)
                context.getString(R.string.uv_in_hours, hours)
            }
        } else {
            if (absDiffMinutes < 60) {
                context.getString(R.string.uv_minutes_ago, absDiffMinutes)
            } else {
                val hours = TimeUnit.MILLISECONDS.toHours(abs(diffMs))
                context.getString(R.string.uv_hours_ago, hours)
            }
        }
    }
}
