/*
 * Binds onboarding pages from a list of OnboardingInstruction into recycled page views and routes
 * button taps back to the host. Permission requests go to the two constructor lambdas, while
 * completion and skipping go to onCompleteOnboarding and onSkipPage, which the host assigns after
 * construction. Each bind first resets the description and skip buttons and then picks exactly one
 * of four layouts from the item's flags. Identity for stable ids and for DiffUtil comes from
 * stableId, and content changes are decided by InstructionCallback.
 */
package com.vn.talvivan.feature.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vn.talvivan.databinding.ItemOnboardingPageBinding

class OnboardingAdapter(
    private val onRequestLocationPermission: () -> Unit,
    private val onRequestNotificationPermission: () -> Unit,
) :
    ListAdapter<OnboardingInstruction, OnboardingAdapter.ViewHolder>(InstructionCallback()) {

    /**
     * These are called with ?., so while they are null a tap on the complete or skip button does
     * nothing.
     */
    var onCompleteOnboarding: (() -> Unit)? = null
    var onSkipPage: (() -> Unit)? = null

    init {
        // With stable ids on, every id must stay the same for the same page; getItemId derives it
        // from stableId.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOnboardingPageBinding.inflate(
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

    override fun getItemId(position: Int): Long {
        // The id is stableId's hashCode widened to Long, so it does not change as long as stableId
        // does not.
        return getItem(position).stableId.hashCode().toLong()
    }

    inner class ViewHolder(private val binding: ItemOnboardingPageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once from the freshly inflated layout, so bind can restore it after a location page
         * has raised the elevation on this recycled holder.
         */
        private val defaultDescriptionElevation = binding.bDescription.elevation

        fun bind(item: OnboardingInstruction) {
            binding.apply {
                // Every bind starts by clearing what an earlier item left on this recycled holder;
                // without this, a listener, visibility or elevation could carry over to another
                // page.
                binding.bDescription.visibility = View.GONE
                binding.bDescription.isEnabled = true
                binding.bDescription.elevation = defaultDescriptionElevation
                binding.bDescription.setOnClickListener(null)
                binding.bSkip.visibility = View.GONE
                binding.bSkip.setOnClickListener(null)
                // backgroundColor and image are passed as resource ids.
                binding.root.setBackgroundResource(item.backgroundColor)
                binding.ivImage.setImageResource(item.image)
                binding.tvHeader.setText(item.title)
                binding.tvDescription.setText(item.text)

                // The branches are checked in order. A location page wins over a notification
                // page, and completeButtonText only decides the button on pages that are neither.
                if (item.isLocationPage) {
                    // Location permission page
                    binding.bSkip.visibility = View.GONE
                    binding.bDescription.visibility = View.VISIBLE
                    // Elevation is set in pixels and is not scaled by density; it is restored from
                    // defaultDescriptionElevation on the next bind.
                    binding.bDescription.elevation = 10f
                    binding.bDescription.text = "Enable Location"
                    binding.bDescription.setOnClickListener {
                        // bindingAdapterPosition is NO_POSITION (-1) if the holder is no longer
                        // bound when the tap arrives.
                        println("DEBUG: bDescription clicked on page ${this@ViewHolder.bindingAdapterPosition}")
                        onRequestLocationPermission()
                    }
                } else if (item.isNotificationPage) {
                    // Notification permission page
                    binding.bSkip.visibility = View.GONE
                    binding.bDescription.visibility = View.VISIBLE
                    // Falls back to a fixed label when completeButtonText is null.
                    binding.bDescription.text = item.completeButtonText ?: "Enable Notifications"
                    binding.bDescription.setOnClickListener {
                        println("DEBUG: bDescription clicked on page ${this@ViewHolder.bindingAdapterPosition}")
                        onRequestNotificationPermission()
                    }
                } else if (item.completeButtonText != null) {
                    binding.bDescription.visibility = View.VISIBLE
                    binding.bDescription.setText(item.completeButtonText)
                    binding.bDescription.setOnClickListener {
                        onCompleteOnboarding?.invoke()
                    }
                    binding.bSkip.visibility = View.GONE
                } else {
                    binding.bDescription.visibility = View.GONE
                    // The next bind's setOnClickListener call makes the view clickable again.
                    binding.bDescription.isClickable = false
                    binding.bSkip.visibility = View.VISIBLE
                    binding.bSkip.setOnClickListener {
                        println("DEBUG: bSkip clicked on page ${this@ViewHolder.bindingAdapterPosition}")
                        onSkipPage?.invoke()
                    }
                }
            }

        }
    }

    /**
     * Pages count as the same item when their stableId matches.
     */
    class InstructionCallback : DiffUtil.ItemCallback<OnboardingInstruction>() {
        override fun areItemsTheSame(
            old: OnboardingInstruction,
            instruction: OnboardingInstruction
        ): Boolean {
            return old.stableId == instruction.stableId
        }

        /**
         * A false result makes ListAdapter rebind the page. Because both granted flags are part of
         * the check, a change to either of them alone rebinds the page.
         */
        override fun areContentsTheSame(
            old: OnboardingInstruction,
            instruction: OnboardingInstruction
        ): Boolean {
            // title and text are compared by identity while the other fields use equality. A
            // change to image, backgroundColor or the page-type flags counts as a content change.
            return (old.locationGranted == instruction.locationGranted
                    && old.image == instruction.image
                    && old.backgroundColor == instruction.backgroundColor
                    && old.isLocationPage == instruction.isLocationPage
                    && old.isNotificationPage == instruction.isNotificationPage
                    && old.notificationsGranted == instruction.notificationsGranted &&
                    old.completeButtonText == instruction.completeButtonText
                    && old.title === instruction.title
                    && old.text === instruction.text)
        }
    }
}
