/*
 * Fills three fields of a SuggestConsultationFragment that already exists: a PreferenceHandler, a
 * LocalisationHelper and a DefaultErrorHandler. create stores one provider for each. injectMembers
 * resolves them and hands each to a static setter that writes the field. The setters are public
 * and static, so they can be called with ready values without a MembersInjector instance.
 */
package com.vn.talvivan.feature.scanning.suggestconsultation;

import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler;
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;
import com.vn.talvivan.core.localisation.LocalisationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestConsultationFragment_MembersInjector implements MembersInjector<SuggestConsultationFragment> {
  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LocalisationHelper> localisationHelperProvider;

  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  public SuggestConsultationFragment_MembersInjector(
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LocalisationHelper> localisationHelperProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.localisationHelperProvider = localisationHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<SuggestConsultationFragment> create(
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LocalisationHelper> localisationHelperProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    return new SuggestConsultationFragment_MembersInjector(preferenceHandlerProvider, localisationHelperProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(SuggestConsultationFragment instance) {
    // Fields are set in this fixed order: preference handler, localisation helper, error handler.
    // Each provider is queried once per call, so what two fragments share depends on each
    // binding's scope.
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    injectLocalisationHelper(instance, localisationHelperProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectPreferenceHandler(SuggestConsultationFragment instance,
      PreferenceHandler preferenceHandler) {
    // This setter and the two below assign the field directly with no null check, so
    // preferenceHandler, localisationHelper and errorHandler must not be private in the fragment.
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectLocalisationHelper(SuggestConsultationFragment instance,
      LocalisationHelper localisationHelper) {
    instance.localisationHelper = localisationHelper;
  }

  public static void injectErrorHandler(SuggestConsultationFragment instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
