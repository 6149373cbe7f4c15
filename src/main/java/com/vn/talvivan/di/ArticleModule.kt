package com.vn.talvivan.di

import com.vn.talvivan.feature.main.data.ContentService
import com.vn.talvivan.feature.main.repository.ContentRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The article server's service and the repository over it. ContentService names its absolute URL
 * itself, so it shares the backend's Retrofit instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object ArticleModule {
    @Provides
    @Singleton
    fun provideContentService(retrofit: Retrofit): ContentService =
        retrofit.create(ContentService::class.java)

    @Provides
    @Singleton
    fun provideContentRepository(contentService: ContentService): ContentRepositoryImpl =
        ContentRepositoryImpl(contentService)
}
