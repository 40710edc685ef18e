/*
 * Declares the component method that injects dependencies into a PushService.
 */
package com.fenmetia.app.service;

public interface PushService_GeneratedInjector {
  void injectPushService(PushService pushService);
}
