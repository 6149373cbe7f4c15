/*
 * Builds MainViewModel instances for Dagger. get() takes a NotificationDotDao from the held
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.vn.talvivan.feature.main;

import com.vn.talvivan.feature.notificationdot.db.NotificationDotDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<NotificationDotDao> notificationDotDaoProvider;

  public MainViewModel_Factory(Provider<NotificationDotDao> notificationDotDaoProvider) {
    this.notificationDotDaoProvider = notificationDotDaoProvider;
  }

  @Override
  public MainViewModel get() {
    // The DAO is resolved only when get() runs, and each call returns a new MainViewModel.
    return newInstance(notificationDotDaoProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<NotificationDotDao> notificationDotDaoProvider) {
    return new MainViewModel_Factory(notificationDotDaoProvider);
  }

  /**
   * Takes an already resolved DAO in place of a provider.
   */
  public static MainViewModel newInstance(NotificationDotDao notificationDotDao) {
    return new MainViewModel(notificationDotDao);
  }
}
