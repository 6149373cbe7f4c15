/*
 * Supplies the AuthenticationViewModel key string from its Hilt KeyModule. get() and the static
 * provide() both end in the KeyModule call, and create() hands out the one shared factory.
 */
package com.vn.talvivan.feature.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the AuthenticationViewModel key, shared through a single instance.
 */
public final class AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on the first create() call, and JVM class initialization builds
    // INSTANCE only once, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from KeyModule is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(AuthenticationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
