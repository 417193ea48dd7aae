/*
 * Builds the application-wide object graph. The constructor ties more than a hundred provider
 * fields to numeric ids, and the methods below assemble objects by calling get() on those
 * providers and adding parts they create fresh on each call. Long-lived pieces such as the
 * database, the preference store, the user account repository and the analytics repository come
 * from providers. API factories, storage accessors and most use cases are rebuilt per call. Four
 * Dagger DelegateFactory placeholders get their delegates late in the constructor, so anything
 * that reads them must run after construction. Network access goes through
 * createApiServiceFactory, which combines ten provider values into a fresh NetworkClient.
 */
package di;

import android.app.Application;
import android.content.Context;

import com.fenbetia.chronosnba.data.local.database.initializer.FenbetiaDatabase;
import com.fenbetia.chronosnba.observer.AppBackendCompatObserver;
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver;

import app.sync.ReportIssueChecker;
import app.sync.SettingRepository;
import app.sync.UserAccountRepositoryImpl;
import app.sync.FirebaseAnalyticsRepository;
import app.sync.FormatSettingsManager;
import app.sync.UserPreferencesRepository;
import app.sync.FontFileRepository;
import app.sync.UserPreferences;
import app.sync.PushTagRepository;
import app.sync.WatchSessionStore;
import app.auth2.PushTokenServiceHolder;
import app.sync.CollectionSyncRepository;
import app.sync.CountdownSyncRepository;
import app.sync.FavoriteTeamSyncer;

import app.background.ApplicationEntryPoint;

import app.ble2.FenbetiaBleService;

import app.jobs.m0;

import app.changes.steps.StepsChangeManagerService;

import app.auth2.OpenIdKeyProvider;
import app.auth2.PushTagWebService;
import app.auth2.TokenExchanger;
import app.auth2.AccountService;
import datasource.AuthRemoteSource;
import app.auth2.LogRepository;
import app.auth2.WatchOwnerServiceHolder;
import app.auth2.TokenRepository;
import app.auth2.TileService;
import app.auth2.AuthManager;

import app.auth3.TokenRefresher;
import app.auth3.WeChatLogin;
import app.auth3.HostingRegionChecker;
import app.auth3.LogSender;
import app.auth3.AuthAccountService;
import app.auth3.PushTokenUpdater;

import app.sync7.AnalyticsTracker;
import app.sync7.ReleaseNoteProvider;
import app.sync7.ReportSender;
import app.sync7.FirmwareUpdateChecker;
import app.sync7.AnalyticsTracker2;
import kotlinx.coroutines.CoroutineDispatcher;

import app.di.ComponentProvider;

/**
 * Application-wide dependency graph. Providers are created through {@link ComponentProvider} ids;
 * the DelegateFactory fields are wired late to break dependency cycles.
 */
