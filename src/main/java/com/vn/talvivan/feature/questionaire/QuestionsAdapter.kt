/*
 * Shows a questionnaire in a RecyclerView, choosing one of three row layouts for each item subtype
 * and writing choices straight into the item objects. getItemViewType returns a layout resource
 * id, onCreateViewHolder inflates the matching binding and holder for that id, and
 * onBindViewHolder casts the item to that holder's subtype. Choice buttons set selectedAnswer on
 * the item, redraw every row and pass the whole current list to onQuestionUpdated. The
 * open-question text watcher only forwards that list after each edit. QuestionCallback decides how
 * ListAdapter diffs a newly submitted list.
 */
package com.vn.talvivan.feature.questionaire

import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vn.talvivan.R
import com.vn.talvivan.databinding.ItemBinaryQuestionBinding
import com.vn.talvivan.databinding.ItemOpenQuestionBinding
import com.vn.talvivan.databinding.ItemTernaryQuestionBinding

class QuestionsAdapter: ListAdapter<QuestionaireItem, RecyclerView.ViewHolder>(QuestionCallback()) {

    /**
     * Receives currentList after any answer change, holding the same item objects that were
     * changed in place; while null, changes go unreported.
     */
    var onQuestionUpdated: ((List<QuestionaireItem>) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is a layout id produced by getItemViewType, so both when-blocks must list the
        // same ids; any other id throws.
        return when(viewType) {
            R.layout.item_binary_question -> {
                val b: ItemBinaryQuestionBinding = ItemBinaryQuestionBinding.inflate(inflater, parent, false)
                BinaryQuestionHolder(b)
            }
            R.layout.item_ternary_question -> {
                val b: ItemTernaryQuestionBinding = ItemTernaryQuestionBinding.inflate(inflater, parent, false)
                TernaryQuestionHolder(b)
            }
            R.layout.item_open_question -> {
                val b: ItemOpenQuestionBinding = ItemOpenQuestionBinding.inflate(inflater, parent, false)
                OpenQuestionHolder(b)
            }
            else -> throw Exception("Unsupported layout")
        }
    }

    /**
     * The holder class was chosen from this position's item in getItemViewType, so each cast
     * matches; a holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BinaryQuestionHolder) {
            holder.bind(getItem(position) as QuestionaireItem.BinaryQuestion)
        } else if (holder is TernaryQuestionHolder) {
            holder.bind(getItem(position) as QuestionaireItem.TernaryQuestion)
        } else if (holder is OpenQuestionHolder) {
            holder.bind(getItem(position) as QuestionaireItem.OpenQuestion)
        }
    }

    /**
     * Layout ids double as view types, which keeps them distinct without a separate constant
     * table.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when(item) {
            is QuestionaireItem.BinaryQuestion -> R.layout.item_binary_question
            is QuestionaireItem.TernaryQuestion -> R.layout.item_ternary_question
            is QuestionaireItem.OpenQuestion -> R.layout.item_open_question
            else -> throw Exception("Unsupported item type")
        }
    }

    inner class BinaryQuestionHolder(private val binding: ItemBinaryQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: QuestionaireItem.BinaryQuestion) {
            binding.question = item
            // Clearing the tint leaves the chosen button with its default background, while the
            // other button is greyed. Any state where isAnswerASelected is false draws bPositive
            // as the chosen one.
            if (item.isAnswerASelected) {
                binding.bNegative.backgroundTintList = null
                ViewCompat.setBackgroundTintList(binding.bPositive, ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.grey)))
            } else {
                binding.bPositive.backgroundTintList = null
                ViewCompat.setBackgroundTintList(binding.bNegative, ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.grey)))
            }

            // bNegative stores answerA. No new list is submitted, so notifyDataSetChanged is what
            // re-runs bind and refreshes the tints.
            binding.bNegative.setOnClickListener {
                item.selectedAnswer = item.answerA
                notifyDataSetChanged()
                onQuestionUpdated?.invoke(currentList)
            }

            binding.bPositive.setOnClickListener {
                item.selectedAnswer = item.answerB
                notifyDataSetChanged()
                onQuestionUpdated?.invoke(currentList)
            }
        }
    }

    inner class TernaryQuestionHolder(private val binding: ItemTernaryQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: QuestionaireItem.TernaryQuestion) {
            binding.question = item
            // Checked in order A, then B, otherwise b3. So when neither A nor B is selected, b3 is
            // drawn as chosen.
            if (item.isAnswerASelected) {
                binding.b1.backgroundTintList = null
                ViewCompat.setBackgroundTintList(binding.b2, ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.grey)))
                ViewCompat.setBackgroundTintList(binding.b3, ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.grey)))
            } else if (item.isAnswerBSelected) {
                binding.b2.backgroundTintList = null
                ViewCompat.setBackgroundTintList(binding.b1, ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.grey)))
                ViewCompat.setBackgroundTintList(binding.b3, ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.grey)))
            } else {
                binding.b3.backgroundTintList = null
                ViewCompat.setBackgroundTintList(binding.b1, ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.grey)))
                ViewCompat.setBackgroundTintList(binding.b2, ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.grey)))
            }

            // Each button stores its own answer, b1 to A, b2 to B and b3 to C, then redraws all
            // rows and reports the list, as in the binary holder.
            binding.b1.setOnClickListener {
                item.selectedAnswer = item.answerA
                notifyDataSetChanged()
                onQuestionUpdated?.invoke(currentList)
            }

            binding.b2.setOnClickListener {
                item.selectedAnswer = item.answerB
                notifyDataSetChanged()
                onQuestionUpdated?.invoke(currentList)
            }

            binding.b3.setOnClickListener {
                item.selectedAnswer = item.answerC
                notifyDataSetChanged()
                onQuestionUpdated?.invoke(currentList)
            }
        }
    }

    inner class OpenQuestionHolder(private val binding: ItemOpenQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so that a recycled holder can detach the watcher it added for its previous item.
         * Without this, watchers would pile up on the EditText and each edit would fire the
         * callback once per past bind.
         */
        private var watcher: TextWatcher? = null

        fun bind(item: QuestionaireItem.OpenQuestion) {
            binding.question = item
            watcher?.let { binding.etAnswer.removeTextChangedListener(it) }
            val newWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    onQuestionUpdated?.invoke(currentList)
                }
            }
            watcher = newWatcher
            binding.etAnswer.addTextChangedListener(newWatcher)
            // Numeric input counts as single-line. For example, Numeric gives one line and a
            // number keyboard, TextSingleLine gives one line of text, and any other type allows at
            // least 3 lines of text.
            val isSingleLine = item.inputType == QuestionaireItem.InputType.TextSingleLine || item.inputType == QuestionaireItem.InputType.Numeric
            binding.etAnswer.isSingleLine = isSingleLine
            binding.etAnswer.minLines = if (isSingleLine) 1 else 3
            binding.etAnswer.inputType = if (item.inputType == QuestionaireItem.InputType.Numeric) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
        }
    }

    class QuestionCallback(): DiffUtil.ItemCallback<QuestionaireItem>() {
        /**
         * Identity is plain equality, so whether an edited item counts as the same row depends on
         * QuestionaireItem's equals.
         */
        override fun areItemsTheSame(oldItem: QuestionaireItem, newItem: QuestionaireItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Only question and selectedAnswer are compared. A change to any other field in a
         * submitted list does not rebind that row.
         */
        override fun areContentsTheSame(oldItem: QuestionaireItem, newItem: QuestionaireItem): Boolean {
            return (
                    oldItem.question == newItem.question
                    && oldItem.selectedAnswer == newItem.selectedAnswer)
        }
    }

}
