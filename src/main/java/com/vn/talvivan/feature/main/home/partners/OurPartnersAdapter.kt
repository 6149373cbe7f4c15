/*
 * Shows partner entries in a RecyclerView and diffs each list handed to submitList against the
 * previous one. onCreateViewHolder inflates one row binding per holder. onBindViewHolder passes
 * the item at that position to ViewHolder.bind, which fills the title, excerpt and a
 * circle-cropped icon, and wires the "see more" button to onItemSelected.
 */
package com.vn.talvivan.feature.main.home.partners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.vn.talvivan.databinding.ItemHomePartnerBinding

class OurPartnersAdapter :
    ListAdapter<OurPartnersItem, OurPartnersAdapter.ViewHolder>(OurPartnersCallback()) {

    class OurPartnersCallback : DiffUtil.ItemCallback<OurPartnersItem>() {
        override fun areItemsTheSame(oldItem: OurPartnersItem, newItem: OurPartnersItem): Boolean {
            // Identity uses full data-class equality over icon, title and excerpt. An entry whose
            // text changes therefore counts as a new item, so it is removed and inserted rather
            // than updated in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: OurPartnersItem,
            newItem: OurPartnersItem
        ): Boolean {
            // The icon is not compared, so a change that affects only the icon counts as unchanged
            // for items already judged the same.
            return oldItem.title == newItem.title && oldItem.excerpt == newItem.excerpt
        }
    }

    /**
     * The click lambda reads this property when the click happens, so setting it after rows are
     * bound still works. While it is null, clicks do nothing.
     */
    var onItemSelected: ((OurPartnersItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomePartnerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ItemHomePartnerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OurPartnersItem) {
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows.
            binding.bSeeMore.setOnClickListener { onItemSelected?.invoke(item) }
            binding.tvPartnerTitle.text = item.title
            binding.tvArticleExcerpt.text = item.excerpt
            Glide.with(binding.ivPartnerImage)
                .load(item.icon)
                .apply(bitmapTransform(CircleCrop()))
                .into(binding.ivPartnerImage)
        }
    }
}