public final class AppComponent implements AppSingletonComponent, ApplicationEntryPoint, dl.a_2,
        dagger.hilt.android.internal.managers.c, dagger.hilt.android.internal.managers.ServiceComponentBuilderSource,
        entrypoint.ComponentSource {
    public final AppComponent self = this;
    /**
     * Its field a supplies the Context to every method here that needs one. The module is also
     * passed to cg.h_2.c wherever an Application is typed, and contextHolder hands the module
     * itself out.
     */
    public final gl.a_2 applicationModule;
    /**
     * In this class it is read only by accessDispatcherModule. The dispatchers passed to the
     * constructors below are read from m0.c instead.
     */
    public final app.integration.AppServices dispatcherModule;
    public final app.integration.AppServices getCacheProvider;
    /**
     * Yields the FenbetiaDatabase (id 3), which is the source of every DAO handed out below.
     * fontFileRepository and createFontSyncManager also fetch it to build a FontFileRepository.
     */
    public javax.inject.Provider databaseProvider;
    /**
     * Cast to app.device3.DeviceSettings wherever it is read, including in every
     * createApiServiceFactory call, where it becomes the last argument of NetworkClient.
     */
    public javax.inject.Provider httpClientProvider;
    /**
     * Yields the LoggingInterceptorProvider. createTokenValidator reads it twice per call, once
     * for TokenRepository and once for OpenIdKeyProvider. tileService and createApiServiceFactory
     * each read it once.
     */
    public javax.inject.Provider eventsProvider;
    public javax.inject.Provider syncProvider2;
    /**
     * Yields the PreferenceStore under all the storage helpers here: StorageAccessor,
     * StorageRepository, HuaweiStorageChecker, FirmwareUpdateStore and the SecureStorageHolder
     * variants. Those wrappers are new on each call, and each one wraps whatever this provider
     * returns at that moment. preferenceStoreProvider exposes it unchanged.
     */
    public javax.inject.Provider loggerProvider;
    /**
     * Cast to auth.AuthenticationTokens and passed as the last argument to app.auth.AuthManager in
     * createAuthManager.
     */
    public javax.inject.Provider mapperFactory;
    /**
     * Yields the app.auth.RemoteServiceProvider. createApiServiceFactory passes it, together with
     * the NetworkClient it just built, into each new ApiServiceFactory.
     */
    public javax.inject.Provider filterProvider;
    /**
     * Cast to WeChatLogin in authHandler, the one place this class reads it. loaderProvider2 is a
     * separate field with its own id.
     */
    public javax.inject.Provider loaderProvider;
    /**
     * This TokenAuthenticator, together with the AuthenticationHeaderInterceptor from
     * networkProvider, forms the AuthenticatorComponents of each NetworkClient built in
     * createApiServiceFactory.
     */
    public javax.inject.Provider tokenAuthenticatorProvider;
    public javax.inject.Provider networkProvider;
    public javax.inject.Provider handlerProvider;
    /**
     * packageProvider, cursorProvider, trackerProvider, dataSourceProvider and parserProvider (ids
     * 13 and 15 to 18) are each read once per createApiServiceFactory call.
     */
    public javax.inject.Provider packageProvider;
    public javax.inject.Provider cursorProvider;
    public javax.inject.Provider trackerProvider;
    public javax.inject.Provider dataSourceProvider;
    public javax.inject.Provider parserProvider;
    /**
     * Id 2. Most account, sync and settings builders read it as
     * app.repository.UserAccountRepository, and userAccountRepositoryProvider exposes it.
     */
    public javax.inject.Provider settingsProvider;
    public javax.inject.Provider storeProvider;
    public javax.inject.Provider serviceProvider;
    public javax.inject.Provider presenterProvider;
    public javax.inject.Provider viewProvider;
    /**
     * Yields the CollectionSyncRepository read by favoriteTeamSyncer and countdownRepository.
     */
    public javax.inject.Provider syncProvider;
    /**
     * Yields the SettingRepository used by formatSettingsManager; settingRepositoryProvider
     * exposes it.
     */
    public javax.inject.Provider accountProvider;
    /**
     * Placeholder for the FenbetiaBleService. Its delegate, a DoubleCheck over id 0, is set near
     * the end of the constructor. After that, every get() returns one cached instance. A get()
     * before that point throws IllegalStateException from Dagger's DelegateFactory.
     */
    public dagger.internal.DelegateFactory getRepositoryFactory;
    public javax.inject.Provider favoritesProvider;
    public javax.inject.Provider getTeamProvider;
    /**
     * Cast to changes.ChangeManager in formatSettingsManager and exposed as changeManagerProvider.
     */
    public javax.inject.Provider getUserProvider;
    public javax.inject.Provider getPlayerProvider;
    /**
     * Placeholder for the SyncManager, filled with a DoubleCheck over id 25. Once it is set,
     * favoriteTeamSyncer, formatSettingsManager and countdownRepository all receive the same
     * instance.
     */
    public dagger.internal.DelegateFactory getPreferenceProvider;
    /**
     * Despite its name, it is cast to UserPreferences in createAuthAccountService.
     */
    public javax.inject.Provider getNetworkClientProvider;
    /**
     * Yields the NetworkAvailabilityObserver that tileService passes to TileService.
     */
    public javax.inject.Provider getNetworkObserverProvider;
    /**
     * Its delegate is the bare ComponentProvider for id 35, with no DoubleCheck around it. Whether
     * repeated get() calls return the same object therefore depends on what id 35 builds.
     */
    public dagger.internal.DelegateFactory getOwnerProvider;
    /**
     * Yields the AppBackendCompatObserver handed to every HostingRegionChecker built in
     * createHostingRegionChecker.
     */
    public javax.inject.Provider compatObserverProvider;
    /**
     * Yields the UserPreferencesRepository used by reportSender; userPreferencesRepositoryProvider
     * exposes it.
     */
    public javax.inject.Provider getTokenProvider;
    public javax.inject.Provider alarmProvider;
    public javax.inject.Provider getScoreProvider;
    public javax.inject.Provider getSourceProvider;
    /**
     * A DoubleCheck over id 34: the first get() builds the value, and every later call returns
     * that same object.
     */
    public javax.inject.Provider getLazyProvider;
    public javax.inject.Provider gameProvider;
    /**
     * Yields the FirebaseAnalyticsRepository that every tracker built here wraps:
     * AnalyticsTracker, AnalyticsTracker2 and WatchEventTracker. It is also passed directly to
     * FormatSettingsManager and WatchRegistrationManager.
     */
    public javax.inject.Provider statsProvider2;
    public javax.inject.Provider getPreferenceProvider2;
    public javax.inject.Provider statsProvider;
    /**
     * Yields the app.data.query.TeamDao that favoriteTeamSyncer passes on.
     */
    public javax.inject.Provider teamDaoProvider;
    public javax.inject.Provider getPushProvider;
    /**
     * Despite its name, it yields the PushTagRepository, as its cast in favoriteTeamSyncer and the
     * pushTagRepositoryProvider accessor show.
     */
    public javax.inject.Provider analyticsProvider;
    public javax.inject.Provider historyProvider;
    public javax.inject.Provider getLinkProvider;
    /**
     * Yields the StepsChangeDao behind StepsChangeManagerService.
     */
    public javax.inject.Provider feedProvider;
    public javax.inject.Provider mapperProvider;
    public javax.inject.Provider converterProvider;
    public javax.inject.Provider validatorProvider;
    public javax.inject.Provider snapshotHelperProvider;
    public javax.inject.Provider platformClientProvider;
    public javax.inject.Provider formatterProvider;
    public javax.inject.Provider mediaRouterProvider;
    /**
     * Placeholder filled with a DoubleCheck over id 19 and exposed by watchRepositoryProvider.
     * Like the other placeholders, it must not be read before its setDelegate line runs.
     */
    public dagger.internal.DelegateFactory createMediaRouter;
    public javax.inject.Provider profileProvider;
    /**
     * Yields the CountDownDao that countdownRepository passes first to CountdownSyncRepository.
     */
    public javax.inject.Provider remoteProvider;
    public javax.inject.Provider gateProvider;
    /**
     * A bare ComponentProvider for id 27, stored without a caching wrapper.
     */
    public ComponentProvider contextSupplier;
    public javax.inject.Provider reporterProvider;
    /**
     * A DoubleCheck over id 61. createFirmwareCompatibilityChecker casts it to
     * securestore.FeatureFlagRepository, so every checker receives the one cached instance.
     */
    public javax.inject.Provider preferenceProvider2;
    public javax.inject.Provider createLiveFeed;
    public javax.inject.Provider feedProvider3;
    public javax.inject.Provider createRepository2;
    public javax.inject.Provider createRepository;
    public javax.inject.Provider gameProvider3;
    public javax.inject.Provider demoRepositoryImpl;
    public javax.inject.Provider playerStoreProvider;
    public javax.inject.Provider teamStoreProvider;
    public javax.inject.Provider seasonProvider;
    public javax.inject.Provider resolver;
    public javax.inject.Provider sessionProvider;
    public javax.inject.Provider provider2;
    public javax.inject.Provider mediaProvider;
    public javax.inject.Provider syncProvider3;
    public javax.inject.Provider shareProvider;
    // The dashboard's shared repository (HiltDashboardFragment), one instance for the application.
    public final javax.inject.Provider sharedRepositoryProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider<repository.SharedRepository>) repository.SharedRepository::new);
    public javax.inject.Provider nativeLib;
    public javax.inject.Provider reporter;
    public javax.inject.Provider themeProvider;
    public javax.inject.Provider engine;
    public javax.inject.Provider pollProvider;
    public javax.inject.Provider provider3;
    public javax.inject.Provider bridge;
    public javax.inject.Provider controller;
    public javax.inject.Provider queueProvider;
    public javax.inject.Provider helper;
    public javax.inject.Provider loaderProvider2;
    /**
     * The raw ComponentProvider for id 88. Calling get() on it directly bypasses the DoubleCheck
     * held by optionalSupplier and cacheSupplier, and so skips their cached value.
     */
    public ComponentProvider backendSupplier;
    /**
     * Caching wrapper around backendSupplier. The result of its first get() is reused by every
     * later call.
     */
    public javax.inject.Provider optionalSupplier;
    public javax.inject.Provider tracker;
    public javax.inject.Provider rateProvider;
    public javax.inject.Provider requestProvider;
    public javax.inject.Provider requestProvider2;
    public javax.inject.Provider manager;
    public javax.inject.Provider routerProvider;
    public javax.inject.Provider displayProvider;
    public javax.inject.Provider displayProvider2;
    public javax.inject.Provider helper2;
    public javax.inject.Provider cacheProvider;
    public javax.inject.Provider batchProvider;
    public javax.inject.Provider sinkProvider;
    /**
     * Holds the same object as optionalSupplier, not a copy, so both fields return one cached
     * value from id 88.
     */
    public javax.inject.Provider cacheSupplier;
    public javax.inject.Provider appStateTrackerProvider;
    public javax.inject.Provider accountRepositoryProvider;
    public javax.inject.Provider remoteConfigManagerProvider;
    public javax.inject.Provider sessionRepositoryProvider;
    public javax.inject.Provider bluetoothStateObserverProvider;
    public javax.inject.Provider authObserverProvider;
    public javax.inject.Provider workSchedulerProvider;

    /**
     * Assigns the three modules, then the provider fields. Each DelegateFactory placeholder is
     * created empty and gets its delegate later in this constructor: getOwnerProvider (id 35)
     * first, then getPreferenceProvider (25), createMediaRouter (19) and getRepositoryFactory (0).
     * A get() on a placeholder before its setDelegate line throws IllegalStateException.
     */
    public AppComponent(app.integration.AppServices cacheModule, gl.a_2 applicationModule, app.integration.AppServices dispatcherModule) {
        this.applicationModule = applicationModule;
        this.dispatcherModule = dispatcherModule;
        this.getCacheProvider = cacheModule;
        // Ids run from 0 to 107 and each is used exactly once in this constructor, though not in
        // field order. The id, not the field name, decides what a provider builds. The names also
        // don't match what the providers yield. The casts below show httpClientProvider giving
        // DeviceSettings, loggerProvider a PreferenceStore and eventsProvider a
        // LoggingInterceptorProvider.
        databaseProvider = inject.ScopedProviders.create(this, 3);
        httpClientProvider = inject.ScopedProviders.create(this, 6);
        eventsProvider = inject.ScopedProviders.create(this, 5);
        syncProvider2 = inject.ScopedProviders.create(this, 8);
        loggerProvider = inject.ScopedProviders.create(this, 7);
        mapperFactory = inject.ScopedProviders.create(this, 9);
        filterProvider = inject.ScopedProviders.create(this, 11);
        loaderProvider = inject.ScopedProviders.create(this, 10);
        tokenAuthenticatorProvider = inject.ScopedProviders.create(this, 4);
        networkProvider = inject.ScopedProviders.create(this, 12);
        handlerProvider = inject.ScopedProviders.create(this, 14);
        packageProvider = inject.ScopedProviders.create(this, 13);
        cursorProvider = inject.ScopedProviders.create(this, 15);
        trackerProvider = inject.ScopedProviders.create(this, 16);
        dataSourceProvider = inject.ScopedProviders.create(this, 17);
        parserProvider = inject.ScopedProviders.create(this, 18);
        settingsProvider = inject.ScopedProviders.create(this, 2);
        storeProvider = inject.ScopedProviders.create(this, 1);
        serviceProvider = inject.ScopedProviders.create(this, 21);
        presenterProvider = inject.ScopedProviders.create(this, 23);
        viewProvider = inject.ScopedProviders.create(this, 24);
        syncProvider = inject.ScopedProviders.create(this, 22);
        accountProvider = inject.ScopedProviders.create(this, 20);
        // Created before its delegate exists. Its setDelegate runs after createLiveFeed is
        // assigned, the last of the four placeholders to be filled.
        getRepositoryFactory = new dagger.internal.DelegateFactory();
        favoritesProvider = inject.ScopedProviders.create(this, 31);
        getTeamProvider = inject.ScopedProviders.create(this, 30);
        getUserProvider = inject.ScopedProviders.create(this, 29);
        getPlayerProvider = inject.ScopedProviders.create(this, 32);
        getPreferenceProvider = new dagger.internal.DelegateFactory();
        getNetworkClientProvider = inject.ScopedProviders.create(this, 36);
        getNetworkObserverProvider = inject.ScopedProviders.create(this, 38);
        getOwnerProvider = new dagger.internal.DelegateFactory();
        compatObserverProvider = inject.ScopedProviders.create(this, 37);
        getTokenProvider = inject.ScopedProviders.create(this, 40);
        alarmProvider = inject.ScopedProviders.create(this, 39);
        getScoreProvider = inject.ScopedProviders.create(this, 41);
        getSourceProvider = inject.ScopedProviders.create(this, 42);
        // A DelegateFactory accepts one delegate. A second setDelegate on the same placeholder
        // throws IllegalStateException, so each placeholder is set once in this constructor.
        dagger.internal.DelegateFactory.setDelegate(getOwnerProvider, new ComponentProvider(this, 35));
        // Wrapping id 34 in DoubleCheck here means getLazyProvider builds its value once, on first
        // use.
        getLazyProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 34));
        gameProvider = inject.ScopedProviders.create(this, 43);
        statsProvider2 = inject.ScopedProviders.create(this, 33);
        getPreferenceProvider2 = inject.ScopedProviders.create(this, 28);
        statsProvider = inject.ScopedProviders.create(this, 45);
        teamDaoProvider = inject.ScopedProviders.create(this, 46);
        getPushProvider = inject.ScopedProviders.create(this, 48);
        analyticsProvider = inject.ScopedProviders.create(this, 47);
        historyProvider = inject.ScopedProviders.create(this, 44);
        getLinkProvider = inject.ScopedProviders.create(this, 50);
        feedProvider = inject.ScopedProviders.create(this, 53);
        mapperProvider = inject.ScopedProviders.create(this, 52);
        converterProvider = inject.ScopedProviders.create(this, 51);
        validatorProvider = inject.ScopedProviders.create(this, 49);
        snapshotHelperProvider = inject.ScopedProviders.create(this, 55);
        platformClientProvider = inject.ScopedProviders.create(this, 56);
        formatterProvider = inject.ScopedProviders.create(this, 54);
        mediaRouterProvider = inject.ScopedProviders.create(this, 58);
        createMediaRouter = new dagger.internal.DelegateFactory();
        profileProvider = inject.ScopedProviders.create(this, 57);
        remoteProvider = inject.ScopedProviders.create(this, 59);
        gateProvider = inject.ScopedProviders.create(this, 60);
        contextSupplier = new ComponentProvider(this, 27);
        reporterProvider = inject.ScopedProviders.create(this, 26);
        // The SyncManager delegate is cached through DoubleCheck, unlike the delegate of
        // getOwnerProvider.
        dagger.internal.DelegateFactory.setDelegate(getPreferenceProvider, dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 25)));
        dagger.internal.DelegateFactory.setDelegate(createMediaRouter, dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 19)));
        preferenceProvider2 = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 61));
        createLiveFeed = inject.ScopedProviders.create(this, 62);
        // From this line on, getRepositoryFactory can hand out the FenbetiaBleService.
        // favoriteTeamSyncer, countdownRepository, firmwareUpdateChecker and watchSessionStore all
        // read it through the placeholder.
        dagger.internal.DelegateFactory.setDelegate(getRepositoryFactory, dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 0)));
        feedProvider3 = dagger.internal.DoubleCheck.provider(new ComponentProvider(this, 63));
        createRepository2 = inject.ScopedProviders.create(this, 65);
        createRepository = inject.ScopedProviders.create(this, 64);
        gameProvider3 = inject.ScopedProviders.create(this, 66);
        demoRepositoryImpl = inject.ScopedProviders.create(this, 67);
        playerStoreProvider = inject.ScopedProviders.create(this, 69);
        teamStoreProvider = inject.ScopedProviders.create(this, 70);
        seasonProvider = inject.ScopedProviders.create(this, 71);
        resolver = inject.ScopedProviders.create(this, 72);
        sessionProvider = inject.ScopedProviders.create(this, 73);
        provider2 = inject.ScopedProviders.create(this, 74);
        mediaProvider = inject.ScopedProviders.create(this, 75);
        syncProvider3 = inject.ScopedProviders.create(this, 76);
        shareProvider = inject.ScopedProviders.create(this, 77);
        nativeLib = inject.ScopedProviders.create(this, 78);
        reporter = inject.ScopedProviders.create(this, 79);
        themeProvider = inject.ScopedProviders.create(this, 68);
        engine = inject.ScopedProviders.create(this, 80);
        pollProvider = inject.ScopedProviders.create(this, 82);
        provider3 = inject.ScopedProviders.create(this, 81);
        bridge = inject.ScopedProviders.create(this, 83);
        controller = inject.ScopedProviders.create(this, 84);
        queueProvider = inject.ScopedProviders.create(this, 85);
        helper = inject.ScopedProviders.create(this, 86);
        loaderProvider2 = inject.ScopedProviders.create(this, 87);
        // backendSupplier is assigned inside this expression. cacheSupplier at the end of the
        // constructor reuses this same cached provider, so moving that statement above
        // this one would pass null.
        optionalSupplier = dagger.internal.DoubleCheck.provider(backendSupplier = new ComponentProvider(this, 88));
        tracker = inject.ScopedProviders.create(this, 91);
        rateProvider = inject.ScopedProviders.create(this, 90);
        requestProvider = inject.ScopedProviders.create(this, 92);
        requestProvider2 = inject.ScopedProviders.create(this, 89);
        manager = inject.ScopedProviders.create(this, 93);
        routerProvider = inject.ScopedProviders.create(this, 94);
        displayProvider = inject.ScopedProviders.create(this, 96);
        displayProvider2 = inject.ScopedProviders.create(this, 95);
        helper2 = inject.ScopedProviders.create(this, 97);
        cacheProvider = inject.ScopedProviders.create(this, 98);
        batchProvider = inject.ScopedProviders.create(this, 99);
        sinkProvider = inject.ScopedProviders.create(this, 100);
        cacheSupplier = optionalSupplier;
        // The app-wide objects the application reads at its start, ids 101 to 107.
        appStateTrackerProvider = inject.ScopedProviders.create(this, 101);
        accountRepositoryProvider = inject.ScopedProviders.create(this, 102);
        remoteConfigManagerProvider = inject.ScopedProviders.create(this, 103);
        sessionRepositoryProvider = inject.ScopedProviders.create(this, 104);
        bluetoothStateObserverProvider = inject.ScopedProviders.create(this, 105);
        authObserverProvider = inject.ScopedProviders.create(this, 106);
        workSchedulerProvider = inject.ScopedProviders.create(this, 107);
    }

    /**
     * Returns the placeholder object, not its value. A caller may keep it before its delegate is
     * set, but may call get() only after construction.
     */
    public static dagger.internal.DelegateFactory watchRepositoryProvider(AppComponent component) {
        return component.createMediaRouter;
    }

    /**
     * Hands out the FenbetiaBleService placeholder itself. Every get() after construction returns
     * the instance cached from id 0.
     */
    public static dagger.internal.DelegateFactory fenbetiaBleServiceProvider(AppComponent component) {
        return component.getRepositoryFactory;
    }

    /**
     * Each call builds a new ActivityTransferScheduler on the application Context from
     * applicationModule.a.
     */
    public static app.migration2.ActivityTransferScheduler activityTransferScheduler(AppComponent component) {
        Context context = component.applicationModule.a;
        na.a_2.S0(context);
        return new app.migration2.ActivityTransferScheduler(context);
    }

    /**
     * Each call builds a fresh ApiServiceFactory, and with it a new NetworkClient, before wrapping
     * it.
     */
    public static app.sync5.ApiServiceHolder apiServiceHolder(AppComponent component) {
        return new app.sync5.ApiServiceHolder(component.createApiServiceFactory());
    }

    /**
     * Wraps the PreferenceStore from loggerProvider in a new SecureStorageHolderE on each call.
     */
    public static app.sync3.SecureStorageHolderE provideSecureStorageHolderE(AppComponent component) {
        return new app.sync3.SecureStorageHolderE((app.prefs.PreferenceStore) component.loggerProvider.get());
    }

    /**
     * Delegates to createAuthManager. Each call therefore builds a whole new app.auth.AuthManager
     * with its own TokenValidator, TokenRefresher and four StorageAccessors.
     */
    public static app.auth.AuthManager networkAuthManager(AppComponent component) {
        return component.createAuthManager();
    }

    /**
     * Arguments are evaluated left to right. The imported app.auth2.AuthManager from
     * createAuthManagerHelper comes first, then app.auth.AuthManager from createAuthManager. Each
     * of the two builds its own TokenValidator, so one call creates two validators and their HTTP
     * helpers.
     */
    public static app.auth3.AuthHandler authHandler(AppComponent component) {
        return new app.auth3.AuthHandler(component.createAuthManagerHelper(), component.createAuthManager(), new app.core.TermsAssets(null), component.huaweiStorageChecker(), (WeChatLogin) component.loaderProvider.get());
    }

    /**
     * getRepositoryFactory is a DelegateFactory, so this and every other provide method that reads
     * it only works once the constructor has returned. The cast requires id 0 to build a
     * FenbetiaBleService.
     */
    public static WatchSessionStore watchSessionStore(AppComponent component) {
        FenbetiaBleService bleService = (FenbetiaBleService) component.getRepositoryFactory.get();
        app.device3.DeviceSettings deviceSettings = (app.device3.DeviceSettings) component.httpClientProvider.get();
        CoroutineDispatcher dispatcher = m0.c;
        na.a_2.S0(dispatcher);
        return new WatchSessionStore(bleService, deviceSettings, dispatcher);
    }

    /**
     * The returned type is app.di2.AppComponent, a different class from this one. The value is
     * whatever the database's getAppParameterDao returns.
     */
    public static app.di2.AppComponent provideAppParameterDao(AppComponent component) {
        // Each call fetches FenbetiaDatabase from databaseProvider and returns its DAO. Nothing here
        // stores the result.
        FenbetiaDatabase database = (FenbetiaDatabase) component.databaseProvider.get();
        dl.b_2.m(database, "db");
        app.di2.AppComponent dao = database.getAppParameterDao();
        na.a_2.S0(dao);
        return dao;
    }

    /**
     * Each call wraps a fresh ApiServiceFactory in a new CitySearchServiceHolder.
     */
    public static app.auth2.CitySearchServiceHolder provideWatchApiClient(AppComponent component) {
        return new app.auth2.CitySearchServiceHolder(component.createApiServiceFactory());
    }

    /** The weather service the altimeter settings read the climate zone from (one per call). */
    public static app.auth2.WeatherServiceHolder climateZoneSource(AppComponent component) {
        return new app.auth2.WeatherServiceHolder(component.createApiServiceFactory());
    }

    /**
     * Each call builds a new ApiServiceFactory and a new WatchEventTracker.
     * createFirmwareCompatibilityChecker and createFontSyncManager assemble the same repository
     * inline.
     */
    public static app.auth2.FirmwareUpdateRepository firmwareUpdateRepository(AppComponent component) {
        return new app.auth2.FirmwareUpdateRepository(component.createApiServiceFactory(), component.createWatchAnalyticsTracker());
    }

    /**
     * Gets its DAO from getWatchInformationDao, the same call createFontSyncManager makes. Both
     * FontFileRepository instances therefore rest on what that getter returns.
     */
    public static FontFileRepository fontFileRepository(AppComponent component) {
        FenbetiaDatabase database = (FenbetiaDatabase) component.databaseProvider.get();
        dl.b_2.m(database, "db");
        app.rendanex.FontFileDaoImpl dao = database.getWatchInformationDao();
        na.a_2.S0(dao);
        return new FontFileRepository(dao);
    }

    /**
     * Builds a new AnalyticsTracker2 on each call over the repository from statsProvider2.
     */
    public static AnalyticsTracker2 analyticsTracker(AppComponent component) {
        FirebaseAnalyticsRepository watchAnalyticsTracker = (FirebaseAnalyticsRepository) component.statsProvider2.get();
        CoroutineDispatcher dispatcher = m0.c;
        na.a_2.S0(dispatcher);
        return new AnalyticsTracker2(watchAnalyticsTracker, dispatcher);
    }

    /**
     * Each call builds a LogoutCoordinator from a fresh LogSender and ApiServiceFactory.
     * alarmProvider must yield a ReportIssueChecker.
     */
    public static app.auth3.LogoutUseCase logoutUseCase(AppComponent component) {
        Context context = component.applicationModule.a;
        na.a_2.S0(context);
        // createLogSender runs createAuthAccountService, so this line alone builds four
        // ApiServiceFactory instances. With the one built two lines down, each logoutUseCase call
        // builds five.
        LogSender logSender = component.createLogSender();
        ReportIssueChecker reportIssueChecker = (ReportIssueChecker) component.alarmProvider.get();
        app.auth.ApiServiceFactory apiServiceFactory = component.createApiServiceFactory();
        app.auth2.LogoutCoordinator reportIssueService = new app.auth2.LogoutCoordinator(context, logSender, reportIssueChecker, apiServiceFactory);
        app.storage.StorageAccessor storageAccessor = component.storageAccessor();
        return new app.auth3.LogoutUseCase(reportIssueService, storageAccessor);
    }

    /**
     * Builds its own ApiClientFactory instead of calling createApiServiceFactory. TileService
     * therefore receives no NetworkClient, AuthenticatorComponents or state holders from this
     * component.
     */
    public static TileService tileService(AppComponent component) {
        app.network.ApiClientFactory apiClientFactory = new app.network.ApiClientFactory();
        network.LoggingInterceptorProvider loggingInterceptorProvider = (network.LoggingInterceptorProvider) component.eventsProvider.get();
        NetworkAvailabilityObserver observer = (NetworkAvailabilityObserver) component.getNetworkObserverProvider.get();
        Context context = component.applicationModule.a;
        na.a_2.S0(context);
        return new TileService(apiClientFactory, loggingInterceptorProvider, observer, context);
    }

    /**
     * ApiService and SecureStorageHolderG are new on each call. Everything else comes from
     * providers, including the FenbetiaBleService behind the repository placeholder.
     */
    public static FavoriteTeamSyncer favoriteTeamSyncer(AppComponent component) {
        app.migration2.SyncManager syncManager = (app.migration2.SyncManager) component.getPreferenceProvider.get();
        app.repository.UserAccountRepository userAccountRepository = (app.repository.UserAccountRepository) component.settingsProvider.get();
        app.auth.ApiServiceFactory apiServiceFactory = component.createApiServiceFactory();
        // ApiService gets its own ApiServiceFactory, and syncClient below builds another for
        // SyncCollectionRepository, so each call makes two.
        app.auth2.ApiService apiService = new app.auth2.ApiService(apiServiceFactory);
        app.data.query.TeamDao teamDao = (app.data.query.TeamDao) component.teamDaoProvider.get();
        CollectionSyncRepository collectionSyncRepository = (CollectionSyncRepository) component.syncProvider.get();
        app.sync5.SyncClient syncClient = component.syncClient();
        app.prefs.PreferenceStore preferenceStore = (app.prefs.PreferenceStore) component.loggerProvider.get();
        app.storage.SecureStorageHolder secureStorageHolder = new app.storage.SecureStorageHolder(preferenceStore);
        PushTagRepository pushTagRepository = (PushTagRepository) component.analyticsProvider.get();
        FenbetiaBleService bleService = (FenbetiaBleService) component.getRepositoryFactory.get();
        CoroutineDispatcher dispatcher = m0.c;
        na.a_2.S0(dispatcher);
        return new FavoriteTeamSyncer(syncManager, userAccountRepository, apiService, teamDao, collectionSyncRepository, syncClient, secureStorageHolder, pushTagRepository, bleService, dispatcher);
    }

    /**
     * Builds a new PushTagWebService over a fresh ApiServiceFactory on each call.
     */
    public static PushTagWebService pushTagWebService(AppComponent component) {
        return new PushTagWebService(component.createApiServiceFactory());
    }

    /**
     * Builds a new TokenExchanger over a fresh ApiServiceFactory on each call.
     */
    public static TokenExchanger provideTokenExchanger(AppComponent component) {
        return new TokenExchanger(component.createApiServiceFactory());
    }

    /**
     * getScoreProvider must yield a PushTokenRepository and getSourceProvider a FirebaseMessagingGateway, or the
     * casts throw ClassCastException.
     */
    public static PushTokenUpdater pushTokenUpdater(AppComponent component) {
        return new PushTokenUpdater((PushTokenServiceHolder) component.getScoreProvider.get(), (app.repository.UserAccountRepository) component.settingsProvider.get(), component.storageAccessor(), (messaging.FirebaseMessagingGateway) component.getSourceProvider.get());
    }

    /**
     * SecureStorageHolderI is new on each call and wraps the PreferenceStore from loggerProvider.
     * The Context and DeviceSettings complete the arguments.
     */
    public static ReleaseNoteProvider releaseNoteProvider(AppComponent component) {
        Context context = component.applicationModule.a;
        na.a_2.S0(context);
        app.prefs.PreferenceStore preferenceStore = (app.prefs.PreferenceStore) component.loggerProvider.get();
        app.sync3.SecureStorageHolderI secureStorageHolder = new app.sync3.SecureStorageHolderI(preferenceStore);
        app.device3.DeviceSettings deviceSettings = (app.device3.DeviceSettings) component.httpClientProvider.get();
        return new ReleaseNoteProvider(context, secureStorageHolder, deviceSettings);
    }

    /**
     * Costly per call. Besides its own ApiServiceFactory, createAuthAccountService builds three
     * more and a HostingRegionChecker, so each WatchRegistrationManager comes with four
     * ApiServiceFactory instances.
     */
    public static app.auth3.WatchRegistrationManager watchRegistrationManager(AppComponent component) {
        Context context = component.applicationModule.a;
        na.a_2.S0(context);
        app.device3.DeviceSettings deviceSettings = (app.device3.DeviceSettings) component.httpClientProvider.get();
        app.auth.ApiServiceFactory apiServiceFactory = component.createApiServiceFactory();
        app.auth2.WatchUserRepository registrationService = new app.auth2.WatchUserRepository(apiServiceFactory);
        app.storage.StorageAccessor storageAccessor = component.storageAccessor();
        AuthAccountService authAccountService = component.createAuthAccountService();
        FirebaseAnalyticsRepository watchAnalyticsTracker = (FirebaseAnalyticsRepository) component.statsProvider2.get();
        return new app.auth3.WatchRegistrationManager(context, deviceSettings, registrationService, storageAccessor, authAccountService, watchAnalyticsTracker);
    }

    /**
     * context and loggerContext both read contextModule.a, so ReportSender and
     * SaveLogsIntoFileUseCase get the same Context. The one dispatcher read from m0.c is also
     * passed to both.
     */
    public static ReportSender reportSender(AppComponent component) {
        gl.a_2 contextModule = component.applicationModule;
        Context context = contextModule.a;
        na.a_2.S0(context);
        app.repository.UserAccountRepository userAccountRepository = (app.repository.UserAccountRepository) component.settingsProvider.get();
        UserPreferencesRepository userPreferencesRepository = (UserPreferencesRepository) component.getTokenProvider.get();
        app.prefs.PreferenceStore preferenceStore = (app.prefs.PreferenceStore) component.loggerProvider.get();
        app.sync3.SecureStorageHolderJ secureStorageHolder = new app.sync3.SecureStorageHolderJ(preferenceStore);
        Context loggerContext = contextModule.a;
        na.a_2.S0(loggerContext);
        CoroutineDispatcher dispatcher = m0.c;
        na.a_2.S0(dispatcher);
        com.fenbetia.tissotlogger.usecase.SaveLogsIntoFileUseCase saveLogsUseCase = new com.fenbetia.tissotlogger.usecase.SaveLogsIntoFileUseCase(loggerContext, dispatcher);
        return new ReportSender(context, userAccountRepository, userPreferencesRepository, secureStorageHolder, saveLogsUseCase, dispatcher);
    }

    /**
     * feedProvider is cast to app.steps.StepsChangeDao here. If id 53 yielded any other type, this
     * cast would throw ClassCastException.
     */
    public static StepsChangeManagerService stepsChangeManagerService(AppComponent component) {
        return new StepsChangeManagerService((app.steps.StepsChangeDao) component.feedProvider.get());
    }

    /**
     * The UserAccountDao comes from the database's getTeamDao.
     */
    public static app.user.dao.UserAccountDao userAccountDao(AppComponent component) {
        FenbetiaDatabase database = (FenbetiaDatabase) component.databaseProvider.get();
        dl.b_2.m(database, "db");
        app.user.dao.UserAccountDao dao = database.getTeamDao();
        na.a_2.S0(dao);
        return dao;
    }

    /**
     * The UserPreferenceDao comes from the database's getFavoriteTeamDao.
     */
    public static app.user.dao.UserPreferenceDao userPreferenceDao(AppComponent component) {
        FenbetiaDatabase database = (FenbetiaDatabase) component.databaseProvider.get();
        dl.b_2.m(database, "db");
        app.user.dao.UserPreferenceDao dao = database.getFavoriteTeamDao();
        na.a_2.S0(dao);
        return dao;
    }

    /**
     * Returns a StepsDayLogDao from the database's getNotificationDao.
     */
    public static app.data.dao.StepsDayLogDao provideNotificationDao(AppComponent component) {
        FenbetiaDatabase database = (FenbetiaDatabase) component.databaseProvider.get();
        dl.b_2.m(database, "db");
        app.data.dao.StepsDayLogDao dao = database.getNotificationDao();
        na.a_2.S0(dao);
        return dao;
    }

    /**
     * Reads the dispatcher before any provider. The other five arguments come from
     * getUserProvider, accountProvider, settingsProvider, the SyncManager placeholder and
     * statsProvider2, so this method must run after construction.
     */
    public static FormatSettingsManager formatSettingsManager(AppComponent component) {
        CoroutineDispatcher dispatcher = m0.c;
        na.a_2.S0(dispatcher);
        changes.ChangeManager changeManager = (changes.ChangeManager) component.getUserProvider.get();
        SettingRepository settingRepository = (SettingRepository) component.accountProvider.get();
        app.repository.UserAccountRepository userAccountRepository = (app.repository.UserAccountRepository) component.settingsProvider.get();
        app.migration2.SyncManager syncManager = (app.migration2.SyncManager) component.getPreferenceProvider.get();
        FirebaseAnalyticsRepository watchAnalyticsTracker = (FirebaseAnalyticsRepository) component.statsProvider2.get();
        return new FormatSettingsManager(dispatcher, changeManager, settingRepository, userAccountRepository, syncManager, watchAnalyticsTracker);
    }

    /**
     * The AnalyticsTracker is built per call over the FirebaseAnalyticsRepository from statsProvider2.
     * The repository and the tracker share the dispatcher.
     */
    public static CountdownSyncRepository countdownRepository(AppComponent component) {
        app.data.dao.CountDownDao countDownDao = (app.data.dao.CountDownDao) component.remoteProvider.get();
        FenbetiaBleService bleService = (FenbetiaBleService) component.getRepositoryFactory.get();
        app.sync5.SyncClient syncClient = component.syncClient();
        app.repository.UserAccountRepository userAccountRepository = (app.repository.UserAccountRepository) component.settingsProvider.get();
        app.migration2.SyncManager syncManager = (app.migration2.SyncManager) component.getPreferenceProvider.get();
        FirebaseAnalyticsRepository watchAnalyticsTracker = (FirebaseAnalyticsRepository) component.statsProvider2.get();
        CoroutineDispatcher dispatcher = m0.c;
        na.a_2.S0(dispatcher);
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(watchAnalyticsTracker, dispatcher);
        CollectionSyncRepository collectionSyncRepository = (CollectionSyncRepository) component.syncProvider.get();
        na.a_2.S0(dispatcher);
        return new CountdownSyncRepository(countDownDao, bleService, syncClient, userAccountRepository, syncManager, analyticsTracker, collectionSyncRepository, dispatcher);
    }

    /**
     * Returns formatterProvider without calling get(), so the caller decides when id 54 builds its
     * value.
     */
    public static javax.inject.Provider activityRepositoryProvider(AppComponent component) {
        return component.formatterProvider;
    }

    /**
     * provideRecordDao and provideEntryDao both return alarm2.AlarmLoader, but from different
     * getters: getAlarmDao here and getChronoLogDao below.
     */
    public static alarm2.AlarmLoader provideRecordDao(AppComponent component) {
        FenbetiaDatabase database = (FenbetiaDatabase) component.databaseProvider.get();
        dl.b_2.m(database, "database");
        alarm2.AlarmLoader dao = database.getAlarmDao();
        na.a_2.S0(dao);
        return dao;
    }

    /**
     * Exposes getPreferenceProvider2 (id 28), a plain provider field, not the
     * getPreferenceProvider placeholder.
     */
    public static javax.inject.Provider alarmRepositoryProvider(AppComponent component) {
        return component.getPreferenceProvider2;
    }

    /**
     * Same return type as provideRecordDao, but the DAO comes from getChronoLogDao.
     */
    public static alarm2.AlarmLoader provideEntryDao(AppComponent component) {
        FenbetiaDatabase database = (FenbetiaDatabase) component.databaseProvider.get();
        dl.b_2.m(database, "database");
        alarm2.AlarmLoader dao = database.getChronoLogDao();
        na.a_2.S0(dao);
        return dao;
    }

    /**
     * Hands out sessionProvider (id 73) unchanged.
     */
    public static javax.inject.Provider altimeterRepositoryProvider(AppComponent component) {
        return component.sessionProvider;
    }

    /**
     * Builds a new WatchOwnerServiceHolder over a fresh ApiServiceFactory on each call.
     */
    public static WatchOwnerServiceHolder provideWatchOwnerServiceHolder(AppComponent component) {
        return new WatchOwnerServiceHolder(component.createApiServiceFactory());
    }

    /**
     * Hands out the module whose field a holds the application Context.
     */
    public static gl.a_2 contextHolder(AppComponent component) {
        return component.applicationModule;
    }

    public static javax.inject.Provider changeManagerProvider(AppComponent component) {
        return component.getUserProvider;
    }

    public static javax.inject.Provider dalletroRepositoryProvider(AppComponent component) {
        return component.profileProvider;
    }

    public static javax.inject.Provider compassRepositoryProvider(AppComponent component) {
        return component.resolver;
    }

    /**
     * Exposes statsProvider2, the source of the FirebaseAnalyticsRepository that every tracker
     * here wraps.
     */
    public static javax.inject.Provider watchAnalyticsTrackerProvider(AppComponent component) {
        return component.statsProvider2;
    }

    public static javax.inject.Provider remoteConfigProvider(AppComponent component) {
        return component.tracker;
    }

    public static javax.inject.Provider watchPositionProvider(AppComponent component) {
        return component.shareProvider;
    }

    /**
     * Returns the module stored as dispatcherModule, as it is.
     */
    public static app.integration.AppServices accessDispatcherModule(AppComponent component) {
        return component.dispatcherModule;
    }

    public static javax.inject.Provider phoneDeviceDetectorProvider(AppComponent component) {
        return component.createLiveFeed;
    }

    public static javax.inject.Provider reviewManagerProvider(AppComponent component) {
        return component.requestProvider;
    }

    public static javax.inject.Provider welnoLiaSettingDaoProvider(AppComponent component) {
        return component.displayProvider;
    }

    /**
     * The same provider that the DAO accessors read, so callers get the database from id 3.
     */
    public static javax.inject.Provider fenbetiaDatabaseProvider(AppComponent component) {
        return component.databaseProvider;
    }

    public static javax.inject.Provider pushTagRepositoryProvider(AppComponent component) {
        return component.analyticsProvider;
    }

    public static javax.inject.Provider rateAppRepositoryProvider(AppComponent component) {
        return component.rateProvider;
    }

    public static javax.inject.Provider ringtonePlayerProvider(AppComponent component) {
        return component.pollProvider;
    }

    public static javax.inject.Provider preferenceStoreProvider(AppComponent component) {
        return component.loggerProvider;
    }

    public static javax.inject.Provider setFontUseCaseProvider(AppComponent component) {
        return component.createRepository;
    }

    public static javax.inject.Provider settingRepositoryProvider(AppComponent component) {
        return component.accountProvider;
    }

    public static javax.inject.Provider dalbeTroRepositoryProvider(AppComponent component) {
        return component.validatorProvider;
    }

    /**
     * Returns the SyncManager placeholder, typed as DelegateFactory rather than Provider. Callers
     * may read it only after construction.
     */
    public static dagger.internal.DelegateFactory syncManagerProvider(AppComponent component) {
        return component.getPreferenceProvider;
    }

    public static javax.inject.Provider timezoneRepositoryProvider(AppComponent component) {
        return component.historyProvider;
    }

    public static javax.inject.Provider userAccountRepositoryProvider(AppComponent component) {
        return component.settingsProvider;
    }

    public static javax.inject.Provider userPreferencesRepositoryProvider(AppComponent component) {
        return component.getTokenProvider;
    }

    /**
     * New on each call and wraps the PreferenceStore from loggerProvider. authHandler, the
     * TokenRefresher in createAuthManager and createAuthManagerHelper each get their own instance.
     */
    public final app.storage.HuaweiStorageChecker huaweiStorageChecker() {
        return new app.storage.HuaweiStorageChecker((app.prefs.PreferenceStore) loggerProvider.get());
    }

    /**
     * Arguments are built left to right: the Application, a StorageAccessor, a PkcePairGenerator
     * over a second StorageAccessor, a TokenRefresher around a new TokenValidator, AppServices and
     * a HuaweiStorageChecker, and last the AuthenticationTokens from mapperFactory. Between calls,
     * nothing is reused except what the providers return.
     */
    public final app.auth.AuthManager createAuthManager() {
        return new app.auth.AuthManager(cg.h_2.c(applicationModule), storageAccessor(), new app.sync3.PkcePairGenerator(storageAccessor()), new TokenRefresher(createTokenValidator(), new app.integration.AppServices(), huaweiStorageChecker()), (auth.AuthenticationTokens) mapperFactory.get());
    }

    /**
     * Builds a new StorageAccessor on each call. The auth builders call this several times for
     * each object they assemble.
     */
    public final app.storage.StorageAccessor storageAccessor() {
        return new app.storage.StorageAccessor((app.prefs.PreferenceStore) loggerProvider.get());
    }

    /**
     * A fresh FirmwareUpdateStore and compatibility checker are built per call. The
     * FenbetiaBleService comes from the repository placeholder and so needs the constructor to have
     * finished.
     */
    public final FirmwareUpdateChecker firmwareUpdateChecker() {
        return new FirmwareUpdateChecker(new app.sync3.FirmwareUpdateStore((app.prefs.PreferenceStore) loggerProvider.get()), (FenbetiaBleService) getRepositoryFactory.get(), createFirmwareCompatibilityChecker(), (app.device3.DeviceSettings) httpClientProvider.get());
    }

    /**
     * Returns app.auth3.FirmwareUpdateChecker, a different class from the imported
     * FirmwareUpdateChecker that firmwareUpdateChecker builds. The repository inside is built the
     * same way as in the static firmwareUpdateRepository.
     */
    public final app.auth3.FirmwareUpdateChecker createFirmwareCompatibilityChecker() {
        return new app.auth3.FirmwareUpdateChecker(new app.auth2.FirmwareUpdateRepository(createApiServiceFactory(), createWatchAnalyticsTracker()), (app.device3.DeviceSettings) httpClientProvider.get(), (securestore.FeatureFlagRepository) preferenceProvider2.get());
    }

    /**
     * Assembles, inline, the same FirmwareUpdateRepository as firmwareUpdateRepository and the
     * same FontFileRepository as fontFileRepository, then joins them with the application Context.
     */
    public final app.sync7.FontSyncManager createFontSyncManager() {
        Context context = applicationModule.a;
        na.a_2.S0(context);
        app.auth.ApiServiceFactory apiServiceFactory = createApiServiceFactory();
        app.sync7.WatchEventTracker analyticsTracker = createWatchAnalyticsTracker();
        app.auth2.FirmwareUpdateRepository firmwareUpdateRepository = new app.auth2.FirmwareUpdateRepository(apiServiceFactory, analyticsTracker);
        FenbetiaDatabase database = (FenbetiaDatabase) databaseProvider.get();
        dl.b_2.m(database, "db");
        app.rendanex.FontFileDaoImpl dao = database.getWatchInformationDao();
        na.a_2.S0(dao);
        FontFileRepository fontFileRepository = new FontFileRepository(dao);
        return new app.sync7.FontSyncManager(context, firmwareUpdateRepository, fontFileRepository);
    }

    /**
     * The tracker is new on each call, but the FirebaseAnalyticsRepository it wraps comes from
     * statsProvider2.
     */
    public final app.sync7.WatchEventTracker createWatchAnalyticsTracker() {
        FirebaseAnalyticsRepository watchAnalyticsTracker = (FirebaseAnalyticsRepository) statsProvider2.get();
        CoroutineDispatcher dispatcher = m0.c;
        na.a_2.S0(dispatcher);
        return new app.sync7.WatchEventTracker(watchAnalyticsTracker, dispatcher);
    }

    /**
     * Each call builds a new AccountService, StorageRepository and HostingRegionFetcher. The
     * AppBackendCompatObserver and UserAccountRepository come from providers.
     */
    public final HostingRegionChecker createHostingRegionChecker() {
        Application application = cg.h_2.c(applicationModule);
        app.repository.UserAccountRepository userAccountRepository = (app.repository.UserAccountRepository) settingsProvider.get();
        app.auth.ApiServiceFactory apiServiceFactory = createApiServiceFactory();
        AccountService accountService = new AccountService(apiServiceFactory);
        app.storage.StorageRepository storageRepository = createStorageRepository();
        app.auth3.HostingRegionFetcher hostingRegionFetcher = new app.auth3.HostingRegionFetcher(accountService, storageRepository);
        AppBackendCompatObserver observer = (AppBackendCompatObserver) compatObserverProvider.get();
        CoroutineDispatcher dispatcher = m0.c;
        na.a_2.S0(dispatcher);
        return new HostingRegionChecker(application, userAccountRepository, hostingRegionFetcher, observer, dispatcher);
    }

    /**
     * Builds a new StorageRepository on each call over the PreferenceStore from loggerProvider.
     */
    public final app.storage.StorageRepository createStorageRepository() {
        return new app.storage.StorageRepository((app.prefs.PreferenceStore) loggerProvider.get());
    }

    /**
     * Builds a new SecureStorageHolderK on each call; createAuthAccountService is its caller in
     * this class.
     */
    public final app.sync3.SecureStorageHolderK createSecureStorageHolderK() {
        return new app.sync3.SecureStorageHolderK((app.prefs.PreferenceStore) loggerProvider.get());
    }

    /**
     * Through createAuthAccountService this builds three ApiServiceFactory instances, and
     * LogRepository adds a fourth.
     */
    public final LogSender createLogSender() {
        return new LogSender(createAuthAccountService(), new LogRepository(createApiServiceFactory()));
    }

    /**
     * Passes two separate AppServices instances, as the first and third arguments, plus a fresh
     * TokenValidator, StorageAccessor, StorageRepository and HuaweiStorageChecker.
     */
    public final AuthManager createAuthManagerHelper() {
        return new AuthManager(new app.integration.AppServices(), createTokenValidator(), new app.integration.AppServices(), storageAccessor(), createStorageRepository(), huaweiStorageChecker());
    }

    /**
     * Builds two independent helper pairs, one for TokenRepository and one for OpenIdKeyProvider,
     * each with its own ApiClientFactory and a LoggingInterceptorProvider from eventsProvider. No
     * NetworkClient is involved, so these helpers get none of the AuthenticatorComponents that
     * createApiServiceFactory sets up. Of the two StorageAccessors, one goes to TokenValidator
     * directly and the other into the PkcePairGenerator.
     */
    public final app.auth.TokenValidator createTokenValidator() {
        Application application = cg.h_2.c(applicationModule);
        network.LoggingInterceptorProvider loggingInterceptorProvider = (network.LoggingInterceptorProvider) eventsProvider.get();
        app.network.ApiClientFactory apiClientFactory = new app.network.ApiClientFactory();
        TokenRepository tokenRepository = new TokenRepository(apiClientFactory, loggingInterceptorProvider);
        app.integration.AppServices appServices = new app.integration.AppServices();
        network.LoggingInterceptorProvider keyLoggingInterceptorProvider = (network.LoggingInterceptorProvider) eventsProvider.get();
        app.network.ApiClientFactory keyApiClientFactory = new app.network.ApiClientFactory();
        OpenIdKeyProvider openIdKeyProvider = new OpenIdKeyProvider(keyApiClientFactory, keyLoggingInterceptorProvider);
        app.storage.StorageAccessor storageAccessor = storageAccessor();
        app.storage.StorageAccessor pkceStorageAccessor = storageAccessor();
        app.sync3.PkcePairGenerator pkcePairGenerator = new app.sync3.PkcePairGenerator(pkceStorageAccessor);
        return new app.auth.TokenValidator(application, tokenRepository, appServices, openIdKeyProvider, storageAccessor, pkcePairGenerator);
    }

    /**
     * settingsProvider is cast here to the concrete UserAccountRepositoryImpl, while other methods
     * cast it to app.repository.UserAccountRepository. The binding behind id 2 must therefore be that class,
     * or this throws ClassCastException. One call builds two HostingRegionFetchers over separate
     * AccountServices: one here and one inside createHostingRegionChecker.
     */
    public final AuthAccountService createAuthAccountService() {
        app.auth.ApiServiceFactory apiServiceFactory = createApiServiceFactory();
        AuthRemoteSource tokenRemoteSource = new AuthRemoteSource(apiServiceFactory);
        UserAccountRepositoryImpl userAccountRepository = (UserAccountRepositoryImpl) settingsProvider.get();
        app.auth.ApiServiceFactory accountApiServiceFactory = createApiServiceFactory();
        AccountService accountService = new AccountService(accountApiServiceFactory);
        app.storage.StorageRepository storageRepository = createStorageRepository();
        app.auth3.HostingRegionFetcher hostingRegionFetcher = new app.auth3.HostingRegionFetcher(accountService, storageRepository);
        UserPreferences userPreferences = (UserPreferences) getNetworkClientProvider.get();
        app.storage.StorageAccessor storageAccessor = storageAccessor();
        HostingRegionChecker hostingRegionChecker = createHostingRegionChecker();
        app.sync3.SecureStorageHolderK secureStorageHolder = createSecureStorageHolderK();
        CoroutineDispatcher dispatcher = m0.c;
        na.a_2.S0(dispatcher);
        return new AuthAccountService(tokenRemoteSource, userAccountRepository, hostingRegionFetcher, userPreferences, storageAccessor, hostingRegionChecker, secureStorageHolder, dispatcher);
    }

    /**
     * Each call reads ten providers and builds new AuthenticatorComponents, an ApiClientFactory, a
     * NetworkClient and an ApiServiceFactory. Services built from different calls share only what
     * the providers return. Any of the ten casts throws ClassCastException if its id yields
     * another type.
     */
    public final app.auth.ApiServiceFactory createApiServiceFactory() {
        auth.TokenAuthenticator tokenAuthenticator = (auth.TokenAuthenticator) tokenAuthenticatorProvider.get();
        network.AuthenticationHeaderInterceptor authenticationHeaderInterceptor = (network.AuthenticationHeaderInterceptor) networkProvider.get();
        app.auth.AuthenticatorComponents authenticatorComponents = new app.auth.AuthenticatorComponents(tokenAuthenticator, authenticationHeaderInterceptor);
        app.network.ApiClientFactory apiClientFactory = new app.network.ApiClientFactory();
        // The local names describe interceptors, but the casts show what NetworkClient receives
        // between apiClientFactory and loggingInterceptorProvider, in this order:
        // ServerStateHolder, AppCompatChecker, FlagStateHolder, SharedStateHolder and
        // HttpErrorListener.
        network.ServerStateHolder headerInterceptor = (network.ServerStateHolder) packageProvider.get();
        network.AppCompatChecker errorInterceptor = (network.AppCompatChecker) cursorProvider.get();
        network.FlagStateHolder retryInterceptor = (network.FlagStateHolder) trackerProvider.get();
        network.SharedStateHolder cacheInterceptor = (network.SharedStateHolder) dataSourceProvider.get();
        app.network.HttpErrorListener clientConfig = (app.network.HttpErrorListener) parserProvider.get();
        network.LoggingInterceptorProvider loggingInterceptorProvider = (network.LoggingInterceptorProvider) eventsProvider.get();
        app.device3.DeviceSettings deviceSettings = (app.device3.DeviceSettings) httpClientProvider.get();
        app.network.NetworkClient networkClient = new app.network.NetworkClient(authenticatorComponents, apiClientFactory, headerInterceptor, errorInterceptor, retryInterceptor, cacheInterceptor, clientConfig, loggingInterceptorProvider, deviceSettings);
        app.auth.RemoteServiceProvider remoteServiceProvider = (app.auth.RemoteServiceProvider) filterProvider.get();
        CoroutineDispatcher dispatcher = m0.c;
        na.a_2.S0(dispatcher);
        return new app.auth.ApiServiceFactory(networkClient, remoteServiceProvider, dispatcher);
    }

    /**
     * Each call builds a SyncCollectionRepository over its own ApiServiceFactory. The
     * UserAccountRepository comes from settingsProvider.
     */
    public final app.sync5.SyncClient syncClient() {
        return new app.sync5.SyncClient((app.repository.UserAccountRepository) settingsProvider.get(), new app.sync5.SyncCollectionRepository(createApiServiceFactory()));
    }
    /** Hilt's ActivityRetainedComponentManager builds the retained component of activities (ServiceCImpl) here. */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        AppComponent app = this;
        // The builder keeps no state of its own, so each build() yields a new component.
        return new dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder savedStateHandleHolder(
                    dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
                // The holder is ignored and the same builder returned, so this call changes
                // nothing about what build() produces.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                // Each build() gives a new ServiceCImpl constructed with this AppComponent.
                return new app.di.ServiceCImpl(app);
            }
        };
    }
}
