/*
 * Wires the app's object graph for Hilt. A singleton component builds the shared network, storage,
 * repository and service objects, and child components for retained activity state, activities,
 * fragments, views, view models and services sit beneath it. Each component holds Provider fields
 * backed by a SwitchingProvider, whose integer id picks one case of a switch, so nothing is
 * constructed until get() is first called. Singleton providers are wrapped in DoubleCheck, so they
 * build once and then return the cached object; view-model providers are not wrapped. Child
 * components keep references to their parents and read the parents' provider fields directly,
 * which is how every consumer shares one WebSocketService, Retrofit and PreferencesManager.
 */
package com.fenmetia.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.fenmetia.app.data.api.ApiModule_ProvideAuthApiFactory;
import com.fenmetia.app.data.api.ApiModule_ProvideAuthInterceptorFactory;
import com.fenmetia.app.data.api.ApiModule_ProvideCallApiFactory;
import com.fenmetia.app.data.api.ApiModule_ProvideChatApiFactory;
import com.fenmetia.app.data.api.ApiModule_ProvideContactApiFactory;
import com.fenmetia.app.data.api.ApiModule_ProvideConversationApiFactory;
import com.fenmetia.app.data.api.ApiModule_ProvideFileApiFactory;
import com.fenmetia.app.data.api.ApiModule_ProvideGroupApiFactory;
import com.fenmetia.app.data.api.ApiModule_ProvideMentionApiFactory;
import com.fenmetia.app.data.api.ApiModule_ProvideMomentApiFactory;
import com.fenmetia.app.data.api.ApiModule_ProvideOkHttpClientFactory;
import com.fenmetia.app.data.api.ApiModule_ProvidePollApiFactory;
import com.fenmetia.app.data.api.ApiModule_ProvideReportApiFactory;
import com.fenmetia.app.data.api.ApiModule_ProvideRetrofitFactory;
import com.fenmetia.app.data.api.ApiModule_ProvideSettingsApiFactory;
import com.fenmetia.app.data.api.ApiModule_ProvideUserApiFactory;
import com.fenmetia.app.data.api.AuthApi;
import com.fenmetia.app.data.api.CallApi;
import com.fenmetia.app.data.api.ChatApi;
import com.fenmetia.app.data.api.ContactApi;
import com.fenmetia.app.data.api.ConversationApi;
import com.fenmetia.app.data.api.FileApi;
import com.fenmetia.app.data.api.GroupApi;
import com.fenmetia.app.data.api.MentionApi;
import com.fenmetia.app.data.api.MomentApi;
import com.fenmetia.app.data.api.PollApi;
import com.fenmetia.app.data.api.ReportApi;
import com.fenmetia.app.data.api.SettingsApi;
import com.fenmetia.app.data.api.UserApi;
import com.fenmetia.app.data.local.AppDatabase;
import com.fenmetia.app.data.local.DatabaseModule_ProvideDatabaseFactory;
import com.fenmetia.app.data.local.DatabaseModule_ProvideMessageDaoFactory;
import com.fenmetia.app.data.local.MessageDao;
import com.fenmetia.app.data.local.PreferencesManager;
import com.fenmetia.app.data.repository.AuthRepository;
import com.fenmetia.app.data.repository.CallRepository;
import com.fenmetia.app.data.repository.ChatRepository;
import com.fenmetia.app.data.repository.ContactRepository;
import com.fenmetia.app.data.repository.ConversationRepository;
import com.fenmetia.app.data.repository.GroupRepository;
import com.fenmetia.app.data.repository.MentionRepository;
import com.fenmetia.app.data.repository.MomentRepository;
import com.fenmetia.app.data.repository.PollRepository;
import com.fenmetia.app.navigation.CallNavViewModel;
import com.fenmetia.app.navigation.CallNavViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.service.FileUploadService;
import com.fenmetia.app.service.PushService;
import com.fenmetia.app.service.PushService_MembersInjector;
import com.fenmetia.app.service.WebRTCService;
import com.fenmetia.app.service.WebSocketService;
import com.fenmetia.app.ui.auth.ForgotPasswordViewModel;
import com.fenmetia.app.ui.auth.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.auth.LoginViewModel;
import com.fenmetia.app.ui.auth.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.auth.RegisterViewModel;
import com.fenmetia.app.ui.auth.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.auth.TwoFactorViewModel;
import com.fenmetia.app.ui.auth.TwoFactorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.calls.CallHistoryVM;
import com.fenmetia.app.ui.calls.CallHistoryVM_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.calls.CallViewModel;
import com.fenmetia.app.ui.calls.CallViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.chat.ChatViewModel;
import com.fenmetia.app.ui.chat.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.chat.ConversationListViewModel;
import com.fenmetia.app.ui.chat.ConversationListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.chat.MentionsViewModel;
import com.fenmetia.app.ui.chat.MentionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.chat.PollViewModel;
import com.fenmetia.app.ui.chat.PollViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.contacts.AddContactViewModel;
import com.fenmetia.app.ui.contacts.AddContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.contacts.ContactDetailViewModel;
import com.fenmetia.app.ui.contacts.ContactDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.contacts.ContactListViewModel;
import com.fenmetia.app.ui.contacts.ContactListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.contacts.ContactSettingsViewModel;
import com.fenmetia.app.ui.contacts.ContactSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.contacts.CreateGroupVM;
import com.fenmetia.app.ui.contacts.CreateGroupVM_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.contacts.FriendRequestsViewModel;
import com.fenmetia.app.ui.contacts.FriendRequestsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.groups.GroupAnnouncementViewModel;
import com.fenmetia.app.ui.groups.GroupAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.groups.GroupCheckinVM;
import com.fenmetia.app.ui.groups.GroupCheckinVM_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.groups.GroupEventsVM;
import com.fenmetia.app.ui.groups.GroupEventsVM_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.groups.GroupInviteLinkVM;
import com.fenmetia.app.ui.groups.GroupInviteLinkVM_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.groups.GroupJoinRequestsVM;
import com.fenmetia.app.ui.groups.GroupJoinRequestsVM_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.groups.GroupMembersViewModel;
import com.fenmetia.app.ui.groups.GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.groups.GroupRoleVM;
import com.fenmetia.app.ui.groups.GroupRoleVM_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.groups.GroupSettingsViewModel;
import com.fenmetia.app.ui.groups.GroupSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.moments.CreateMomentVM;
import com.fenmetia.app.ui.moments.CreateMomentVM_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.moments.MomentsVM;
import com.fenmetia.app.ui.moments.MomentsVM_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.profile.ProfileEditVM;
import com.fenmetia.app.ui.profile.ProfileEditVM_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.profile.ProfileVM;
import com.fenmetia.app.ui.profile.ProfileVM_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.profile.QRCodeVM;
import com.fenmetia.app.ui.profile.QRCodeVM_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.search.SearchVM;
import com.fenmetia.app.ui.search.SearchVM_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.settings.BanAppealVM;
import com.fenmetia.app.ui.settings.BanAppealVM_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.settings.BlockedUsersViewModel;
import com.fenmetia.app.ui.settings.BlockedUsersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.settings.ChangePasswordViewModel;
import com.fenmetia.app.ui.settings.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.settings.DataExportViewModel;
import com.fenmetia.app.ui.settings.DataExportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.settings.DeleteAccountViewModel;
import com.fenmetia.app.ui.settings.DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.settings.DeviceManagementVM;
import com.fenmetia.app.ui.settings.DeviceManagementVM_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.settings.DraftsViewModel;
import com.fenmetia.app.ui.settings.DraftsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.settings.ExportChatViewModel;
import com.fenmetia.app.ui.settings.ExportChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.settings.FavoritesViewModel;
import com.fenmetia.app.ui.settings.FavoritesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.settings.RemindersViewModel;
import com.fenmetia.app.ui.settings.RemindersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.settings.TwoFactorManagementVM;
import com.fenmetia.app.ui.settings.TwoFactorManagementVM_HiltModules_KeyModule_ProvideFactory;
import com.fenmetia.app.ui.stickers.StickerManagementViewModel;
import com.fenmetia.app.ui.stickers.StickerManagementViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for the whole graph. It cannot be instantiated; callers go through builder(), and
 * everything else is reached from the SingletonC that the builder returns.
 */
