/*
 * Declares the method through which a MoleMapperSelectEntryFragment receives its injected
 * dependencies.
 */
package com.vn.talvivan.feature.molemapper.ui;

public interface MoleMapperSelectEntryFragment_GeneratedInjector {
  void injectMoleMapperSelectEntryFragment(MoleMapperSelectEntryFragment moleMapperSelectEntryFragment);
}
