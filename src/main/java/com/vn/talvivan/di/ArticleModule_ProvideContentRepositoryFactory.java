/*
 * Builds ContentRepositoryImpl by passing the ContentService that contentServiceProvider yields to
 * ArticleModule.provideContentRepository. get() caches nothing: every call reads the provider and
 * builds a new repository. The singleton scope named in @ScopeMetadata has to be kept by whoever
 * holds this factory.
 */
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
public final class ArticleModule_ProvideContentRepositoryFactory implements Factory<ContentRepositoryImpl> {
  private final Provider<ContentService> contentServiceProvider;

  public ArticleModule_ProvideContentRepositoryFactory(Provider<ContentService> contentServiceProvider) {
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public ContentRepositoryImpl get() {
    return provideContentRepository(contentServiceProvider.get());
  }

  public static ArticleModule_ProvideContentRepositoryFactory create(Provider<ContentService> contentServiceProvider) {
    return new ArticleModule_ProvideContentRepositoryFactory(contentServiceProvider);
  }

  /**
   * A null from the module method ends here in a NullPointerException, so null never enters the
   * graph.
   */
  public static ContentRepositoryImpl provideContentRepository(ContentService contentService) {
    return Preconditions.checkNotNullFromProvides(ArticleModule.INSTANCE.provideContentRepository(contentService));
  }
}