public final class DaggerIMChatApplication_HiltComponents_SingletonC {
  private DaggerIMChatApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Nothing is shared between builders, so two builds
   * produce two independent graphs, each with its own singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the singleton graph needs. That module is the only source of the
   * Android Context used by PreferencesManager, the database, WebRTCService, FileUploadService and
   * several view models.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Dagger's checkNotNull throws NullPointerException at once on a null module, so a missing
     * context fails here rather than later inside a provider.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call creates a new SingletonCImpl, and with it a new set of DoubleCheck caches. Calling
     * build twice therefore yields two separate singleton graphs, not one shared graph.
     */
    public IMChatApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule(...) was never called. Callers
      // must set the module before build.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Root component. It owns every application-wide binding as a memoized provider field, and it
   * hands itself to the activity-retained and service builders so child components can reach those
   * fields.
   */
  private static final class SingletonCImpl extends IMChatApplication_HiltComponents.SingletonC {
    /**
     * Kept so the switch cases can ask the module for the application Context each time a
     * Context-taking object is built.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed into every SwitchingProvider. Providers read sibling fields through it
     * at get() time, so the field order in initialize does not have to follow dependency order.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Root of the network chain. The auth interceptor is built from this object, and
     * AuthRepository, WebSocketService, CallViewModel and several other view models receive the
     * same cached instance.
     */
    private Provider<PreferencesManager> preferencesManagerProvider;

    /**
     * One interceptor is built from PreferencesManager and handed to the single OkHttpClient
     * below. Every API therefore goes through the same interceptor.
     */
    private Provider<Interceptor> provideAuthInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Shared by every *Api provider. Because it is memoized, all API interfaces are created from
     * one Retrofit instance backed by one OkHttpClient.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ContactApi> provideContactApiProvider;

    private Provider<ContactRepository> contactRepositoryProvider;

    private Provider<AuthApi> provideAuthApiProvider;

    /**
     * One WebSocketService per graph. It is shared by AuthRepository, WebRTCService, PushService
     * injection and the call, chat, contact and conversation view models, so socket state seen by
     * one is seen by all.
     */
    private Provider<WebSocketService> webSocketServiceProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<SettingsApi> provideSettingsApiProvider;

    private Provider<CallApi> provideCallApiProvider;

    private Provider<CallRepository> callRepositoryProvider;

    private Provider<WebRTCService> webRTCServiceProvider;

    private Provider<ChatApi> provideChatApiProvider;

    private Provider<MessageDao> provideMessageDaoProvider;

    /**
     * Database holder. MessageDao is taken from it, and the DAO in turn feeds ChatRepository;
     * nothing else in this graph reads the database directly.
     */
    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<ChatRepository> chatRepositoryProvider;

    private Provider<ConversationApi> provideConversationApiProvider;

    private Provider<ConversationRepository> conversationRepositoryProvider;

    private Provider<GroupApi> provideGroupApiProvider;

    private Provider<GroupRepository> groupRepositoryProvider;

    private Provider<FileApi> provideFileApiProvider;

    private Provider<FileUploadService> fileUploadServiceProvider;

    private Provider<UserApi> provideUserApiProvider;

    private Provider<ReportApi> provideReportApiProvider;

    private Provider<MomentApi> provideMomentApiProvider;

    private Provider<MomentRepository> momentRepositoryProvider;

    private Provider<MentionApi> provideMentionApiProvider;

    private Provider<MentionRepository> mentionRepositoryProvider;

    private Provider<PollApi> providePollApiProvider;

    private Provider<PollRepository> pollRepositoryProvider;

