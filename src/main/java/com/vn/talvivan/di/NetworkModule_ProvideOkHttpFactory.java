/*
 * Supplies the OkHttpClient by passing the AccessTokenInterceptor from its provider to
 * NetworkModule.provideOkHttp. Each get() fetches the interceptor and builds a new client. The
 * singleton scope recorded in @ScopeMetadata is therefore what keeps one client, and with it one
 * connection pool, for the app.
 */
package com.vn.talvivan.di;

import com.vn.talvivan.core.interceptor.AccessTokenInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  public NetworkModule_ProvideOkHttpFactory(Provider<AccessTokenInterceptor> accessTokenInterceptorProvider) {
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp(accessTokenInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpFactory create(Provider<AccessTokenInterceptor> accessTokenInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpFactory(accessTokenInterceptorProvider);
  }

  /**
   * Null from the module becomes a NullPointerException.
   */
  public static OkHttpClient provideOkHttp(AccessTokenInterceptor accessTokenInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttp(accessTokenInterceptor));
  }
}
