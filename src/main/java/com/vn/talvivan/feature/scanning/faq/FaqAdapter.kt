/*
 * Shows FAQ question-and-answer rows and an action row in a RecyclerView. getItemViewType maps
 * each item's subclass to a layout ID. onCreateViewHolder inflates the holder for that ID, and
 * onBindViewHolder fills it. Tapping a link in an answer runs its ClickableSpan, and the action
 * button calls onActionClick.
 */
package com.vn.talvivan.feature.scanning.faq

import android.text.SpannedString
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vn.talvivan.R
import com.vn.talvivan.databinding.ItemFaqActionBinding
import com.vn.talvivan.databinding.ItemFaqEntryBinding
import com.vn.talvivan.feature.scanning.faq.FaqViewModel.ViewEntity

class FaqAdapter(val onActionClick: () -> Unit) :
    ListAdapter<ViewEntity, RecyclerView.ViewHolder>(FaqEntryDiffCallback()) {

    inner class FaqEntryViewHolder(private val binding: ItemFaqEntryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(faqEntry: FaqViewModel.ViewEntity.FaqEntryViewEntity) {
            // The listener is reinstalled on every bind. It reads the view's text at tap time, so
            // a recycled holder serves whichever answer it now shows.
            doLinkMovementMethodHack()
            binding.tvQuestionTitle.text = faqEntry.viewEntity.question
            binding.tvQuestioAnswer.text = faqEntry.viewEntity.answer
        }

        /**
         * With workaround for LinkMovementMethod issue: forwards taps on links to the first ClickableSpan.
         */
        private fun doLinkMovementMethodHack() {
            binding.tvQuestioAnswer.setOnTouchListener { v, event ->
                require(v is TextView)
                // Spans fire only when the finger lifts. The lambda still returns true for other
                // actions, so the TextView's own handling of those touches does not run.
                if (event.action == MotionEvent.ACTION_UP) {
                    // Maps the touch into layout coordinates; for example, x 120 with 16 px of
                    // left padding and no scroll gives 104.
                    val x = event.x.toInt().minus(v.totalPaddingLeft).plus(v.scrollX)
                    val y = event.y.toInt()
                        .minus(v.totalPaddingTop)
                        .plus(v.scrollY)

                    val layout = v.layout
                    val line: Int = layout.getLineForVertical(y)
                    val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())
                    // Plain text has no spans, so returning false lets the view handle the touch
                    // itself.
                    if (v.text !is SpannedString) {
                        return@setOnTouchListener false
                    }
                    val span = (v.text as SpannedString).getSpans(off, off, ClickableSpan::class.java)
                    if (span.isNotEmpty()) {
                        span.first().onClick(v)
                    }
                }
                true
            }
        }
    }

    inner class ActionViewHolder(private val binding: ItemFaqActionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Each tap is forwarded to the adapter-level onActionClick callback.
            binding.bGetDoctorsOpinion.setOnClickListener {
                onActionClick.invoke()
            }
        }
    }

    /**
     * Layout IDs double as view types, so onCreateViewHolder must switch on these same IDs.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is FaqViewModel.ViewEntity.FaqEntryViewEntity -> R.layout.item_faq_entry
        is FaqViewModel.ViewEntity.GetOpinion -> R.layout.item_faq_action
    }

    class FaqEntryDiffCallback : DiffUtil.ItemCallback<ViewEntity>() {
        /**
         * Identity here is plain equality, so an edited entry counts as one removal plus one
         * insertion, never an in-place update.
         */
        override fun areItemsTheSame(oldItem: ViewEntity, newItem: ViewEntity): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ViewEntity, newItem: ViewEntity): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_faq_entry -> FaqEntryViewHolder(
                ItemFaqEntryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.item_faq_action -> ActionViewHolder(
                ItemFaqActionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FaqEntryViewHolder -> holder.bind(getItem(position) as FaqViewModel.ViewEntity.FaqEntryViewEntity)
            is ActionViewHolder -> holder.bind()
        }
    }
}
