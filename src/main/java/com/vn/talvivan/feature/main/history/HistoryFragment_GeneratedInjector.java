/*
 * Declares the hook a component uses to inject dependencies into a HistoryFragment.
 */
package com.vn.talvivan.feature.main.history;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
