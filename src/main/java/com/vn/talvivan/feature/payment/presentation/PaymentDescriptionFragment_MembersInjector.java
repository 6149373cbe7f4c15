/*
 * Fills seven dependency fields of a PaymentDescriptionFragment. The constructor and create only
 * store the providers, and nothing is resolved until injectMembers runs. injectMembers then calls
 * get once on each provider and passes the value to the matching static setter, one field at a
 * time. Each setter writes a single field and can also be called on its own with a value the
 * caller already holds.
 */
package com.vn.talvivan.feature.payment.presentation;

import com.vn.talmetec.TalvivanAnalytics;
import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler;
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;
import com.vn.talvivan.core.localisation.LocalisationHelper;
import com.vn.talvivan.feature.payment.data.PaymentService;
import com.vn.talvivan.feature.scanning.domain.PatientRepository;
import com.vn.talvivan.feature.scanning.domain.usecase.GetConsultationPricingUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentDescriptionFragment_MembersInjector implements MembersInjector<PaymentDescriptionFragment> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<LocalisationHelper> localisationHelperProvider;

  private final Provider<GetConsultationPricingUseCase> getConsultationPricingUseCaseProvider;

  private final Provider<TalvivanAnalytics> analyticsProvider;

  /**
   * Only providers are stored here, so building this injector creates none of the seven
   * dependencies.
   */
  public PaymentDescriptionFragment_MembersInjector(
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<LocalisationHelper> localisationHelperProvider,
      Provider<GetConsultationPricingUseCase> getConsultationPricingUseCaseProvider,
      Provider<TalvivanAnalytics> analyticsProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.localisationHelperProvider = localisationHelperProvider;
    this.getConsultationPricingUseCaseProvider = getConsultationPricingUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PaymentDescriptionFragment> create(
      Provider<PatientRepository> patientRepositoryProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<LocalisationHelper> localisationHelperProvider,
      Provider<GetConsultationPricingUseCase> getConsultationPricingUseCaseProvider,
      Provider<TalvivanAnalytics> analyticsProvider) {
    return new PaymentDescriptionFragment_MembersInjector(patientRepositoryProvider, errorHandlerProvider, preferenceHandlerProvider, paymentServiceProvider, localisationHelperProvider, getConsultationPricingUseCaseProvider, analyticsProvider);
  }

  /**
   * The fields are set in this fixed order; if a provider throws, the fields before it stay set
   * and the ones after it stay unset.
   */
  @Override
  public void injectMembers(PaymentDescriptionFragment instance) {
    // Every call asks each provider again, so injecting twice can hand the fragment new objects if
    // the provider returns a new one each time.
    injectPatientRepository(instance, patientRepositoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
    injectLocalisationHelper(instance, localisationHelperProvider.get());
    injectGetConsultationPricingUseCase(instance, getConsultationPricingUseCaseProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each setter assigns its field directly, so every one of these fields must stay visible from
   * this package.
   */
  public static void injectPatientRepository(PaymentDescriptionFragment instance,
      PatientRepository patientRepository) {
    instance.patientRepository = patientRepository;
  }

  public static void injectErrorHandler(PaymentDescriptionFragment instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPreferenceHandler(PaymentDescriptionFragment instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectPaymentService(PaymentDescriptionFragment instance,
      PaymentService paymentService) {
    instance.paymentService = paymentService;
  }

  public static void injectLocalisationHelper(PaymentDescriptionFragment instance,
      LocalisationHelper localisationHelper) {
    instance.localisationHelper = localisationHelper;
  }

  public static void injectGetConsultationPricingUseCase(PaymentDescriptionFragment instance,
      GetConsultationPricingUseCase getConsultationPricingUseCase) {
    instance.getConsultationPricingUseCase = getConsultationPricingUseCase;
  }

  public static void injectAnalytics(PaymentDescriptionFragment instance,
      TalvivanAnalytics analytics) {
    // Last in the order, so the analytics field is set only after the other six providers have
    // returned.
    instance.analytics = analytics;
  }
}
