/*
 * Declares the method through which a MoleMapperDetailFragment receives its injected dependencies.
 */
package com.vn.talvivan.feature.molemapper.ui;

public interface MoleMapperDetailFragment_GeneratedInjector {
  void injectMoleMapperDetailFragment(MoleMapperDetailFragment moleMapperDetailFragment);
}
