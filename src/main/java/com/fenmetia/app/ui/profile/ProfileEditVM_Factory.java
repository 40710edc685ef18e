/*
 * Builds ProfileEditVM objects for Dagger from a UserApi, an AuthRepository and a
 * FileUploadService. create() keeps the three providers, and each get() resolves them afresh and
 * passes them to newInstance, which calls the constructor.
 */
package com.fenmetia.app.ui.profile;

import com.fenmetia.app.data.api.UserApi;
import com.fenmetia.app.data.repository.AuthRepository;
import com.fenmetia.app.service.FileUploadService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditVM_Factory implements Factory<ProfileEditVM> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<AuthRepository> repoProvider;

  private final Provider<FileUploadService> uploaderProvider;

  public ProfileEditVM_Factory(Provider<UserApi> userApiProvider,
      Provider<AuthRepository> repoProvider, Provider<FileUploadService> uploaderProvider) {
    this.userApiProvider = userApiProvider;
    this.repoProvider = repoProvider;
    this.uploaderProvider = uploaderProvider;
  }

  @Override
  public ProfileEditVM get() {
    // Resolution happens on each call, so two view models get the same UserApi, repository or
    // uploader only if those bindings are scoped.
    return newInstance(userApiProvider.get(), repoProvider.get(), uploaderProvider.get());
  }

  public static ProfileEditVM_Factory create(Provider<UserApi> userApiProvider,
      Provider<AuthRepository> repoProvider, Provider<FileUploadService> uploaderProvider) {
    return new ProfileEditVM_Factory(userApiProvider, repoProvider, uploaderProvider);
  }

  /**
   * The parameter order must stay in step with the ProfileEditVM constructor, because the
   * arguments are passed straight through.
   */
  public static ProfileEditVM newInstance(UserApi userApi, AuthRepository repo,
      FileUploadService uploader) {
    return new ProfileEditVM(userApi, repo, uploader);
  }
}
