/*
 * Builds ExportChatViewModel objects from two providers: get() resolves a ChatApi and a
 * SavedStateHandle and passes both, in that order, through newInstance() to the constructor.
 * create() only wraps the providers; newInstance() serves callers that already hold both values.
 */
package com.fenmetia.app.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import com.fenmetia.app.data.api.ChatApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportChatViewModel_Factory implements Factory<ExportChatViewModel> {
  private final Provider<ChatApi> chatApiProvider;

  /**
   * Holds the SavedStateHandle source; each get() asks it again rather than caching a handle.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  public ExportChatViewModel_Factory(Provider<ChatApi> chatApiProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    this.chatApiProvider = chatApiProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public ExportChatViewModel get() {
    return newInstance(chatApiProvider.get(), savedStateProvider.get());
  }

  public static ExportChatViewModel_Factory create(Provider<ChatApi> chatApiProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    return new ExportChatViewModel_Factory(chatApiProvider, savedStateProvider);
  }

  public static ExportChatViewModel newInstance(ChatApi chatApi, SavedStateHandle savedState) {
    return new ExportChatViewModel(chatApi, savedState);
  }
}
