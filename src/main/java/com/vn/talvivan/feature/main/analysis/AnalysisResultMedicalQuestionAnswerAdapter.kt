/*
 * Shows MedicalQuestion items as chat-style rows. ListAdapter diffs each submitted list against
 * the previous one through MedicalQuestionCallback and rebinds only the rows that changed.
 */
package com.vn.talvivan.feature.main.analysis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vn.talvivan.databinding.ItemAnalysisResultMedicalQuestionAnswerBinding

/**
 * One row per MedicalQuestion: the user's question as the outgoing message and the doctor's
 * answer as the incoming one. A container whose text is missing is hidden.
 */
class AnalysisResultMedicalQuestionAnswerAdapter :
    ListAdapter<MedicalQuestion, AnalysisResultMedicalQuestionAnswerAdapter.ViewHolder>(MedicalQuestionCallback()) {

    class MedicalQuestionCallback : DiffUtil.ItemCallback<MedicalQuestion>() {
        /**
         * Rows are matched by id, so a question whose answer arrives keeps its row and is rebound
         * in place.
         */
        override fun areItemsTheSame(oldItem: MedicalQuestion, newItem: MedicalQuestion): Boolean =
            oldItem.id == newItem.id

        /**
         * Contents are compared with equals, and any difference triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: MedicalQuestion, newItem: MedicalQuestion): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = ItemAnalysisResultMedicalQuestionAnswerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemAnalysisResultMedicalQuestionAnswerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MedicalQuestion) {
            with(binding) {
                // isNullOrBlank hides the bubble for null, empty or whitespace-only text. For
                // example, an answer of "  " hides the incoming container.
                wOutgoingContainer.visibility = if (item.question.isNullOrBlank()) View.GONE else View.VISIBLE
                // Text is set even when its container is hidden, so a recycled row never keeps an
                // earlier item's message.
                tvOutgoingMessage.text = item.question
                wIncomingContainer.visibility = if (item.answer.isNullOrBlank()) View.GONE else View.VISIBLE
                tvIncomingMessage.text = item.answer
            }
        }
    }
}
