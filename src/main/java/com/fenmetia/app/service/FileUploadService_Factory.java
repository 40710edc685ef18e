/*
 * Builds FileUploadService for Dagger from an Android Context provider and a FileApi provider.
 * create stores both providers, and get resolves them in constructor order and passes them to
 * newInstance. newInstance calls the constructor, so every get call returns a new service object
 * rather than a cached one.
 */
package com.fenmetia.app.service;

import android.content.Context;

import com.fenmetia.app.data.api.FileApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUploadService_Factory implements Factory<FileUploadService> {
  private final Provider<Context> contextProvider;

  private final Provider<FileApi> fileApiProvider;

  public FileUploadService_Factory(Provider<Context> contextProvider,
      Provider<FileApi> fileApiProvider) {
    this.contextProvider = contextProvider;
    this.fileApiProvider = fileApiProvider;
  }

  @Override
  public FileUploadService get() {
    return newInstance(contextProvider.get(), fileApiProvider.get());
  }

  public static FileUploadService_Factory create(Provider<Context> contextProvider,
      Provider<FileApi> fileApiProvider) {
    return new FileUploadService_Factory(contextProvider, fileApiProvider);
  }

  public static FileUploadService newInstance(Context context, FileApi fileApi) {
    return new FileUploadService(context, fileApi);
  }
}
