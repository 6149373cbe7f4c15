/*
 * Exposes ContactViewModel's key string as a Factory. create returns the single factory instance
 * kept in InstanceHolder. get() delegates to provide(), which calls KeyModule.provide() and throws
 * on a null result before returning.
 */
package com.vn.talvivan.feature.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
