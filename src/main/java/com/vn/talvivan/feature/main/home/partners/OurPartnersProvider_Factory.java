/*
 * Creates OurPartnersProvider objects, which need no dependencies. create returns one shared
 * factory held in a holder class that is loaded on first use, while each get() or newInstance
 * builds a new provider.
 */
package com.vn.talvivan.feature.main.home.partners;

import dagger.internal.Factory;

public final class OurPartnersProvider_Factory implements Factory<OurPartnersProvider> {
  @Override
  public OurPartnersProvider get() {
    return newInstance();
  }

  public static OurPartnersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OurPartnersProvider newInstance() {
    return new OurPartnersProvider();
  }

  private static final class InstanceHolder {
    private static final OurPartnersProvider_Factory INSTANCE = new OurPartnersProvider_Factory();
  }
}
