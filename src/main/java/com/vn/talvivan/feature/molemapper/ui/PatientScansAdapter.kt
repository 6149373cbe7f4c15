/*
 * Shows PatientScanHistory entries as rows with a thumbnail, a date and a status label, and
 * reports taps through onItemClick. ListAdapter diffs each submitted list with DIFF_CALLBACK.
 * onCreateViewHolder inflates an ItemMappedEntryBinding row, and onBindViewHolder passes the item
 * at a position to ViewHolder.bind. bind picks the label and the image source from the entry's
 * subtype.
 */
package com.vn.talvivan.feature.molemapper.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vn.talvivan.R
import com.vn.talvivan.core.glide.GlideUrlCustomCacheKey
import com.vn.talvivan.databinding.ItemMappedEntryBinding
import com.vn.talvivan.feature.scanning.domain.model.PatientScanHistory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Adapter for displaying patient scan history in a list format
 */
class PatientScansAdapter(
  private val onItemClick: (PatientScanHistory) -> Unit
) : ListAdapter<PatientScanHistory, PatientScansAdapter.ViewHolder>(DIFF_CALLBACK) {
  
  companion object {
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PatientScanHistory>() {
      // Two entries are the same row only when they share both subtype and id, so an
      // AnalysisInProgress with id 5 replaced by an AnalyzedScan with id 5 is diffed as a removal
      // plus an insertion, not an in-place update.
      override fun areItemsTheSame(oldItem: PatientScanHistory, newItem: PatientScanHistory): Boolean {
        // Items match only when they are of the same type and have the same ID
        return when {
          oldItem is PatientScanHistory.AnalysisNotSent && newItem is PatientScanHistory.AnalysisNotSent -> 
            oldItem.id == newItem.id
          oldItem is PatientScanHistory.AnalyzedScan && newItem is PatientScanHistory.AnalyzedScan -> 
            oldItem.id == newItem.id
          oldItem is PatientScanHistory.AnalysisInProgress && newItem is PatientScanHistory.AnalysisInProgress -> 
            oldItem.id == newItem.id
          oldItem is PatientScanHistory.BlurryImage && newItem is PatientScanHistory.BlurryImage -> 
            oldItem.id == newItem.id
          else -> false
        }
      }
      
      override fun areContentsTheSame(oldItem: PatientScanHistory, newItem: PatientScanHistory): Boolean {
        // Relies on the entries' equals; a change that equals does not detect will not rebind the
        // row.
        return oldItem == newItem
      }
    }
  }
  
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = ItemMappedEntryBinding.inflate(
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
    private val binding: ItemMappedEntryBinding
  ) : RecyclerView.ViewHolder(binding.root) {
    
    /**
     * The listener is attached once per holder, not on each bind, and reads bindingAdapterPosition
     * only at click time so the reported item matches what the row currently shows. NO_POSITION is
     * skipped because the holder then has no item to report, for example while it is being
     * removed.
     */
    init {
      binding.root.setOnClickListener {
        val position = bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
          onItemClick(getItem(position))
        }
      }
    }
    
    fun bind(entry: PatientScanHistory) {
      val itemType = entry.javaClass.simpleName
      // As an expression with no else branch, this when must cover every subtype, so adding a
      // subtype fails to compile here until it is handled here and in the status when below.
      val id = when(entry) {
        is PatientScanHistory.AnalysisNotSent -> entry.id
        is PatientScanHistory.AnalyzedScan -> entry.id
        is PatientScanHistory.AnalysisInProgress -> entry.id
        is PatientScanHistory.BlurryImage -> entry.id
      }
      // Logs the subtype name, id and image URL on every bind, so a scrolling list writes one line
      // per row shown.
      Log.d("MoleMapper", "Entry type: $itemType, ID: $id, URI: ${entry.imageUrl}")
      
      // Format date
      val dateFormat = SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault())
      val currentTime = System.currentTimeMillis()
      
      // Set status based on entry type
      when (entry) {
        is PatientScanHistory.AnalysisNotSent -> {
          binding.textDate.text = dateFormat.format(Date(currentTime))
          binding.textStatus.text = "Not sent"
        }
        is PatientScanHistory.AnalyzedScan -> {
          binding.textDate.text = dateFormat.format(Date(currentTime))
          binding.textStatus.text = "Analyzed"
        }
        is PatientScanHistory.AnalysisInProgress -> {
          binding.textDate.text = dateFormat.format(Date(currentTime))
          binding.textStatus.text = "In progress"
        }
        is PatientScanHistory.BlurryImage -> {
          binding.textDate.text = dateFormat.format(Date(currentTime))
          binding.textStatus.text = "Blurry (rejected)"
        }
      }
      
      // Load image
      val glideRequest = if (entry !is PatientScanHistory.AnalysisNotSent)
        GlideUrlCustomCacheKey(entry.imageUrl)
      else
        entry.imageUrl
      // into replaces any earlier request on the same ImageView, so a recycled row shows the
      // placeholder rather than the previous entry's image until the new one loads.
      Glide.with(binding.root.context)
        .load(glideRequest)
        .placeholder(R.drawable.ic_image_placeholder)
        .into(binding.imageThumbnail)
    }
  }
}
