/*
 * Builds CreateMomentVM objects for Dagger. create() wraps a MomentRepository provider and a
 * FileUploadService provider, and each get() pulls one value from each and passes them to
 * newInstance, which calls the constructor.
 */
package com.fenmetia.app.ui.moments;

import com.fenmetia.app.data.repository.MomentRepository;
import com.fenmetia.app.service.FileUploadService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMomentVM_Factory implements Factory<CreateMomentVM> {
  private final Provider<MomentRepository> repoProvider;

  private final Provider<FileUploadService> uploaderProvider;

  public CreateMomentVM_Factory(Provider<MomentRepository> repoProvider,
      Provider<FileUploadService> uploaderProvider) {
    this.repoProvider = repoProvider;
    this.uploaderProvider = uploaderProvider;
  }

  @Override
  public CreateMomentVM get() {
    // The providers are queried on every call rather than at construction, so whether repeated
    // view models share a repository or uploader depends on how those bindings are scoped.
    return newInstance(repoProvider.get(), uploaderProvider.get());
  }

  public static CreateMomentVM_Factory create(Provider<MomentRepository> repoProvider,
      Provider<FileUploadService> uploaderProvider) {
    return new CreateMomentVM_Factory(repoProvider, uploaderProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the view model without any
   * provider.
   */
  public static CreateMomentVM newInstance(MomentRepository repo, FileUploadService uploader) {
    return new CreateMomentVM(repo, uploader);
  }
}
