/*
 * Creates QuestionaireEmailConfirmationImpressionProvider objects for Dagger through its
 * no-argument constructor. The factory keeps no state, so create hands out one shared instance
 * from InstanceHolder, while each get call builds a new object through newInstance.
 */
package com.vn.talvivan.feature.questionaire;

import dagger.internal.Factory;

public final class QuestionaireEmailConfirmationImpressionProvider_Factory implements Factory<QuestionaireEmailConfirmationImpressionProvider> {
  @Override
  public QuestionaireEmailConfirmationImpressionProvider get() {
    return newInstance();
  }

  public static QuestionaireEmailConfirmationImpressionProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionaireEmailConfirmationImpressionProvider newInstance() {
    return new QuestionaireEmailConfirmationImpressionProvider();
  }

  private static final class InstanceHolder {
    private static final QuestionaireEmailConfirmationImpressionProvider_Factory INSTANCE = new QuestionaireEmailConfirmationImpressionProvider_Factory();
  }
}
