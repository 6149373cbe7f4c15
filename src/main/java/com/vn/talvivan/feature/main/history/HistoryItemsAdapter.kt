/*
 * Shows the patient's scan history as a RecyclerView list, with one row per PatientScanHistory
 * item. ListAdapter diffs each submitted list through HistoryItemCallback, then ViewHolder.bind
 * fills a row according to its variant: diagnosis text, status badge text and tint, and click
 * handlers. The handlers read the nullable callback properties only when tapped, so the owner may
 * set them after rows are bound, and a null callback turns the tap into a no-op. Thumbnails load
 * through Glide with rounded corners.
 */
package com.vn.talvivan.feature.main.history

import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.vn.talvivan.R
import com.vn.talvivan.core.FeatureFlags
import com.vn.talvivan.core.glide.GlideUrlCustomCacheKey
import com.vn.talvivan.databinding.ItemHistoryEntryBinding
import com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory
import com.vn.talvivan.feature.scanning.takepicture.MoleDataWithScanInfo

class HistoryItemsAdapter :
    ListAdapter<PatientScanHistory, HistoryItemsAdapter.ViewHolder>(HistoryItemCallback()) {

    /**
     * Receives the id of a not-sent item once the user picks Delete in that row's long-press menu.
     */
    var onDeleteItem: ((Long) -> Unit)? = null
    var onAnalyzedItemSelected: ((String) -> Unit)? = null
    var onNotSentItemSelected: ((Long, MoleDataWithScanInfo) -> Unit)? = null
    var onBlurryItemSelected: ((String) -> Unit)? = null

    /**
     * Pairs of analyzed scans or of in-progress scans count as the same row when their ids match,
     * so DiffUtil updates that row in place. Any other pair, including two different variants,
     * falls back to ==.
     */
    class HistoryItemCallback : DiffUtil.ItemCallback<PatientScanHistory>() {
        override fun areItemsTheSame(
            oldItem: PatientScanHistory,
            newItem: PatientScanHistory
        ): Boolean {
            return if (oldItem is PatientScanHistory.AnalysisInProgress &&
                newItem is PatientScanHistory.AnalysisInProgress
            ) {
                oldItem.id == newItem.id && oldItem.id == newItem.id
            } else if (
                oldItem is PatientScanHistory.AnalyzedScan &&
                newItem is PatientScanHistory.AnalyzedScan
            ) {
                oldItem.id == newItem.id && oldItem.id == newItem.id
            } else {
                oldItem == newItem
            }
        }

        override fun areContentsTheSame(
            oldItem: PatientScanHistory,
            newItem: PatientScanHistory
        ): Boolean {
            // A matched row is rebound only when aiResult or imageUrl differ, so changes to other
            // fields such as diagnosisTitle leave the shown row as it is.
            return oldItem.aiResult == newItem.aiResult &&
                oldItem.imageUrl == newItem.imageUrl
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHistoryEntryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Scales a dp value by the display density; for example, 8f at a density of 2.0 gives 16f
     * pixels.
     */
    fun Float.dpToPx(resources: Resources) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics
    )

    inner class ViewHolder(private val binding: ItemHistoryEntryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PatientScanHistory) {
            // Holders are recycled, so the long-click listener is reset on every bind; otherwise a
            // row reused from a not-sent item would keep its delete menu. Returning false leaves
            // the long press unconsumed.
            binding.root.setOnLongClickListener { false }

            if (item is PatientScanHistory.AnalyzedScan) {
                binding.root.setOnClickListener {
                    onAnalyzedItemSelected?.invoke(item.id)
                }
                with(binding) {
                    tvDiagnosis.text = item.diagnosisTitle
                    bStatus.setText(R.string.history_status_analyzed)
                    // Clearing the tint matters on recycled rows, which may still carry the blue
                    // or red tint of a pending or blurry item.
                    bStatus.backgroundTintList = null
                }
            } else if (item is PatientScanHistory.AnalysisInProgress) {
                binding.root.setOnClickListener {
                    // This does nothing since the image is in progress
                }
                with(binding) {
                    // With the AI flag on the row shows aiResult; with it off it shows a fixed
                    // label.
                    tvDiagnosis.text = if (FeatureFlags.isAIEnabled(root.context)) {
                        item.aiResult
                    } else {
                        "Captured image"
                    }
                    bStatus.setText(R.string.history_status_pending)
                    ViewCompat.setBackgroundTintList(
                        bStatus,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(binding.root.context, R.color.darkBlue)
                        )
                    )
                }
            } else if (item is PatientScanHistory.AnalysisNotSent) {
                binding.root.setOnLongClickListener {
                    // The popup is anchored to the row at its end edge and holds one Delete entry.
                    // Returning true from the menu item marks the selection handled, and returning
                    // true from the long-click listener consumes the press, so it does not also
                    // fire the row's click.
                    PopupMenu(binding.root.context, binding.root, Gravity.END).apply {
                        menu.add(R.string.history_list_menu_delete).setOnMenuItemClickListener {
                            onDeleteItem?.invoke(item.id)
                            true
                        }
                        show()
                    }
                    true
                }
                binding.root.setOnClickListener {
                    // Unlike the other variants, this one reports a Long id together with the
                    // scan's MoleDataWithScanInfo.
                    onNotSentItemSelected?.invoke(item.id, item.moleDataWithScanInfo)
                }
                with(binding) {
                    tvDiagnosis.text = if (FeatureFlags.isAIEnabled(root.context)) {
                        item.aiResult
                    } else {
                        "Captured image"
                    }
                    bStatus.setText(R.string.history_status_not_analyzed)
                    bStatus.backgroundTintList = null
                }
            } else if (item is PatientScanHistory.BlurryImage) {
                binding.root.setOnClickListener {
                    onBlurryItemSelected?.invoke(item.id)
                }
                with(binding) {
                    tvDiagnosis.text = if (FeatureFlags.isAIEnabled(root.context)) {
                        item.aiResult
                    } else {
                        "Captured image"
                    }
                    bStatus.setText(R.string.history_status_blurry)
                    ViewCompat.setBackgroundTintList(
                        bStatus,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(binding.root.context, R.color.red)
                        )
                    )
                }
            }

            // Glide.with(view) ties the request to the view's lifecycle, and into() replaces any
            // earlier load still pending for this recycled ImageView. Not-sent items pass imageUrl
            // unchanged; the other variants wrap a non-empty URL in GlideUrlCustomCacheKey and
            // turn an empty one into a null model.
            Glide.with(binding.ivImage)
                .load(
                    if (item is PatientScanHistory.AnalysisNotSent) {
                        item.imageUrl
                    } else {
                        // A request whose picture never reached the server has no image URL: nothing to load.
                        item.imageUrl.ifEmpty { null }?.let { GlideUrlCustomCacheKey(it) }
                    }
                )
                .transform(
                    RoundedCorners(
                        binding.ivImage.resources.getDimensionPixelSize(
                            R.dimen.take_picture_rounded_box_corners
                        )
                    )
                )
                .into(binding.ivImage)
        }
    }

}
