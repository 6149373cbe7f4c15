/*
 * Shows a list of MappedEntryDisplay items, with each row giving the entry's last-updated date, a
 * shortened note and a scan thumbnail loaded with Glide. Callers hand whole lists to ListAdapter,
 * and DIFF_CALLBACK matches rows by entry id, rebinding a row only when its entry or scan history
 * changes. Each ViewHolder attaches its click listeners once, then looks up the current item when
 * a click happens, so the callbacks get the item the row is showing at that moment.
 */
package com.vn.talvivan.feature.molemapper.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vn.talvivan.R
import com.vn.talvivan.databinding.ItemSelectableEntryBinding
import com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Lightweight RecyclerView adapter for displaying moles within selected body locations.
 * Uses ListAdapter with DiffUtil for efficient updates.
 */
class BodyLocationMolesAdapter(
    private val onItemClick: (MappedEntryDisplay) -> Unit,
    private val onItemLongClick: (MappedEntryDisplay, View) -> Boolean = { _, _ -> false }
) : ListAdapter<MappedEntryDisplay, BodyLocationMolesAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MappedEntryDisplay>() {
            override fun areItemsTheSame(
                oldItem: MappedEntryDisplay,
                newItem: MappedEntryDisplay
            ): Boolean {
                // Identity rests on the entry id alone, so an entry whose notes change keeps its
                // row and is rebound in place rather than removed and reinserted.
                return oldItem.moleMapEntry.id == newItem.moleMapEntry.id
            }

            override fun areContentsTheSame(
                oldItem: MappedEntryDisplay,
                newItem: MappedEntryDisplay
            ): Boolean {
                // Both parts are compared with equals, and a change in either one rebinds that
                // row.
                return oldItem.moleMapEntry == newItem.moleMapEntry &&
                        oldItem.scanHistory == newItem.scanHistory
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        val binding = ItemSelectableEntryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ItemSelectableEntryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read when the click happens, not at bind time, because the
                // holder is reused for other positions. NO_POSITION means the row is being removed
                // or its layout is pending, so the click is dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(position))
                }
            }

            binding.root.setOnLongClickListener { view ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemLongClick(getItem(position), view)
                } else {
                    // Returning false leaves the long press unconsumed.
                    false
                }
            }
        }

        fun bind(item: MappedEntryDisplay) {
            val entry = item.moleMapEntry
            val scanHistory = item.scanHistory

            // Set date
            val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            // Date takes epoch milliseconds, so lastUpdated is read that way. The pattern gives an
            // abbreviated month name, a two-digit day and a four-digit year in the device's
            // locale.
            binding.textDate.text = dateFormat.format(Date(entry.lastUpdated))

            // Set notes/status, truncating long notes
            binding.textStatus.text = entry.notes?.takeIf { it.isNotEmpty() }?.let {
                // A 60-character note becomes its first 47 characters plus "...", 50 characters in
                // all. A note of exactly 50 characters is shown whole, and a null or empty note
                // shows "No notes".
                if (it.length > 50) it.substring(0, 47) + "..." else it
            } ?: "No notes"

            // Load scan thumbnail
            when (scanHistory) {
                is PatientScanHistory.AnalysisNotSent -> {
                    // The placeholder stays visible until Glide finishes loading the URL.
                    Glide.with(binding.root.context)
                        .load(scanHistory.imageUrl)
                        .placeholder(R.drawable.ic_image_placeholder)
                        .into(binding.imageThumbnail)
                }

                is PatientScanHistory.AnalyzedScan,
                is PatientScanHistory.AnalysisInProgress,
                is PatientScanHistory.BlurryImage -> {
                    val imageUrl = when (scanHistory) {
                        is PatientScanHistory.AnalyzedScan -> scanHistory.imageUrl
                        is PatientScanHistory.AnalysisInProgress -> scanHistory.imageUrl
                        is PatientScanHistory.BlurryImage -> scanHistory.imageUrl
                        else -> null
                    }
                    Glide.with(binding.root.context)
                        .load(imageUrl)
                        .placeholder(R.drawable.ic_image_placeholder)
                        .into(binding.imageThumbnail)
                }

                null -> {
                    // With no scan history, the placeholder is set directly and no Glide request
                    // is made.
                    binding.imageThumbnail.setImageResource(R.drawable.ic_image_placeholder)
                }
            }
        }
    }
}