    /**
     * Stores the module before initialize runs. The switch cases read applicationContextModule
     * lazily, so it must be set before any provider's get() is called.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Assigns every singleton provider field without building anything, because SwitchingProvider
     * only records an id. Each field is wrapped in DoubleCheck, whose first get() builds and
     * caches the object under a lock; later calls return the cached object.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Order here only needs to finish before the first get() call. Dependencies are resolved
      // through the fields at get() time, so reordering these lines is harmless, but an id that
      // does not match its case would return the wrong type or throw.
      this.preferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesManager>(singletonCImpl, 5));
      this.provideAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 4));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.provideContactApiProvider = DoubleCheck.provider(new SwitchingProvider<ContactApi>(singletonCImpl, 1));
      // Trace for contactRepositoryProvider.get() on a fresh graph: id 0 asks id 1 for ContactApi,
      // which asks id 2 for Retrofit, id 3 for OkHttpClient, id 4 for the Interceptor and id 5 for
      // PreferencesManager. That builds six objects, each cached by its DoubleCheck for later
      // callers.
      this.contactRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContactRepository>(singletonCImpl, 0));
      this.provideAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(singletonCImpl, 7));
      this.webSocketServiceProvider = DoubleCheck.provider(new SwitchingProvider<WebSocketService>(singletonCImpl, 8));
      this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 6));
      this.provideSettingsApiProvider = DoubleCheck.provider(new SwitchingProvider<SettingsApi>(singletonCImpl, 9));
      this.provideCallApiProvider = DoubleCheck.provider(new SwitchingProvider<CallApi>(singletonCImpl, 11));
      this.callRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CallRepository>(singletonCImpl, 10));
      this.webRTCServiceProvider = DoubleCheck.provider(new SwitchingProvider<WebRTCService>(singletonCImpl, 12));
      this.provideChatApiProvider = DoubleCheck.provider(new SwitchingProvider<ChatApi>(singletonCImpl, 14));
      // The database is listed before its DAO, though either order works. Ids 15 and 16 are only
      // resolved when ChatRepository (id 13) is first requested.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 16));
      this.provideMessageDaoProvider = DoubleCheck.provider(new SwitchingProvider<MessageDao>(singletonCImpl, 15));
      this.chatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(singletonCImpl, 13));
      this.provideConversationApiProvider = DoubleCheck.provider(new SwitchingProvider<ConversationApi>(singletonCImpl, 18));
      this.conversationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConversationRepository>(singletonCImpl, 17));
      this.provideGroupApiProvider = DoubleCheck.provider(new SwitchingProvider<GroupApi>(singletonCImpl, 20));
      this.groupRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GroupRepository>(singletonCImpl, 19));
      this.provideFileApiProvider = DoubleCheck.provider(new SwitchingProvider<FileApi>(singletonCImpl, 22));
      this.fileUploadServiceProvider = DoubleCheck.provider(new SwitchingProvider<FileUploadService>(singletonCImpl, 21));
      this.provideUserApiProvider = DoubleCheck.provider(new SwitchingProvider<UserApi>(singletonCImpl, 23));
      this.provideReportApiProvider = DoubleCheck.provider(new SwitchingProvider<ReportApi>(singletonCImpl, 24));
      this.provideMomentApiProvider = DoubleCheck.provider(new SwitchingProvider<MomentApi>(singletonCImpl, 26));
      this.momentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MomentRepository>(singletonCImpl, 25));
      this.provideMentionApiProvider = DoubleCheck.provider(new SwitchingProvider<MentionApi>(singletonCImpl, 28));
      this.mentionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MentionRepository>(singletonCImpl, 27));
      this.providePollApiProvider = DoubleCheck.provider(new SwitchingProvider<PollApi>(singletonCImpl, 30));
      this.pollRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PollRepository>(singletonCImpl, 29));
    }

    /**
     * Performs no injection. The application object receives no fields from this component.
     */
    @Override
    public void injectIMChatApplication(IMChatApplication iMChatApplication) {
    }

