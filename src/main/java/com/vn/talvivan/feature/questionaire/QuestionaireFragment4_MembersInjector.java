/*
 * Fills three fields of a QuestionaireFragment4: an EmailConfirmationNavigation, a
 * PreferenceHandler and a QuestionaireEmailConfirmationImpressionProvider. The injector holds one
 * provider for each. injectMembers pulls one value from each provider and writes it through the
 * static inject methods. Those methods assign the fragment's fields directly, so the fields cannot
 * be private, and each method can also be called on its own to set a single field.
 */
package com.vn.talvivan.feature.questionaire;

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;
import com.vn.talvivan.feature.change_email.EmailConfirmationNavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionaireFragment4_MembersInjector implements MembersInjector<QuestionaireFragment4> {
  private final Provider<EmailConfirmationNavigation> emailConfirmationNavigationProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<QuestionaireEmailConfirmationImpressionProvider> questionaireEmailConfirmationImpressionProvider;

  public QuestionaireFragment4_MembersInjector(
      Provider<EmailConfirmationNavigation> emailConfirmationNavigationProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<QuestionaireEmailConfirmationImpressionProvider> questionaireEmailConfirmationImpressionProvider) {
    this.emailConfirmationNavigationProvider = emailConfirmationNavigationProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.questionaireEmailConfirmationImpressionProvider = questionaireEmailConfirmationImpressionProvider;
  }

  /**
   * create returns the MembersInjector interface rather than the concrete class, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<QuestionaireFragment4> create(
      Provider<EmailConfirmationNavigation> emailConfirmationNavigationProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<QuestionaireEmailConfirmationImpressionProvider> questionaireEmailConfirmationImpressionProvider) {
    return new QuestionaireFragment4_MembersInjector(emailConfirmationNavigationProvider, preferenceHandlerProvider, questionaireEmailConfirmationImpressionProvider);
  }

  /**
   * Call this before the fragment reads any of the three fields, since until then they keep their
   * initial values. Values are fetched and assigned one at a time in this order, so if a provider
   * throws partway, the earlier fields are already set and the later ones are untouched.
   */
  @Override
  public void injectMembers(QuestionaireFragment4 instance) {
    injectEmailConfirmationNavigation(instance, emailConfirmationNavigationProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectQuestionaireEmailConfirmationImpressionProvider(instance, questionaireEmailConfirmationImpressionProvider.get());
  }

  public static void injectEmailConfirmationNavigation(QuestionaireFragment4 instance,
      EmailConfirmationNavigation emailConfirmationNavigation) {
    instance.emailConfirmationNavigation = emailConfirmationNavigation;
  }

  public static void injectPreferenceHandler(QuestionaireFragment4 instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectQuestionaireEmailConfirmationImpressionProvider(
      QuestionaireFragment4 instance,
      QuestionaireEmailConfirmationImpressionProvider questionaireEmailConfirmationImpressionProvider) {
    instance.questionaireEmailConfirmationImpressionProvider = questionaireEmailConfirmationImpressionProvider;
  }
}
