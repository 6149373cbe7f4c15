/*
 * Serves AnalysisViewModel's key string as a Factory<String>. get() and provide() both return
 * KeyModule.provide() after a non-null check, and create() always returns one shared instance.
 */
package com.vn.talvivan.feature.main.analysis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalysisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnalysisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AnalysisViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's field is set up only when create() first reads it, through the JVM's lazy class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final AnalysisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalysisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
