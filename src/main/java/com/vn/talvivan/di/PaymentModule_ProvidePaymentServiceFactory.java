/*
 * Dagger factory for the PaymentService binding. It holds a Retrofit provider, and on each get()
 * it pulls a Retrofit and passes it to PaymentModule's providePaymentService. The static create
 * and providePaymentService methods let callers build the factory, or produce a value without one,
 * along the same path.
 */
package com.vn.talvivan.di;

import com.vn.talvivan.feature.payment.data.PaymentService;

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
public final class PaymentModule_ProvidePaymentServiceFactory implements Factory<PaymentService> {
  /**
   * Nothing is read from this provider until get() runs, so building the factory obtains no
   * Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PaymentModule_ProvidePaymentServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    // Each call fetches a Retrofit and asks the module again, because this method keeps no
    // instance of its own.
    return providePaymentService(retrofitProvider.get());
  }

  public static PaymentModule_ProvidePaymentServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_ProvidePaymentServiceFactory(retrofitProvider);
  }

  public static PaymentService providePaymentService(Retrofit retrofit) {
    // If the module method returns null, this throws instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.providePaymentService(retrofit));
  }
}
