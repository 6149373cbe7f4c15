/*
 * Shows the photo instructions in a RecyclerView through a ListAdapter that diffs new lists
 * against the shown one. Each page binds an image, its scale type and a text resource from one
 * Instruction.
 */
package com.vn.talvivan.feature.scanning.takepicture.instructions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vn.talvivan.databinding.ItemInstructionBinding

/**
 * The pages of the photo instructions, one Instruction a page, in list order.
 */
class InstructionAdapter : ListAdapter<Instruction, InstructionAdapter.ViewHolder>(InstructionCallback()) {

    /**
     * attachToParent is false because RecyclerView attaches the holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemInstructionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemInstructionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Instruction) {
            // Set on every bind because holders are reused, and a page would otherwise keep the
            // previous scale type.
            binding.ivInstruction.scaleType = item.scaleType
            binding.ivInstruction.setImageResource(item.image)
            binding.tvInstruction.setText(item.text)
        }
    }

    class InstructionCallback : DiffUtil.ItemCallback<Instruction>() {
        /**
         * Identity is the text resource, so two instructions with the same text count as the same
         * page.
         */
        override fun areItemsTheSame(oldItem: Instruction, newItem: Instruction) = oldItem.text == newItem.text

        /**
         * Same page with unequal contents rebinds in place rather than being removed and re-added.
         */
        override fun areContentsTheSame(oldItem: Instruction, newItem: Instruction) = oldItem == newItem
    }
}
