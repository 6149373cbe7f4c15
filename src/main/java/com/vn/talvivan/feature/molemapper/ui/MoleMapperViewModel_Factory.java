/*
 * Builds MoleMapperViewModel instances for Dagger from one MoleMapRepository provider. get fetches
 * the repository and passes it to newInstance. create wraps a provider in a new factory.
 */
package com.vn.talvivan.feature.molemapper.ui;

import com.vn.talvivan.feature.molemapper.data.MoleMapRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoleMapperViewModel_Factory implements Factory<MoleMapperViewModel> {
  private final Provider<MoleMapRepository> moleMapRepositoryProvider;

  public MoleMapperViewModel_Factory(Provider<MoleMapRepository> moleMapRepositoryProvider) {
    this.moleMapRepositoryProvider = moleMapRepositoryProvider;
  }

  @Override
  public MoleMapperViewModel get() {
    // The provider is consulted on every call, so repository sharing depends on its scope.
    return newInstance(moleMapRepositoryProvider.get());
  }

  public static MoleMapperViewModel_Factory create(
      Provider<MoleMapRepository> moleMapRepositoryProvider) {
    return new MoleMapperViewModel_Factory(moleMapRepositoryProvider);
  }

  public static MoleMapperViewModel newInstance(MoleMapRepository moleMapRepository) {
    return new MoleMapperViewModel(moleMapRepository);
  }
}
