/*
 * Constructs ContactViewModel from a PatientRepository, a PreferenceHandler, a UserProvider and a
 * ContactUsEmailConfirmationImpressionProvider. Each dependency has its own provider field. get()
 * resolves all four on every call and forwards them to newInstance, the only place that calls the
 * constructor. create wraps four providers into a factory, and callers with ready values can call
 * newInstance directly.
 */
package com.vn.talvivan.feature.contact;

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;
import com.vn.talvivan.feature.scanning.domain.PatientRepository;
import com.vn.talvivan.feature.user.UserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  /**
   * This field holds a Provider of UserProvider, so userProvider.get() yields a UserProvider
   * object.
   */
  private final Provider<UserProvider> userProvider;

  /**
   * In the same way, get() on this provider returns a ContactUsEmailConfirmationImpressionProvider
   * object.
   */
  private final Provider<ContactUsEmailConfirmationImpressionProvider> contactUsEmailConfirmationImpressionProvider;

  public ContactViewModel_Factory(Provider<PatientRepository> patientRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserProvider> userProvider,
      Provider<ContactUsEmailConfirmationImpressionProvider> contactUsEmailConfirmationImpressionProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userProvider = userProvider;
    this.contactUsEmailConfirmationImpressionProvider = contactUsEmailConfirmationImpressionProvider;
  }

  @Override
  public ContactViewModel get() {
    // Resolution follows the constructor order: repository, preferences, user provider, impression
    // provider. If any provider throws, construction stops before a view model exists.
    return newInstance(patientRepositoryProvider.get(), preferenceHandlerProvider.get(), userProvider.get(), contactUsEmailConfirmationImpressionProvider.get());
  }

  public static ContactViewModel_Factory create(
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserProvider> userProvider,
      Provider<ContactUsEmailConfirmationImpressionProvider> contactUsEmailConfirmationImpressionProvider) {
    return new ContactViewModel_Factory(patientRepositoryProvider, preferenceHandlerProvider, userProvider, contactUsEmailConfirmationImpressionProvider);
  }

  public static ContactViewModel newInstance(PatientRepository patientRepository,
      PreferenceHandler preferenceHandler, UserProvider userProvider,
      ContactUsEmailConfirmationImpressionProvider contactUsEmailConfirmationImpressionProvider) {
    return new ContactViewModel(patientRepository, preferenceHandler, userProvider, contactUsEmailConfirmationImpressionProvider);
  }
}
