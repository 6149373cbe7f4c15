/*
 * Builds SuggestConsultationViewModel from four dependencies: a UserProvider, a
 * GetConsultationPricingUseCase, a LocalisationHelper and an AuthenticationService. create stores
 * one provider per dependency. get resolves all four and passes them to newInstance, the only
 * place the constructor is called.
 */
package com.vn.talvivan.feature.scanning.suggestconsultation;

import com.vn.talvivan.core.localisation.LocalisationHelper;
import com.vn.talvivan.feature.authentication.domain.AuthenticationService;
import com.vn.talvivan.feature.scanning.domain.usecase.GetConsultationPricingUseCase;
import com.vn.talvivan.feature.user.UserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestConsultationViewModel_Factory implements Factory<SuggestConsultationViewModel> {
  private final Provider<UserProvider> userProvider;

  /**
   * Resolving this provider builds a pricing use case whose own factory needs a PatientRepository
   * and a LocalisationHelper. One get here may therefore resolve LocalisationHelper twice, and
   * both uses get the same object only if that binding is scoped.
   */
  private final Provider<GetConsultationPricingUseCase> getConsultationPriceUseCaseProvider;

  private final Provider<LocalisationHelper> localisationHelperProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public SuggestConsultationViewModel_Factory(Provider<UserProvider> userProvider,
      Provider<GetConsultationPricingUseCase> getConsultationPriceUseCaseProvider,
      Provider<LocalisationHelper> localisationHelperProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.userProvider = userProvider;
    this.getConsultationPriceUseCaseProvider = getConsultationPriceUseCaseProvider;
    this.localisationHelperProvider = localisationHelperProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public SuggestConsultationViewModel get() {
    // Arguments follow the constructor order: user provider, pricing use case, localisation
    // helper, authentication service. All four types differ, so the compiler rejects a wrong
    // order.
    return newInstance(userProvider.get(), getConsultationPriceUseCaseProvider.get(), localisationHelperProvider.get(), authenticationServiceProvider.get());
  }

  public static SuggestConsultationViewModel_Factory create(Provider<UserProvider> userProvider,
      Provider<GetConsultationPricingUseCase> getConsultationPriceUseCaseProvider,
      Provider<LocalisationHelper> localisationHelperProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new SuggestConsultationViewModel_Factory(userProvider, getConsultationPriceUseCaseProvider, localisationHelperProvider, authenticationServiceProvider);
  }

  /**
   * Can be called directly with ready instances, bypassing the providers.
   */
  public static SuggestConsultationViewModel newInstance(UserProvider userProvider,
      GetConsultationPricingUseCase getConsultationPriceUseCase,
      LocalisationHelper localisationHelper, AuthenticationService authenticationService) {
    return new SuggestConsultationViewModel(userProvider, getConsultationPriceUseCase, localisationHelper, authenticationService);
  }
}
