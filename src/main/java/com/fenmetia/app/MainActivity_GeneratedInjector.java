package com.fenmetia.app;

/**
 * Entry point for filling the injected fields of a MainActivity that already exists.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
