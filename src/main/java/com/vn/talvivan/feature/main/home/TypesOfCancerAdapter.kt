/*
 * Shows the cancer-type cards as a RecyclerView list. Each card sets transition names from its
 * thumbnail and title, and a tap reports the item and its title view to the host so the host can
 * run a shared-element transition.
 */
package com.vn.talvivan.feature.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vn.talvivan.databinding.ItemTypeOfCancerBinding
import com.vn.talvivan.feature.main.home.typesofcancer.TypeOfCancerItem

class TypesOfCancerAdapter : ListAdapter<TypeOfCancerItem, TypesOfCancerAdapter.ViewHolder>(
    TypesOfCancerCallback(),
) {

    inner class ViewHolder(private val binding: ItemTypeOfCancerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TypeOfCancerItem) {
            binding.root.setOnClickListener {
                // The title TextView is passed as the view to animate. Its transitionName, set
                // just below, matches item.title.
                onItemSelected?.invoke(item, binding.tvArticleTitle)
            }
            // Resource ids are ints, so the thumbnail id turned into a string gives each image a
            // distinct transition name.
            binding.ivArticleMain.transitionName = item.thumbnail.toString()
            binding.tvArticleTitle.transitionName = item.title
            binding.tvArticleTitle.text = item.title
            binding.tvArticleSubtitle.text = item.subtitle
            binding.ivArticleMain.setImageResource(item.thumbnail)
        }
    }

    var onItemSelected: ((TypeOfCancerItem, View) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemTypeOfCancerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Identity uses full equality, but content compares only title and thumbnail, so a change to
     * the subtitle alone does not rebind the card.
     */
    class TypesOfCancerCallback : DiffUtil.ItemCallback<TypeOfCancerItem>() {
        override fun areItemsTheSame(
            oldItem: TypeOfCancerItem,
            newItem: TypeOfCancerItem,
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: TypeOfCancerItem,
            newItem: TypeOfCancerItem,
        ) = oldItem.title == newItem.title && oldItem.thumbnail == newItem.thumbnail
    }
}
