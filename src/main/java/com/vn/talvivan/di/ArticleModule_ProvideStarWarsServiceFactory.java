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
public final class ArticleModule_ProvideStarWarsServiceFactory implements Factory<ContentService> {
  private final Provider<Retrofit> retrofitProvider;

  public ArticleModule_ProvideStarWarsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentService get() {
    return provideStarWarsService(retrofitProvider.get());
  }

  public static ArticleModule_ProvideStarWarsServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ArticleModule_ProvideStarWarsServiceFactory(retrofitProvider);
  }

  public static ContentService provideStarWarsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ArticleModule.INSTANCE.provideStarWarsService(retrofit));
  }
}
