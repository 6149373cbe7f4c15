/*
 * Supplies ContentService by handing the Retrofit from retrofitProvider to
 * ArticleModule.provideContentService, which creates the service proxy. get() and the static
 * provideContentService take the same path. The static form lets callers skip the factory object.
 */
package com.vn.talvivan.di;

import com.vn.talvivan.feature.main.data.ContentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ArticleModule_ProvideContentServiceFactory implements Factory<ContentService> {
  private final Provider<Retrofit> retrofitProvider;

  public ArticleModule_ProvideContentServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentService get() {
    return provideContentService(retrofitProvider.get());
  }

  public static ArticleModule_ProvideContentServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ArticleModule_ProvideContentServiceFactory(retrofitProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException.
   */
  public static ContentService provideContentService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ArticleModule.INSTANCE.provideContentService(retrofit));
  }
}
