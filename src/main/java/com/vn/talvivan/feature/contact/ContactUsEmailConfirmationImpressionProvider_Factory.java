/*
 * Builds ContactUsEmailConfirmationImpressionProvider objects, whose constructor takes no
 * arguments. create always returns the single factory held in InstanceHolder. Each get() or
 * newInstance call constructs a new object, and ContactViewModel takes an object of this type as
 * its fourth constructor argument.
 */
package com.vn.talvivan.feature.contact;

import dagger.internal.Factory;

public final class ContactUsEmailConfirmationImpressionProvider_Factory implements Factory<ContactUsEmailConfirmationImpressionProvider> {
  @Override
  public ContactUsEmailConfirmationImpressionProvider get() {
    return newInstance();
  }

  public static ContactUsEmailConfirmationImpressionProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactUsEmailConfirmationImpressionProvider newInstance() {
    return new ContactUsEmailConfirmationImpressionProvider();
  }

  private static final class InstanceHolder {
    private static final ContactUsEmailConfirmationImpressionProvider_Factory INSTANCE = new ContactUsEmailConfirmationImpressionProvider_Factory();
  }
}
