/*
 * Entry point installed in the fragment component; a Hilt fragment base casts its component to
 * this interface and calls injectTypeOfCancerDetailFragment once on attach to fill the fragment's
 * injected fields.
 */
package com.vn.talvivan.feature.main.home.typeofcancerdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt component entry point that injects a TypeOfCancerDetailFragment's fields.
 */
@OriginatingElement(
    topLevelClass = TypeOfCancerDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TypeOfCancerDetailFragment_GeneratedInjector {
  void injectTypeOfCancerDetailFragment(TypeOfCancerDetailFragment typeOfCancerDetailFragment);
}
