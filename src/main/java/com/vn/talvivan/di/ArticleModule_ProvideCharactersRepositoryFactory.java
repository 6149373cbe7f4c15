package com.vn.talvivan.di;

import com.vn.talvivan.feature.main.data.ContentService;
import com.vn.talvivan.feature.main.repository.ContentRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ArticleModule_ProvideCharactersRepositoryFactory implements Factory<ContentRepositoryImpl> {
  private final Provider<ContentService> contentServiceProvider;

  public ArticleModule_ProvideCharactersRepositoryFactory(Provider<ContentService> contentServiceProvider) {
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public ContentRepositoryImpl get() {
    return provideCharactersRepository(contentServiceProvider.get());
  }

  public static ArticleModule_ProvideCharactersRepositoryFactory create(Provider<ContentService> contentServiceProvider) {
    return new ArticleModule_ProvideCharactersRepositoryFactory(contentServiceProvider);
  }

  public static ContentRepositoryImpl provideCharactersRepository(ContentService contentService) {
    return Preconditions.checkNotNullFromProvides(ArticleModule.INSTANCE.provideCharactersRepository(contentService));
  }
}
