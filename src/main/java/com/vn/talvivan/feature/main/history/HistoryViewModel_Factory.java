/*
 * Supplies HistoryViewModel instances. The factory keeps three providers, for UserProvider,
 * GetHistoryDataUseCase and PatientRepository. get() resolves all three and hands them to
 * newInstance in constructor order. create only wraps the providers, so no dependency is built
 * until get() runs.
 */
package com.vn.talvivan.feature.main.history;

import com.vn.talvivan.feature.scanning.domain.PatientRepository;
import com.vn.talvivan.feature.user.UserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<UserProvider> userProvider;

  private final Provider<GetHistoryDataUseCase> getHistoryDataUseCaseProvider;

  private final Provider<PatientRepository> patientRepositoryProvider;

  public HistoryViewModel_Factory(Provider<UserProvider> userProvider,
      Provider<GetHistoryDataUseCase> getHistoryDataUseCaseProvider,
      Provider<PatientRepository> patientRepositoryProvider) {
    this.userProvider = userProvider;
    this.getHistoryDataUseCaseProvider = getHistoryDataUseCaseProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Each call resolves every provider again and builds a new view model; this class caches
    // nothing.
    return newInstance(userProvider.get(), getHistoryDataUseCaseProvider.get(), patientRepositoryProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<UserProvider> userProvider,
      Provider<GetHistoryDataUseCase> getHistoryDataUseCaseProvider,
      Provider<PatientRepository> patientRepositoryProvider) {
    return new HistoryViewModel_Factory(userProvider, getHistoryDataUseCaseProvider, patientRepositoryProvider);
  }

  /**
   * Parameter order must match the HistoryViewModel constructor, because get() forwards the
   * resolved values positionally.
   */
  public static HistoryViewModel newInstance(UserProvider userProvider,
      GetHistoryDataUseCase getHistoryDataUseCase, PatientRepository patientRepository) {
    return new HistoryViewModel(userProvider, getHistoryDataUseCase, patientRepository);
  }
}
