/*
 * Builds PatientRepository instances from five Providers that are stored as fields. create() is a
 * static wrapper around the constructor and resolves nothing. get() takes a value from each
 * provider per call and passes the values to newInstance. newInstance calls the PatientRepository
 * constructor with the service, authentication service, DAO, preference handler and user provider
 * in that order. Keep the fields, both parameter lists and this call in step with that constructor
 * whenever a dependency is added or removed.
 */
package com.vn.talvivan.feature.scanning.domain;

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;
import com.vn.talvivan.feature.authentication.domain.AuthenticationService;
import com.vn.talvivan.feature.scanning.data.PatientService;
import com.vn.talvivan.feature.scanning.data.local.ScanResultDao;
import com.vn.talvivan.feature.user.UserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientRepository_Factory implements Factory<PatientRepository> {
  private final Provider<PatientService> patientServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ScanResultDao> scanResultDaoProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix, but it still holds a Provider of
   * UserProvider and not a UserProvider.
   */
  private final Provider<UserProvider> userProvider;

  public PatientRepository_Factory(Provider<PatientService> patientServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ScanResultDao> scanResultDaoProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserProvider> userProvider) {
    this.patientServiceProvider = patientServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.scanResultDaoProvider = scanResultDaoProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public PatientRepository get() {
    // Builds a new PatientRepository on each call. Whether the underlying services are shared
    // depends only on what the providers return.
    return newInstance(patientServiceProvider.get(), authenticationServiceProvider.get(), scanResultDaoProvider.get(), preferenceHandlerProvider.get(), userProvider.get());
  }

  public static PatientRepository_Factory create(Provider<PatientService> patientServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ScanResultDao> scanResultDaoProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserProvider> userProvider) {
    return new PatientRepository_Factory(patientServiceProvider, authenticationServiceProvider, scanResultDaoProvider, preferenceHandlerProvider, userProvider);
  }

  /**
   * Path for callers that already hold the dependencies. Arguments pass through to the constructor
   * without null checks.
   */
  public static PatientRepository newInstance(PatientService patientService,
      AuthenticationService authenticationService, ScanResultDao scanResultDao,
      PreferenceHandler preferenceHandler, UserProvider userProvider) {
    return new PatientRepository(patientService, authenticationService, scanResultDao, preferenceHandler, userProvider);
  }
}
