package com.vn.talvivan.feature.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vn.talvivan.databinding.ItemArticleBinding
import com.vn.talvivan.feature.main.repository.Article

/**
 * The home carousel of articles. A tap reports the article with its banner and title views, which
 * carry the transition names the caller uses as shared elements.
 */
class HomeArticlesAdapter : ListAdapter<Article, HomeArticlesAdapter.ViewHolder>(
    HomeArticlesCallback(),
) {

    private var onArticleSelected: ((Article, ImageView, TextView) -> Unit)? = null

    /**
     * Read at click time, so setting it after rows are bound still takes effect.
     */
    fun setOnArticleSelected(listener: (Article, ImageView, TextView) -> Unit) {
        onArticleSelected = listener
    }

    inner class ViewHolder(private val binding: ItemArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Article) {
            binding.root.setOnClickListener {
                onArticleSelected?.invoke(item, binding.ivArticleMain, binding.tvArticleTitle)
            }
            // The same names are given to FragmentNavigatorExtras by the caller.
            binding.ivArticleMain.transitionName = item.bannerPicture
            binding.tvArticleTitle.transitionName = item.title
            binding.tvArticleTitle.text = item.title
            binding.tvArticleExcerpt.text = item.shortDesc
            Glide.with(binding.ivArticleMain)
                .load(item.bannerPicture)
                .into(binding.ivArticleMain)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemArticleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class HomeArticlesCallback : DiffUtil.ItemCallback<Article>() {
        override fun areItemsTheSame(oldItem: Article, newItem: Article) =
            oldItem.slug == newItem.slug

        override fun areContentsTheSame(oldItem: Article, newItem: Article) =
            oldItem == newItem
    }
}
