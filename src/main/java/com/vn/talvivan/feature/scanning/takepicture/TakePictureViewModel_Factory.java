/*
 * Builds TakePictureViewModel instances for Dagger: get() asks the stored provider for a Context
 * on every call and hands it to the static newInstance, which calls the constructor; create() only
 * wraps the provider.
 */
package com.vn.talvivan.feature.scanning.takepicture;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakePictureViewModel_Factory implements Factory<TakePictureViewModel> {
  private final Provider<Context> contextProvider;

  public TakePictureViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TakePictureViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static TakePictureViewModel_Factory create(Provider<Context> contextProvider) {
    return new TakePictureViewModel_Factory(contextProvider);
  }

  /**
   * Builds the view model directly when a Context is already available, without using the
   * provider.
   */
  public static TakePictureViewModel newInstance(Context context) {
    return new TakePictureViewModel(context);
  }
}
