/*
 * Declares the one method through which a ChangeEmailFragment instance receives its injected
 * members.
 */
package com.vn.talvivan.feature.change_email;

public interface ChangeEmailFragment_GeneratedInjector {
  void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment);
}
