package com.vn.talvivan.feature.main.home.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import com.bumptech.glide.Glide
import com.vn.talvivan.databinding.FragmentArticleDetailBinding
import com.vn.talvivan.feature.main.repository.Article
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one article from the home carousel: its banner and its HTML content. The article comes in
 * the required "article" argument of action_navigation_home_to_articleDetailFragment.
 */
@AndroidEntryPoint
class ArticleDetailFragment : Hilt_ArticleDetailFragment() {

    private lateinit var dataBinding: FragmentArticleDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentArticleDetailBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val article = requireNotNull(
            BundleCompat.getParcelable(requireArguments(), "article", Article::class.java)
        ) { "ArticleDetailFragment needs the article argument" }

        (activity as? AppCompatActivity)?.supportActionBar?.title = article.title
        // The banner keeps the transition name the home card gave it.
        dataBinding.ivArticleImage.transitionName = article.bannerPicture
        Glide.with(dataBinding.ivArticleImage)
            .load(article.bannerPicture)
            .into(dataBinding.ivArticleImage)
        // The content is the post's rendered HTML; its links and images carry absolute URLs.
        dataBinding.wvArticleContent.loadDataWithBaseURL(
            null,
            article.content,
            "text/html",
            "UTF-8",
            null
        )
    }
}
