/*
 * Retrofit call fetching posts with embedded resources as ArticleResponse list.
 */
package com.vn.talvivan.feature.main.data

import retrofit2.http.GET

interface ContentService {
    @GET("https://devblog.example/wp-json/wp/v2/posts?_embed=true")
    suspend fun getArticles(): List<ArticleResponse>
}
