/*
 * Creates ContactDetailViewModel instances, which need five collaborators: the user and report
 * APIs plus the conversation, contact and call repositories. The factory keeps one provider per
 * collaborator. get() resolves all five and hands them to newInstance(), which calls the
 * constructor directly. create() bundles the providers into a factory, and newInstance() serves
 * callers that already hold resolved objects.
 */
package com.fenmetia.app.ui.contacts;

import com.fenmetia.app.data.api.ReportApi;
import com.fenmetia.app.data.api.UserApi;
import com.fenmetia.app.data.repository.CallRepository;
import com.fenmetia.app.data.repository.ContactRepository;
import com.fenmetia.app.data.repository.ConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDetailViewModel_Factory implements Factory<ContactDetailViewModel> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<ConversationRepository> convRepoProvider;

  private final Provider<ContactRepository> contactRepoProvider;

  private final Provider<CallRepository> callRepoProvider;

  private final Provider<ReportApi> reportApiProvider;

  public ContactDetailViewModel_Factory(Provider<UserApi> userApiProvider,
      Provider<ConversationRepository> convRepoProvider,
      Provider<ContactRepository> contactRepoProvider, Provider<CallRepository> callRepoProvider,
      Provider<ReportApi> reportApiProvider) {
    this.userApiProvider = userApiProvider;
    this.convRepoProvider = convRepoProvider;
    this.contactRepoProvider = contactRepoProvider;
    this.callRepoProvider = callRepoProvider;
    this.reportApiProvider = reportApiProvider;
  }

  @Override
  public ContactDetailViewModel get() {
    // Providers are read in the constructor's parameter order: user API, conversation, contact and
    // call repositories, then report API. If a parameter is added or moved, this list and
    // newInstance() must change with it.
    return newInstance(userApiProvider.get(), convRepoProvider.get(), contactRepoProvider.get(), callRepoProvider.get(), reportApiProvider.get());
  }

  public static ContactDetailViewModel_Factory create(Provider<UserApi> userApiProvider,
      Provider<ConversationRepository> convRepoProvider,
      Provider<ContactRepository> contactRepoProvider, Provider<CallRepository> callRepoProvider,
      Provider<ReportApi> reportApiProvider) {
    return new ContactDetailViewModel_Factory(userApiProvider, convRepoProvider, contactRepoProvider, callRepoProvider, reportApiProvider);
  }

  public static ContactDetailViewModel newInstance(UserApi userApi, ConversationRepository convRepo,
      ContactRepository contactRepo, CallRepository callRepo, ReportApi reportApi) {
    // Arguments pass straight through with no checks, so a null returned by any provider reaches
    // the constructor unchanged.
    return new ContactDetailViewModel(userApi, convRepo, contactRepo, callRepo, reportApi);
  }
}