    /**
     * An empty set means no binding contributes a value to this flag, so whatever default Hilt
     * applies when the set is empty is in effect.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Creates a new builder on each call, tied to this singleton graph. The retained component it
     * produces can read every singleton field above.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each service gets its own builder and component, but all of them share this singleton graph.
     * That is how PushService receives the same WebSocketService as the rest of the app.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One class serves every singleton binding. The id chosen in initialize selects the switch
     * case, and the cast to T relies on each field being paired with the id of its own type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Matches a case label in get(), not a field position. For example,
       * preferencesManagerProvider uses 5 even though it is assigned first.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Builds one new object on each call. Caching comes only from the DoubleCheck wrapper around
       * this provider, so calling get() on an unwrapped instance would create duplicates.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case fetches its dependencies through the owner's provider fields, never by
        // building them directly. Shared objects like Retrofit are therefore created once, however
        // many cases need them.
        switch (id) {
          case 0: // com.fenmetia.app.data.repository.ContactRepository 
          // ContactRepository depends only on ContactApi. Its cached instance is reused by the
          // contact, search, moments and chat view models.
          return (T) new ContactRepository(singletonCImpl.provideContactApiProvider.get());

          case 1: // com.fenmetia.app.data.api.ContactApi 
          // Every API case follows the same pattern: a module factory turns the single cached
          // Retrofit into the interface it needs.
          return (T) ApiModule_ProvideContactApiFactory.provideContactApi(singletonCImpl.provideRetrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          return (T) ApiModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // The HTTP client depends only on the auth interceptor. Swapping the interceptor binding
          // changes the behavior of every API at once.
          return (T) ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideAuthInterceptorProvider.get());

          case 4: // okhttp3.Interceptor 
          // Reads PreferencesManager through its cached provider, so the interceptor and the
          // repositories see the same preferences object.
          return (T) ApiModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(singletonCImpl.preferencesManagerProvider.get());

          case 5: // com.fenmetia.app.data.local.PreferencesManager 
          // Bottom of the network chain. It depends only on the application Context, so building
          // it never recurses into other providers.
          return (T) new PreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.fenmetia.app.data.repository.AuthRepository 
          // Pulls three cached singletons. The WebSocketService it receives is the same instance
          // injected into PushService and the call view models.
          return (T) new AuthRepository(singletonCImpl.provideAuthApiProvider.get(), singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.webSocketServiceProvider.get());

          case 7: // com.fenmetia.app.data.api.AuthApi 
          return (T) ApiModule_ProvideAuthApiFactory.provideAuthApi(singletonCImpl.provideRetrofitProvider.get());

          case 8: // com.fenmetia.app.service.WebSocketService 
          // The socket service depends only on PreferencesManager, not on Retrofit or
          // OkHttpClient, so creating it does not build the HTTP stack.
          return (T) new WebSocketService(singletonCImpl.preferencesManagerProvider.get());

          case 9: // com.fenmetia.app.data.api.SettingsApi 
          return (T) ApiModule_ProvideSettingsApiFactory.provideSettingsApi(singletonCImpl.provideRetrofitProvider.get());

          case 10: // com.fenmetia.app.data.repository.CallRepository 
          return (T) new CallRepository(singletonCImpl.provideCallApiProvider.get());

          case 11: // com.fenmetia.app.data.api.CallApi 
          return (T) ApiModule_ProvideCallApiFactory.provideCallApi(singletonCImpl.provideRetrofitProvider.get());

          case 12: // com.fenmetia.app.service.WebRTCService 
          // Receives the application Context and the shared WebSocketService. Any object that asks
          // for the socket service sees the one this WebRTCService holds.
          return (T) new WebRTCService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.webSocketServiceProvider.get());

          case 13: // com.fenmetia.app.data.repository.ChatRepository 
          // The only binding that combines a remote API with local storage. Its first get() opens
          // the database chain through ids 15 and 16.
          return (T) new ChatRepository(singletonCImpl.provideChatApiProvider.get(), singletonCImpl.provideMessageDaoProvider.get());

          case 14: // com.fenmetia.app.data.api.ChatApi 
          return (T) ApiModule_ProvideChatApiFactory.provideChatApi(singletonCImpl.provideRetrofitProvider.get());

          case 15: // com.fenmetia.app.data.local.MessageDao 
          // The DAO comes from the cached AppDatabase. Repeated DAO requests, though cached
          // themselves, all trace back to one database instance.
          return (T) DatabaseModule_ProvideMessageDaoFactory.provideMessageDao(singletonCImpl.provideDatabaseProvider.get());

          case 16: // com.fenmetia.app.data.local.AppDatabase 
          // Built from the application Context alone. Because it is memoized, the database is
          // created at most once per graph.
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.fenmetia.app.data.repository.ConversationRepository 
          return (T) new ConversationRepository(singletonCImpl.provideConversationApiProvider.get());

          case 18: // com.fenmetia.app.data.api.ConversationApi 
          return (T) ApiModule_ProvideConversationApiFactory.provideConversationApi(singletonCImpl.provideRetrofitProvider.get());

          case 19: // com.fenmetia.app.data.repository.GroupRepository 
          return (T) new GroupRepository(singletonCImpl.provideGroupApiProvider.get());

          case 20: // com.fenmetia.app.data.api.GroupApi 
          return (T) ApiModule_ProvideGroupApiFactory.provideGroupApi(singletonCImpl.provideRetrofitProvider.get());

          case 21: // com.fenmetia.app.service.FileUploadService 
          // Takes the application Context plus FileApi, and its cached instance is shared by the
          // chat, moment-creation and profile-edit view models.
          return (T) new FileUploadService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFileApiProvider.get());

          case 22: // com.fenmetia.app.data.api.FileApi 
          return (T) ApiModule_ProvideFileApiFactory.provideFileApi(singletonCImpl.provideRetrofitProvider.get());

          case 23: // com.fenmetia.app.data.api.UserApi 
          return (T) ApiModule_ProvideUserApiFactory.provideUserApi(singletonCImpl.provideRetrofitProvider.get());

          case 24: // com.fenmetia.app.data.api.ReportApi 
          return (T) ApiModule_ProvideReportApiFactory.provideReportApi(singletonCImpl.provideRetrofitProvider.get());

          case 25: // com.fenmetia.app.data.repository.MomentRepository 
          return (T) new MomentRepository(singletonCImpl.provideMomentApiProvider.get());

          case 26: // com.fenmetia.app.data.api.MomentApi 
          return (T) ApiModule_ProvideMomentApiFactory.provideMomentApi(singletonCImpl.provideRetrofitProvider.get());

          case 27: // com.fenmetia.app.data.repository.MentionRepository 
          return (T) new MentionRepository(singletonCImpl.provideMentionApiProvider.get());

          case 28: // com.fenmetia.app.data.api.MentionApi 
          return (T) ApiModule_ProvideMentionApiFactory.provideMentionApi(singletonCImpl.provideRetrofitProvider.get());

          case 29: // com.fenmetia.app.data.repository.PollRepository 
          return (T) new PollRepository(singletonCImpl.providePollApiProvider.get());

          case 30: // com.fenmetia.app.data.api.PollApi 
          return (T) ApiModule_ProvidePollApiFactory.providePollApi(singletonCImpl.provideRetrofitProvider.get());

          // Reached only if a provider is given an id with no case, such as after adding a field
          // without its matching case. The AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the component that outlives a single activity instance. It requires a
   * SavedStateHandleHolder before build.
   */
  private static final class ActivityRetainedCBuilder implements IMChatApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder throws NullPointerException here instead of at build time.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Throws IllegalStateException if the holder was never set. Otherwise it creates a new
     * retained component on each call.
     */
    @Override
    public IMChatApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Retained-scope component. It owns only the lifecycle binding and serves as the parent
   * reference for activity and view-model components.
   */
  private static final class ActivityRetainedCImpl extends IMChatApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference handed to SwitchingProvider and to child builders, so they can reach this
     * component's fields.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoized per retained component, so every caller of getActivityRetainedLifecycle on this
     * instance gets the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The only binding in this scope. It is wrapped in DoubleCheck so the lifecycle is created
      // on the first request and reused afterwards.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity builder is linked to both this retained component and the singleton graph,
     * giving activities access to both scopes.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Resolves through the DoubleCheck wrapper, so the first call creates the lifecycle and later
     * calls return the same object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the singleton scope, but it also carries this retained component.
     * It has a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from a static module factory with no arguments, so it depends on
          // nothing else in the graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 is a wiring mistake and fails immediately.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Activity instance. Without it, build refuses to create the activity component.
   */
  private static final class ActivityCBuilder implements IMChatApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException here rather than deferring the failure to
      // build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public IMChatApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was not called first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity-scope component. It has no bindings of its own; it exposes the view-model key set and
   * the factory wiring, and it creates fragment and view components.
   */
  private static final class ActivityCImpl extends IMChatApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Performs no injection. MainActivity receives no fields from this component.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Each call bundles the current key set with a brand-new ViewModelCBuilder. Fragments reuse
     * this method, so activities and their fragments resolve the same set of view models.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the ViewModel classes Hilt may create here: 43 keys, matching the 43 map entries in
     * ViewModelCImpl. The ImmutableSet keeps insertion order and silently drops duplicate keys.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AddContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BanAppealVM_HiltModules_KeyModule_ProvideFactory.provide(), BlockedUsersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CallHistoryVM_HiltModules_KeyModule_ProvideFactory.provide(), CallNavViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CallViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConversationListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateGroupVM_HiltModules_KeyModule_ProvideFactory.provide(), CreateMomentVM_HiltModules_KeyModule_ProvideFactory.provide(), DataExportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceManagementVM_HiltModules_KeyModule_ProvideFactory.provide(), DraftsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExportChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FriendRequestsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GroupAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GroupCheckinVM_HiltModules_KeyModule_ProvideFactory.provide(), GroupEventsVM_HiltModules_KeyModule_ProvideFactory.provide(), GroupInviteLinkVM_HiltModules_KeyModule_ProvideFactory.provide(), GroupJoinRequestsVM_HiltModules_KeyModule_ProvideFactory.provide(), GroupMembersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GroupRoleVM_HiltModules_KeyModule_ProvideFactory.provide(), GroupSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MentionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MomentsVM_HiltModules_KeyModule_ProvideFactory.provide(), PollViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileEditVM_HiltModules_KeyModule_ProvideFactory.provide(), ProfileVM_HiltModules_KeyModule_ProvideFactory.provide(), QRCodeVM_HiltModules_KeyModule_ProvideFactory.provide(), RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RemindersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchVM_HiltModules_KeyModule_ProvideFactory.provide(), StickerManagementViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TwoFactorManagementVM_HiltModules_KeyModule_ProvideFactory.provide(), TwoFactorViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder on each call, linked to the singleton and retained components but not
     * to this activity. View models therefore cannot depend on activity-scoped objects.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragments receive this activity component as their parent, so they can delegate view-model
     * factory lookups back to it.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views created from this builder are tied to the activity only, with no fragment parent.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Collects the Fragment instance before building a fragment component under this activity.
   */
  private static final class FragmentCBuilder implements IMChatApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws NullPointerException immediately.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public IMChatApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if no fragment was set. Each successful call creates a new
      // FragmentCImpl.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment-scope component. It owns no bindings; view-model lookups go to the parent activity,
   * and views hosted inside the fragment get their own component.
   */
  private static final class FragmentCImpl extends IMChatApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed down so view components inside the fragment know their fragment
     * parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the parent activity, so a fragment sees the same 43 view-model keys and the
     * same builder wiring as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Creates a builder for views that live inside this fragment, carrying every ancestor
     * component reference.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Collects the View for a component nested under a fragment. All four ancestor references are
   * fixed when the builder is created.
   */
  private static final class ViewWithFragmentCBuilder implements IMChatApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view throws NullPointerException at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IMChatApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was not called. Otherwise it creates a new
      // component for each build.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * View-in-fragment component. It has no bindings or injection methods, so it only holds
   * references to its ancestors.
   */
  private static final class ViewWithFragmentCImpl extends IMChatApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Collects the View for a component attached directly to an activity, with no fragment in
   * between.
   */
  private static final class ViewCBuilder implements IMChatApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects a null view with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IMChatApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException when no view was supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Activity-level view component. It has no bindings and only holds its ancestor references.
   */
  private static final class ViewCImpl extends IMChatApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle. Setting only one makes build fail.
   */
  private static final class ViewModelCBuilder implements IMChatApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle throws NullPointerException here.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both requirements are checked in order, so a missing SavedStateHandle is reported before a
     * missing lifecycle. Each call then creates a new ViewModelCImpl.
     */
    @Override
    public IMChatApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * View-model component. It maps each ViewModel class name to a provider that builds it from
   * singleton dependencies plus this component's SavedStateHandle.
   */
  private static final class ViewModelCImpl extends IMChatApplication_HiltComponents.ViewModelC {
    /**
     * Handed to six view models (ids 18, 23, 24, 25, 26 and 28). Every one of them built from this
     * component instance receives this same handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of the 43 fields below is a plain SwitchingProvider without DoubleCheck, so every get()
     * constructs a new ViewModel; any reuse must come from whoever holds the instance.
     */
    private Provider<AddContactViewModel> addContactViewModelProvider;

