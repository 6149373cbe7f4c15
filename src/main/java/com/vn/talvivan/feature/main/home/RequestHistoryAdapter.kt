/*
 * Shows a patient's scan history as a RecyclerView list. ListAdapter diffs each submitted list
 * through RequestHistoryCallback, and onBindViewHolder passes every PatientScanHistory to
 * ViewHolder.bind. bind picks the title, description and click action by the item's subtype, then
 * loads the item's image with rounded corners. Taps go out through three nullable callbacks that
 * the host assigns; while one is null, tapping the matching rows does nothing. The arrow and dp
 * helpers at the bottom exist only to serve bind.
 */
package com.vn.talvivan.feature.main.home

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.vn.talvivan.R
import com.vn.talvivan.core.FeatureFlags
import com.vn.talvivan.databinding.ItemHomeHistoryBinding
import com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory
import com.vn.talvivan.feature.scanning.takepicture.MoleDataWithScanInfo

class RequestHistoryAdapter :
    ListAdapter<PatientScanHistory, RequestHistoryAdapter.ViewHolder>(RequestHistoryCallback()) {

    /**
     * The click lambdas read these properties when a tap happens, not when the row is bound, so a
     * callback assigned after binding still receives taps.
     */
    var onAnalyzedItemSelected: ((String) -> Unit)? = null
    var onBlurryItemSelected: ((String) -> Unit)? = null
    var onNotSentItemSelected: ((Long, MoleDataWithScanInfo) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(val binding: ItemHomeHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PatientScanHistory) {
            // Every branch sets the click listener, description and title, so a recycled holder
            // carries nothing over from the item it showed before.
            when (item) {
                is PatientScanHistory.AnalyzedScan -> {
                    binding.root.setOnClickListener {
                        onAnalyzedItemSelected?.invoke(item.id)
                    }
                    // The description is the string resource followed by an arrow in colorPrimary.
                    binding.tvHistoryRequestDescription.text =
                        SpannableStringBuilder(binding.root.resources.getString(R.string.home_history_analyzed_description)).apply {
                            appendWithABlueArrow(
                                color = ContextCompat.getColor(binding.root.context, R.color.colorPrimary),
                            )
                        }
                    binding.tvHistoryRequestTitle.text = item.diagnosisTitle
                }

                is PatientScanHistory.AnalysisInProgress -> {
                    // An empty listener replaces the one left by the holder's previous item;
                    // without it, tapping this row could fire that earlier item's callback.
                    binding.root.setOnClickListener {
                    }
                    binding.tvHistoryRequestDescription.setText(R.string.home_history_analysis_in_progress_description)
                    // With the AI flag off, the title is the fixed text instead of aiResult; the
                    // not-sent and blurry branches follow the same rule.
                    binding.tvHistoryRequestTitle.text = if (FeatureFlags.isAIEnabled(binding.root.context)) item.aiResult else "Captured image"
                }

                is PatientScanHistory.AnalysisNotSent -> {
                    binding.root.setOnClickListener {
                        onNotSentItemSelected?.invoke(item.id, item.moleDataWithScanInfo)
                    }
                    binding.tvHistoryRequestDescription.text =
                        SpannableStringBuilder(binding.root.resources.getString(R.string.home_history_send_analysis_description)).apply {
                            appendWithABlueArrow(
                                color = ContextCompat.getColor(binding.root.context, R.color.colorPrimary),
                            )
                        }
                    binding.tvHistoryRequestTitle.text = if (FeatureFlags.isAIEnabled(binding.root.context)) item.aiResult else "Captured image"
                }

                is PatientScanHistory.BlurryImage -> {
                    binding.root.setOnClickListener {
                        onBlurryItemSelected?.invoke(item.id)
                    }
                    binding.tvHistoryRequestDescription.text =
                        SpannableStringBuilder(binding.root.resources.getString(R.string.home_history_blurry_description)).apply {
                            appendWithABlueArrow(
                                color = ContextCompat.getColor(binding.root.context, R.color.colorPrimary),
                            )
                        }
                    binding.tvHistoryRequestTitle.text = if (FeatureFlags.isAIEnabled(binding.root.context)) item.aiResult else "Captured image"
                }
            }

            // Runs for every subtype. Glide cancels any earlier load still targeting this view
            // before starting the new one.
            Glide
                .with(binding.ivHistoryMain)
                .load(item.imageUrl)
                .apply {
                    // 8dp becomes whole pixels by truncation, so at density 2.625 the radius is
                    // 21px.
                    val cornerRadius = dpToPx(8f, binding.root.resources).toInt()
                    apply(RequestOptions.bitmapTransform(RoundedCorners(cornerRadius)))
                }.into(binding.ivHistoryMain)
        }
    }

    /**
     * Both checks use equals, so an item whose fields change counts as removed and re-added rather
     * than updated in place.
     */
    class RequestHistoryCallback : DiffUtil.ItemCallback<PatientScanHistory>() {
        override fun areItemsTheSame(
            oldItem: PatientScanHistory,
            newItem: PatientScanHistory,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: PatientScanHistory,
            newItem: PatientScanHistory,
        ): Boolean = oldItem == newItem
    }

    /**
     * start is the length before the append, so both spans cover exactly the new arrow character,
     * [start, start+1). With SPAN_INCLUSIVE_EXCLUSIVE, text appended later does not take on the
     * colour.
     */
    fun SpannableStringBuilder.appendWithABlueArrow(color: Int) {
        val start = this.length
        append("→")
        setSpan(ForegroundColorSpan(color), start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(
            RelativeSizeSpan(1f),
            start,
            start + 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
    }

    /**
     * Scales by the display density, so 8dp at density 2.0 yields 16f.
     */
    fun dpToPx(dp: Float, resources: Resources): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics,
        )
}
