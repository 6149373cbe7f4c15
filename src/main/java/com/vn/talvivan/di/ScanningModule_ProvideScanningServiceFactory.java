/*
 * Dagger factory for the PatientService that ScanningModule's provideScanningService returns.
 * get() pulls a Retrofit from the provider and calls that module method, and the static methods
 * allow building the factory or the service without an instance.
 */
package com.vn.talvivan.di;

import com.vn.talvivan.feature.scanning.data.PatientService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ScanningModule_ProvideScanningServiceFactory implements Factory<PatientService> {
  /**
   * Nothing is read from this provider until get() is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ScanningModule_ProvideScanningServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PatientService get() {
    // Keeps no instance, so every call passes a fresh Retrofit lookup to the module.
    return provideScanningService(retrofitProvider.get());
  }

  public static ScanningModule_ProvideScanningServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ScanningModule_ProvideScanningServiceFactory(retrofitProvider);
  }

  public static PatientService provideScanningService(Retrofit retrofit) {
    // A null service from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(ScanningModule.INSTANCE.provideScanningService(retrofit));
  }
}
