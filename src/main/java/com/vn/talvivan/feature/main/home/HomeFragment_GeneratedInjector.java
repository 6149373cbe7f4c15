/*
 * Declares the hook a component uses to inject dependencies into a HomeFragment.
 */
package com.vn.talvivan.feature.main.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
