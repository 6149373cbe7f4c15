/*
 * Supplies HomeViewModel instances built from six dependencies: content repository, user provider,
 * authentication service, preference handler, history use case and partners provider. The factory
 * stores one provider per dependency. get() resolves all six in constructor order and forwards
 * them to newInstance, which calls the HomeViewModel constructor. create only wraps the providers,
 * so nothing is resolved until get() is called.
 */
package com.vn.talvivan.feature.main.home;

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;
import com.vn.talvivan.feature.authentication.domain.AuthenticationService;
import com.vn.talvivan.feature.main.history.GetHistoryDataUseCase;
import com.vn.talvivan.feature.main.home.partners.OurPartnersProvider;
import com.vn.talvivan.feature.main.repository.ContentRepositoryImpl;
import com.vn.talvivan.feature.user.UserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Typed to the concrete ContentRepositoryImpl class, so the view model receives exactly that
   * class.
   */
  private final Provider<ContentRepositoryImpl> contentRepositoryImplProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<AuthenticationService> authServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  /**
   * The same GetHistoryDataUseCase type that HistoryViewModel_Factory takes, so both view models
   * depend on it.
   */
  private final Provider<GetHistoryDataUseCase> getHistoryDataUseCaseProvider;

  private final Provider<OurPartnersProvider> partnersProvider;

  public HomeViewModel_Factory(Provider<ContentRepositoryImpl> contentRepositoryImplProvider,
      Provider<UserProvider> userProvider,
      Provider<AuthenticationService> authServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<GetHistoryDataUseCase> getHistoryDataUseCaseProvider,
      Provider<OurPartnersProvider> partnersProvider) {
    this.contentRepositoryImplProvider = contentRepositoryImplProvider;
    this.userProvider = userProvider;
    this.authServiceProvider = authServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.getHistoryDataUseCaseProvider = getHistoryDataUseCaseProvider;
    this.partnersProvider = partnersProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call asks each provider again and builds a new view model. The six values are passed
    // positionally, so their order here must match newInstance's parameters.
    return newInstance(contentRepositoryImplProvider.get(), userProvider.get(), authServiceProvider.get(), preferenceHandlerProvider.get(), getHistoryDataUseCaseProvider.get(), partnersProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<ContentRepositoryImpl> contentRepositoryImplProvider,
      Provider<UserProvider> userProvider, Provider<AuthenticationService> authServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<GetHistoryDataUseCase> getHistoryDataUseCaseProvider,
      Provider<OurPartnersProvider> partnersProvider) {
    return new HomeViewModel_Factory(contentRepositoryImplProvider, userProvider, authServiceProvider, preferenceHandlerProvider, getHistoryDataUseCaseProvider, partnersProvider);
  }

  /**
   * Thin static wrapper over the constructor; callers outside injection can build a view model
   * with explicit dependencies.
   */
  public static HomeViewModel newInstance(ContentRepositoryImpl contentRepositoryImpl,
      UserProvider userProvider, AuthenticationService authService,
      PreferenceHandler preferenceHandler, GetHistoryDataUseCase getHistoryDataUseCase,
      OurPartnersProvider partnersProvider) {
    return new HomeViewModel(contentRepositoryImpl, userProvider, authService, preferenceHandler, getHistoryDataUseCase, partnersProvider);
  }
}
