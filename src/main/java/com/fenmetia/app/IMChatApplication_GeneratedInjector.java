package com.fenmetia.app;

/**
 * Entry point for filling the injected fields of the IMChatApplication that already exists.
 */
public interface IMChatApplication_GeneratedInjector {
  void injectIMChatApplication(IMChatApplication iMChatApplication);
}
