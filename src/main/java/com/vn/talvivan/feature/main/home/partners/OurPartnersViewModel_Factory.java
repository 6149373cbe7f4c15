/*
 * Creates OurPartnersViewModel objects, which take no dependencies. create returns one shared
 * factory from a holder class loaded on first access, while every get() or newInstance call
 * constructs a new view model.
 */
package com.vn.talvivan.feature.main.home.partners;

import dagger.internal.Factory;

public final class OurPartnersViewModel_Factory implements Factory<OurPartnersViewModel> {
  @Override
  public OurPartnersViewModel get() {
    return newInstance();
  }

  public static OurPartnersViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OurPartnersViewModel newInstance() {
    return new OurPartnersViewModel();
  }

  private static final class InstanceHolder {
    private static final OurPartnersViewModel_Factory INSTANCE = new OurPartnersViewModel_Factory();
  }
}
