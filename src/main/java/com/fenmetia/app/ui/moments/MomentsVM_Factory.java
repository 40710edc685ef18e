/*
 * Builds MomentsVM objects for Dagger from four providers: the moment and contact repositories, a
 * ReportApi and a PreferencesManager. create() stores the providers, and get() resolves each one
 * once per call and hands the results to newInstance, which calls the constructor in the same
 * order.
 */
package com.fenmetia.app.ui.moments;

import com.fenmetia.app.data.api.ReportApi;
import com.fenmetia.app.data.local.PreferencesManager;
import com.fenmetia.app.data.repository.ContactRepository;
import com.fenmetia.app.data.repository.MomentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentsVM_Factory implements Factory<MomentsVM> {
  private final Provider<MomentRepository> repoProvider;

  private final Provider<ContactRepository> contactRepoProvider;

  private final Provider<ReportApi> reportApiProvider;

  private final Provider<PreferencesManager> prefsProvider;

  public MomentsVM_Factory(Provider<MomentRepository> repoProvider,
      Provider<ContactRepository> contactRepoProvider, Provider<ReportApi> reportApiProvider,
      Provider<PreferencesManager> prefsProvider) {
    this.repoProvider = repoProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.reportApiProvider = reportApiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MomentsVM get() {
    // The arguments follow the MomentsVM constructor order. A new dependency needs a new field, a
    // new constructor and create() parameter, and a slot both here and in newInstance.
    return newInstance(repoProvider.get(), contactRepoProvider.get(), reportApiProvider.get(), prefsProvider.get());
  }

  public static MomentsVM_Factory create(Provider<MomentRepository> repoProvider,
      Provider<ContactRepository> contactRepoProvider, Provider<ReportApi> reportApiProvider,
      Provider<PreferencesManager> prefsProvider) {
    return new MomentsVM_Factory(repoProvider, contactRepoProvider, reportApiProvider, prefsProvider);
  }

  /**
   * Static path for building the view model from dependencies that are already resolved, bypassing
   * the providers.
   */
  public static MomentsVM newInstance(MomentRepository repo, ContactRepository contactRepo,
      ReportApi reportApi, PreferencesManager prefs) {
    return new MomentsVM(repo, contactRepo, reportApi, prefs);
  }
}
