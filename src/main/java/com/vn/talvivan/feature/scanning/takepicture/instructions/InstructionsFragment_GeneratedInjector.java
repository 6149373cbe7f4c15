/*
 * Declares the hook through which the injection component fills an InstructionsFragment's
 * dependencies.
 */
package com.vn.talvivan.feature.scanning.takepicture.instructions;

public interface InstructionsFragment_GeneratedInjector {
  void injectInstructionsFragment(InstructionsFragment instructionsFragment);
}
