/*
 * Declares the one method through which an AuthenticationFragment instance receives its injected
 * members.
 */
package com.vn.talvivan.feature.authentication;

public interface AuthenticationFragment_GeneratedInjector {
  void injectAuthenticationFragment(AuthenticationFragment authenticationFragment);
}