    private Provider<BanAppealVM> banAppealVMProvider;

    private Provider<BlockedUsersViewModel> blockedUsersViewModelProvider;

    private Provider<CallHistoryVM> callHistoryVMProvider;

    private Provider<CallNavViewModel> callNavViewModelProvider;

    private Provider<CallViewModel> callViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ContactDetailViewModel> contactDetailViewModelProvider;

    private Provider<ContactListViewModel> contactListViewModelProvider;

    private Provider<ContactSettingsViewModel> contactSettingsViewModelProvider;

    private Provider<ConversationListViewModel> conversationListViewModelProvider;

    private Provider<CreateGroupVM> createGroupVMProvider;

    private Provider<CreateMomentVM> createMomentVMProvider;

    private Provider<DataExportViewModel> dataExportViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<DeviceManagementVM> deviceManagementVMProvider;

    private Provider<DraftsViewModel> draftsViewModelProvider;

    private Provider<ExportChatViewModel> exportChatViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<FriendRequestsViewModel> friendRequestsViewModelProvider;

    private Provider<GroupAnnouncementViewModel> groupAnnouncementViewModelProvider;

    private Provider<GroupCheckinVM> groupCheckinVMProvider;

    private Provider<GroupEventsVM> groupEventsVMProvider;

    private Provider<GroupInviteLinkVM> groupInviteLinkVMProvider;

