/*
 * Declares one entry point for injecting dependencies into TalvivanFirebaseMessagingService.
 */
package com.vn.talvivan.core.notifications;

public interface TalvivanFirebaseMessagingService_GeneratedInjector {
  void injectTalvivanFirebaseMessagingService(TalvivanFirebaseMessagingService talvivanFirebaseMessagingService);
}
