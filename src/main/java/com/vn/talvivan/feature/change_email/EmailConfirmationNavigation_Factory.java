/*
 * Creates EmailConfirmationNavigation objects, which need no dependencies. create returns one
 * shared factory kept in a holder class. Every get() or newInstance call builds a new navigation
 * object.
 */
package com.vn.talvivan.feature.change_email;

import dagger.internal.Factory;

public final class EmailConfirmationNavigation_Factory implements Factory<EmailConfirmationNavigation> {
  @Override
  public EmailConfirmationNavigation get() {
    return newInstance();
  }

  public static EmailConfirmationNavigation_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailConfirmationNavigation newInstance() {
    return new EmailConfirmationNavigation();
  }

  private static final class InstanceHolder {
    private static final EmailConfirmationNavigation_Factory INSTANCE = new EmailConfirmationNavigation_Factory();
  }
}