    private Provider<GroupJoinRequestsVM> groupJoinRequestsVMProvider;

    private Provider<GroupMembersViewModel> groupMembersViewModelProvider;

    private Provider<GroupRoleVM> groupRoleVMProvider;

    private Provider<GroupSettingsViewModel> groupSettingsViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MentionsViewModel> mentionsViewModelProvider;

    private Provider<MomentsVM> momentsVMProvider;

    private Provider<PollViewModel> pollViewModelProvider;

    private Provider<ProfileEditVM> profileEditVMProvider;

    private Provider<ProfileVM> profileVMProvider;

    private Provider<QRCodeVM> qRCodeVMProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<RemindersViewModel> remindersViewModelProvider;

    private Provider<SearchVM> searchVMProvider;

    private Provider<StickerManagementViewModel> stickerManagementViewModelProvider;

    private Provider<TwoFactorManagementVM> twoFactorManagementVMProvider;

    private Provider<TwoFactorViewModel> twoFactorViewModelProvider;

    /**
     * Keeps the handle in a field before initialize runs, because the switch cases read
     * viewModelCImpl.savedStateHandle when they build.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Only assigns the provider fields; no ViewModel is built here. The ids run 0 to 42 in the
     * same alphabetical order as the fields and map entries.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.banAppealVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.blockedUsersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.callHistoryVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.callNavViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.callViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.contactDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.contactListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.contactSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.conversationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.createGroupVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.createMomentVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.dataExportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.deviceManagementVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.draftsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.exportChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.friendRequestsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.groupAnnouncementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.groupCheckinVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.groupEventsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.groupInviteLinkVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.groupJoinRequestsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.groupMembersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.groupRoleVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.groupSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.mentionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.momentsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.pollViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.profileEditVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.profileVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.qRCodeVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.remindersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.searchVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.stickerManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.twoFactorManagementVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.twoFactorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
    }

    /**
     * Returns a new immutable map on each call, keyed by fully qualified class name.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Capacity is sized for exactly 43 entries. Guava's ImmutableMap builder throws
      // IllegalArgumentException at build() if the same key is put twice, so a repeated class name
      // fails here. The raw Provider casts let each typed provider sit under the common ViewModel
      // type.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(43).put("com.fenmetia.app.ui.contacts.AddContactViewModel", ((Provider) addContactViewModelProvider)).put("com.fenmetia.app.ui.settings.BanAppealVM", ((Provider) banAppealVMProvider)).put("com.fenmetia.app.ui.settings.BlockedUsersViewModel", ((Provider) blockedUsersViewModelProvider)).put("com.fenmetia.app.ui.calls.CallHistoryVM", ((Provider) callHistoryVMProvider)).put("com.fenmetia.app.navigation.CallNavViewModel", ((Provider) callNavViewModelProvider)).put("com.fenmetia.app.ui.calls.CallViewModel", ((Provider) callViewModelProvider)).put("com.fenmetia.app.ui.settings.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.fenmetia.app.ui.chat.ChatViewModel", ((Provider) chatViewModelProvider)).put("com.fenmetia.app.ui.contacts.ContactDetailViewModel", ((Provider) contactDetailViewModelProvider)).put("com.fenmetia.app.ui.contacts.ContactListViewModel", ((Provider) contactListViewModelProvider)).put("com.fenmetia.app.ui.contacts.ContactSettingsViewModel", ((Provider) contactSettingsViewModelProvider)).put("com.fenmetia.app.ui.chat.ConversationListViewModel", ((Provider) conversationListViewModelProvider)).put("com.fenmetia.app.ui.contacts.CreateGroupVM", ((Provider) createGroupVMProvider)).put("com.fenmetia.app.ui.moments.CreateMomentVM", ((Provider) createMomentVMProvider)).put("com.fenmetia.app.ui.settings.DataExportViewModel", ((Provider) dataExportViewModelProvider)).put("com.fenmetia.app.ui.settings.DeleteAccountViewModel", ((Provider) deleteAccountViewModelProvider)).put("com.fenmetia.app.ui.settings.DeviceManagementVM", ((Provider) deviceManagementVMProvider)).put("com.fenmetia.app.ui.settings.DraftsViewModel", ((Provider) draftsViewModelProvider)).put("com.fenmetia.app.ui.settings.ExportChatViewModel", ((Provider) exportChatViewModelProvider)).put("com.fenmetia.app.ui.settings.FavoritesViewModel", ((Provider) favoritesViewModelProvider)).put("com.fenmetia.app.ui.auth.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("com.fenmetia.app.ui.contacts.FriendRequestsViewModel", ((Provider) friendRequestsViewModelProvider)).put("com.fenmetia.app.ui.groups.GroupAnnouncementViewModel", ((Provider) groupAnnouncementViewModelProvider)).put("com.fenmetia.app.ui.groups.GroupCheckinVM", ((Provider) groupCheckinVMProvider)).put("com.fenmetia.app.ui.groups.GroupEventsVM", ((Provider) groupEventsVMProvider)).put("com.fenmetia.app.ui.groups.GroupInviteLinkVM", ((Provider) groupInviteLinkVMProvider)).put("com.fenmetia.app.ui.groups.GroupJoinRequestsVM", ((Provider) groupJoinRequestsVMProvider)).put("com.fenmetia.app.ui.groups.GroupMembersViewModel", ((Provider) groupMembersViewModelProvider)).put("com.fenmetia.app.ui.groups.GroupRoleVM", ((Provider) groupRoleVMProvider)).put("com.fenmetia.app.ui.groups.GroupSettingsViewModel", ((Provider) groupSettingsViewModelProvider)).put("com.fenmetia.app.ui.auth.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.fenmetia.app.ui.chat.MentionsViewModel", ((Provider) mentionsViewModelProvider)).put("com.fenmetia.app.ui.moments.MomentsVM", ((Provider) momentsVMProvider)).put("com.fenmetia.app.ui.chat.PollViewModel", ((Provider) pollViewModelProvider)).put("com.fenmetia.app.ui.profile.ProfileEditVM", ((Provider) profileEditVMProvider)).put("com.fenmetia.app.ui.profile.ProfileVM", ((Provider) profileVMProvider)).put("com.fenmetia.app.ui.profile.QRCodeVM", ((Provider) qRCodeVMProvider)).put("com.fenmetia.app.ui.auth.RegisterViewModel", ((Provider) registerViewModelProvider)).put("com.fenmetia.app.ui.settings.RemindersViewModel", ((Provider) remindersViewModelProvider)).put("com.fenmetia.app.ui.search.SearchVM", ((Provider) searchVMProvider)).put("com.fenmetia.app.ui.stickers.StickerManagementViewModel", ((Provider) stickerManagementViewModelProvider)).put("com.fenmetia.app.ui.settings.TwoFactorManagementVM", ((Provider) twoFactorManagementVMProvider)).put("com.fenmetia.app.ui.auth.TwoFactorViewModel", ((Provider) twoFactorViewModelProvider)).build();
    }

    /**
     * Empty because no view model here is created with assisted arguments; all of them come from
     * the map above.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Dispatches view-model construction by id. It reads singleton providers through
     * singletonCImpl and the saved-state handle through viewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Returns a fresh ViewModel on each call. Its dependencies are the cached singletons, so two
       * ViewModels of the same class share their repositories.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The case order must match the ids in initialize. A mismatched id builds a different
        // ViewModel, and the unchecked cast then fails where the caller uses the result.
        switch (id) {
          case 0: // com.fenmetia.app.ui.contacts.AddContactViewModel 
          // Example: one AddContactViewModel request triggers contactRepositoryProvider and
          // authRepositoryProvider. On a cold graph this builds the whole Retrofit chain once,
          // plus AuthApi and WebSocketService.
          return (T) new AddContactViewModel(singletonCImpl.contactRepositoryProvider.get(), singletonCImpl.authRepositoryProvider.get());

          case 1: // com.fenmetia.app.ui.settings.BanAppealVM 
          return (T) new BanAppealVM(singletonCImpl.provideSettingsApiProvider.get());

          case 2: // com.fenmetia.app.ui.settings.BlockedUsersViewModel 
          return (T) new BlockedUsersViewModel(singletonCImpl.contactRepositoryProvider.get());

          case 3: // com.fenmetia.app.ui.calls.CallHistoryVM 
          return (T) new CallHistoryVM(singletonCImpl.callRepositoryProvider.get());

          case 4: // com.fenmetia.app.navigation.CallNavViewModel 
          // Gets only the shared WebSocketService.
          return (T) new CallNavViewModel(singletonCImpl.webSocketServiceProvider.get());

          case 5: // com.fenmetia.app.ui.calls.CallViewModel 
          // Gets the same WebSocketService instance that WebRTCService was constructed with, since
          // both read the one cached provider.
          return (T) new CallViewModel(singletonCImpl.callRepositoryProvider.get(), singletonCImpl.webRTCServiceProvider.get(), singletonCImpl.webSocketServiceProvider.get(), singletonCImpl.preferencesManagerProvider.get());

          case 6: // com.fenmetia.app.ui.settings.ChangePasswordViewModel 
          return (T) new ChangePasswordViewModel(singletonCImpl.authRepositoryProvider.get());

          case 7: // com.fenmetia.app.ui.chat.ChatViewModel 
          // The widest consumer, with nine dependencies: five repositories, the upload and socket
          // services, preferences and the application Context. Its first creation can build most
          // of the singleton graph.
          return (T) new ChatViewModel(singletonCImpl.chatRepositoryProvider.get(), singletonCImpl.conversationRepositoryProvider.get(), singletonCImpl.groupRepositoryProvider.get(), singletonCImpl.contactRepositoryProvider.get(), singletonCImpl.callRepositoryProvider.get(), singletonCImpl.fileUploadServiceProvider.get(), singletonCImpl.webSocketServiceProvider.get(), singletonCImpl.preferencesManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.fenmetia.app.ui.contacts.ContactDetailViewModel 
          // Mixes raw APIs (UserApi, ReportApi) with repositories. The API instances still come
          // from the shared Retrofit.
          return (T) new ContactDetailViewModel(singletonCImpl.provideUserApiProvider.get(), singletonCImpl.conversationRepositoryProvider.get(), singletonCImpl.contactRepositoryProvider.get(), singletonCImpl.callRepositoryProvider.get(), singletonCImpl.provideReportApiProvider.get());

          case 9: // com.fenmetia.app.ui.contacts.ContactListViewModel 
          return (T) new ContactListViewModel(singletonCImpl.contactRepositoryProvider.get(), singletonCImpl.webSocketServiceProvider.get());

          case 10: // com.fenmetia.app.ui.contacts.ContactSettingsViewModel 
          return (T) new ContactSettingsViewModel(singletonCImpl.contactRepositoryProvider.get(), singletonCImpl.conversationRepositoryProvider.get());

          case 11: // com.fenmetia.app.ui.chat.ConversationListViewModel 
          return (T) new ConversationListViewModel(singletonCImpl.conversationRepositoryProvider.get(), singletonCImpl.webSocketServiceProvider.get(), singletonCImpl.preferencesManagerProvider.get());

          case 12: // com.fenmetia.app.ui.contacts.CreateGroupVM 
          return (T) new CreateGroupVM(singletonCImpl.contactRepositoryProvider.get(), singletonCImpl.groupRepositoryProvider.get());

          case 13: // com.fenmetia.app.ui.moments.CreateMomentVM 
          return (T) new CreateMomentVM(singletonCImpl.momentRepositoryProvider.get(), singletonCImpl.fileUploadServiceProvider.get());

          case 14: // com.fenmetia.app.ui.settings.DataExportViewModel 
          return (T) new DataExportViewModel(singletonCImpl.authRepositoryProvider.get());

          case 15: // com.fenmetia.app.ui.settings.DeleteAccountViewModel 
          return (T) new DeleteAccountViewModel(singletonCImpl.authRepositoryProvider.get());

          case 16: // com.fenmetia.app.ui.settings.DeviceManagementVM 
          return (T) new DeviceManagementVM(singletonCImpl.authRepositoryProvider.get());

          case 17: // com.fenmetia.app.ui.settings.DraftsViewModel 
          return (T) new DraftsViewModel(singletonCImpl.provideSettingsApiProvider.get());

          case 18: // com.fenmetia.app.ui.settings.ExportChatViewModel 
          // Receives the component's SavedStateHandle directly, not through a provider, so it
          // reads the same handle object the component was built with.
          return (T) new ExportChatViewModel(singletonCImpl.provideChatApiProvider.get(), viewModelCImpl.savedStateHandle);

          case 19: // com.fenmetia.app.ui.settings.FavoritesViewModel 
          return (T) new FavoritesViewModel(singletonCImpl.chatRepositoryProvider.get());

          case 20: // com.fenmetia.app.ui.auth.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(singletonCImpl.authRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // com.fenmetia.app.ui.contacts.FriendRequestsViewModel 
          return (T) new FriendRequestsViewModel(singletonCImpl.contactRepositoryProvider.get());

          case 22: // com.fenmetia.app.ui.groups.GroupAnnouncementViewModel 
          return (T) new GroupAnnouncementViewModel(singletonCImpl.groupRepositoryProvider.get());

          case 23: // com.fenmetia.app.ui.groups.GroupCheckinVM 
          // Combines two repositories with the SavedStateHandle. As with the other group view
          // models here, its saved state comes from the component, not from a singleton.
          return (T) new GroupCheckinVM(singletonCImpl.groupRepositoryProvider.get(), singletonCImpl.authRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 24: // com.fenmetia.app.ui.groups.GroupEventsVM 
          return (T) new GroupEventsVM(singletonCImpl.groupRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 25: // com.fenmetia.app.ui.groups.GroupInviteLinkVM 
          return (T) new GroupInviteLinkVM(singletonCImpl.groupRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 26: // com.fenmetia.app.ui.groups.GroupJoinRequestsVM 
          return (T) new GroupJoinRequestsVM(singletonCImpl.groupRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 27: // com.fenmetia.app.ui.groups.GroupMembersViewModel 
          return (T) new GroupMembersViewModel(singletonCImpl.groupRepositoryProvider.get());

          case 28: // com.fenmetia.app.ui.groups.GroupRoleVM 
          return (T) new GroupRoleVM(singletonCImpl.groupRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 29: // com.fenmetia.app.ui.groups.GroupSettingsViewModel 
          return (T) new GroupSettingsViewModel(singletonCImpl.groupRepositoryProvider.get(), singletonCImpl.preferencesManagerProvider.get());

          case 30: // com.fenmetia.app.ui.auth.LoginViewModel 
          // The application Context comes from the module on each construction, not from a
          // Provider field.
          return (T) new LoginViewModel(singletonCImpl.authRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31: // com.fenmetia.app.ui.chat.MentionsViewModel 
          return (T) new MentionsViewModel(singletonCImpl.mentionRepositoryProvider.get());

          case 32: // com.fenmetia.app.ui.moments.MomentsVM 
          // Shares ContactRepository and ReportApi with other view models, and PreferencesManager
          // with the network chain.
          return (T) new MomentsVM(singletonCImpl.momentRepositoryProvider.get(), singletonCImpl.contactRepositoryProvider.get(), singletonCImpl.provideReportApiProvider.get(), singletonCImpl.preferencesManagerProvider.get());

          case 33: // com.fenmetia.app.ui.chat.PollViewModel 
          return (T) new PollViewModel(singletonCImpl.pollRepositoryProvider.get());

          case 34: // com.fenmetia.app.ui.profile.ProfileEditVM 
          return (T) new ProfileEditVM(singletonCImpl.provideUserApiProvider.get(), singletonCImpl.authRepositoryProvider.get(), singletonCImpl.fileUploadServiceProvider.get());

          case 35: // com.fenmetia.app.ui.profile.ProfileVM 
          return (T) new ProfileVM(singletonCImpl.authRepositoryProvider.get());

          case 36: // com.fenmetia.app.ui.profile.QRCodeVM 
          return (T) new QRCodeVM(singletonCImpl.authRepositoryProvider.get());

          case 37: // com.fenmetia.app.ui.auth.RegisterViewModel 
          return (T) new RegisterViewModel(singletonCImpl.authRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 38: // com.fenmetia.app.ui.settings.RemindersViewModel 
          return (T) new RemindersViewModel(singletonCImpl.provideSettingsApiProvider.get());

          case 39: // com.fenmetia.app.ui.search.SearchVM 
          return (T) new SearchVM(singletonCImpl.contactRepositoryProvider.get(), singletonCImpl.chatRepositoryProvider.get());

          case 40: // com.fenmetia.app.ui.stickers.StickerManagementViewModel 
          return (T) new StickerManagementViewModel(singletonCImpl.provideSettingsApiProvider.get());

          case 41: // com.fenmetia.app.ui.settings.TwoFactorManagementVM 
          // Receives AuthApi directly as well as through AuthRepository. Both refer to the same
          // cached AuthApi.
          return (T) new TwoFactorManagementVM(singletonCImpl.authRepositoryProvider.get(), singletonCImpl.provideAuthApiProvider.get());

          case 42: // com.fenmetia.app.ui.auth.TwoFactorViewModel 
          return (T) new TwoFactorViewModel(singletonCImpl.authRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // An id outside 0 to 42 means a provider was wired without a case, and it fails fast
          // with the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Service instance. Only PushService has an injection method in the resulting
   * component.
   */
  private static final class ServiceCBuilder implements IMChatApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException here.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public IMChatApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was not called. Each build creates a new
      // ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service-scope component. It owns no bindings and injects members from the singleton graph.
   */
  private static final class ServiceCImpl extends IMChatApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * The public injection point delegates to a helper that returns the instance, keeping the
     * field assignments in one place.
     */
    @Override
    public void injectPushService(PushService pushService) {
      injectPushService2(pushService);
    }

    /**
     * Sets PushService's socket field from the cached singleton, so the service and the rest of
     * the app share one WebSocketService. If that service has not been built yet, this call builds
     * it, along with PreferencesManager.
     */
    private PushService injectPushService2(PushService instance) {
      PushService_MembersInjector.injectWsService(instance, singletonCImpl.webSocketServiceProvider.get());
      return instance;
    }
  }
}
