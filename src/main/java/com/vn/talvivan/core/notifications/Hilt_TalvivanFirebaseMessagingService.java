/*
 * Injects TalvivanFirebaseMessagingService's dependencies from a component that
 * ServiceComponentManager creates on first use. onCreate injects before super.onCreate, so
 * injected fields are set before the service's own startup code runs.
 */
package com.vn.talvivan.core.notifications;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.Object;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class TalvivanFirebaseMessagingService. If using the Gradle plugin, this is swapped as the base
 * class via bytecode transformation.
 */
public abstract class Hilt_TalvivanFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Built on first use under componentManagerLock with double-checked locking; volatile lets the
   * unlocked read see a complete object.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TalvivanFirebaseMessagingService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Overridable hook that componentManager calls once to build the manager for this service.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag turns repeat calls into no-ops, so dependencies are injected once.
    if (!injected) {
      injected = true;
      ((TalvivanFirebaseMessagingService_GeneratedInjector) this.generatedComponent()).injectTalvivanFirebaseMessagingService(UnsafeCasts.<TalvivanFirebaseMessagingService>unsafeCast(this));
    }
  }
}
