/*
 * Builds one application object per call, choosing what to build from the integer index fixed at
 * construction, so a single class serves as the provider for more than a hundred bindings of one
 * shared AppComponent. get() splits the index into a hundreds group and a remainder: 0 to 99 go to
 * switch1, 101 to 107 go to switch2, and 100 is built inline. Each branch gathers its constructor
 * arguments from the same AppComponent, either by calling get() on one of its provider fields and
 * casting the result, or through its static and instance helper methods, so building one object
 * can trigger get() calls on other providers. The class keeps no cache and holds only the
 * component and the index.
 */
package app.di;

import di.AppComponent;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.compose.ui.node.v0_2;
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme;
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme;

import app.auth3.AuthAccountService;
import app.auth3.AuthComponents;
import app.auth3.AuthHandler;
import app.auth3.LogoutUseCase;
import app.auth3.PushTokenUpdater;
import app.auth3.SessionComponents;
import app.auth3.WatchRegistrationManager;
import app.auth3.WeChatLogin;
import activitydb.ActivityDao;
import alarm2.AlarmLoader;
import app.analytics2.AnalyticsHelper;
import appcontext.ContextProvider;
import app.ble2.NbaWatchSync;
import app.ble2.FenbetiaBleService;
import app.broadcast.BroadcastDao;
import changes.ChangeManager;
import changes.ChangeService;
import app.data.dao.ChronoLogDao;
import database.clear.DatabaseTableCleaner;
import app.sync5.ApiServiceHolder;
import app.sync5.SyncClient;
import sync.CollectionSync;
import app.ui.screens.ScreenComposables;
import app.welnolia.WelnoLiaSettingDao;
import app.ble.device.DeviceConnector;
import app.callerid.CallerNameResolver;
import kotlinx.coroutines.CoroutineDispatcher;
import app.user.dao.UserAccountDao;
import app.user.dao.UserAccountStore;
import app.user.dao.UserPreferenceDao;
import app.database.TimeZoneDao;
import app.device3.DeviceSettings;
import app.device3.WatchObserver;
import app.device4.DeviceContextHolder;
import securestore.FeatureFlagRepository;
import app.network.ApiClientFactory;
import app.network.AuthInterceptor;
import app.network.HttpErrorListener;
import inject.InstanceProvider;
import network.AppCompatChecker;
import network.AuthenticationHeaderInterceptor;
import network.FlagStateHolder;
import network.LoggingInterceptorProvider;
import network.ServerStateHolder;
import network.SharedStateHolder;
import app.sync3.SecureStorageHolderE;
import app.appearance.SettingsProvidersModule;
import app.auth.ApiServiceFactory;
import app.auth.RemoteServiceProvider;
import ui.pairing.PairingOverlayManager;
import app.prefs.PreferenceStore;
import app.pushtag.PushTagStore;
import app.review.RateAppManager;
import app.releasenote2.ReleaseNoteState;
import app.auth2.AccountService;
import app.auth2.AppStatusChecker;
import app.auth2.AuthManager;
import app.auth2.WeatherServiceHolder;
import app.auth2.PushTokenServiceHolder;
import app.auth2.FirmwareUpdateRepository;
import app.auth2.HostedApiClient;
import app.auth2.MetricsRepository;
import app.auth2.PushTagWebService;
import app.auth2.StepsRepository;
import app.auth2.TileService;
import remoteconfig.QueryRepository;
import remoteconfig.RemoteConfigSource;
import app.sync.ActivityRepositoryImpl;
import app.sync.ActivityTrackingRepository;
import app.sync.AlarmRepository;
import app.sync.AltimeterRepository;
import app.sync.BackgroundSyncDependencies;
import app.sync.DalletroRepository;
import app.sync.CollectionSyncRepository;
import app.sync.CompassRepository;
import app.sync.WelnoLiaRepository;
import app.sync.CountdownSyncRepository;
import app.auth2.FeatureMetricsServiceHolder;
import app.sync.FavoriteTeamSyncer;
import app.sync.FeatureMetricsSender;
import app.sync.FontFileRepository;
import app.sync.FormatSettingsManager;
import app.sync.NotificationCanceller;
import app.sync.PersonalDataRepository;
import app.sync.PhoneDeviceDetector;
import app.sync.PowerSettingsSync;
import app.sync.PushTagRepository;
import app.sync.RateAppRepository;
import app.sync.ReportIssueChecker;
import app.sync.SettingRepository;
import app.sync.DalbeTroRepository;
import repository.PhoneSettingsRepository;
import app.sync.TimezoneRepository;
import app.sync.UnitSettingsRepository;
import app.sync.UserAccountRepositoryImpl;
import fd.AlertSettingsSync;
import app.sync.UserInterfaceSettingsSync;
import app.sync.UserPreferences;
import app.sync.UserPreferencesRepository;
import app.sync.FirebaseAnalyticsRepository;
import app.sync.WatchPasswordSync;
import app.sync.WatchPositionState;
import app.sync.WatchInformationRepository;
import app.sync.WatchSessionStore;
import app.sync.WidgetSettingsLoader;
import review.ReviewManager;
import review.ReviewManagerDelegate;
import kotlin.jvm.internal.Intrinsics;
import app.integration.AppServices;
import auth.AuthSessionManager;
import auth.AuthenticationTokens;
import auth.TokenAuthenticator;
import app.setting.SettingDao;
import app.changes.steps.StepsChangeManager;
import app.changes.steps.StepsChangeManagerService;
import steps.StepsSyncManager;
import app.data.dao.StepsDayLogDao;
import dalbetro.DalbeTroDao;
import app.storage.HuaweiStorageChecker;
import app.storage.SecureStorageHolder;
import app.storage.StorageAccessor;
import app.storage.StorageRepository;
import app.sync3.SecureStorageHolderJ;
import app.sync3.LastSyncDateStore;
import app.sync3.PkcePairGenerator;
import app.sync3.SyncedFileNameStore;
import app.migration2.ActivityTransferScheduler;
import app.migration2.AppDataSyncScheduler;
import app.migration2.DataMigrator;
import app.migration2.DataSyncManager;
import app.migration2.SyncDataManager;
import app.migration2.SyncDataService;
import app.migration2.SyncManager;
import app.sync.dao.DocumentSyncRegistry;
import app.sync.dao.SyncDao;
import app.core.TermsAssets;
import messaging.FirebaseMessagingGateway;
import app.sync7.AnalyticsTracker2;
import app.sync7.AppLanguageResolver;
import app.sync7.FirmwareUpdateChecker;
import app.sync7.LocationHolder;
import app.sync7.LogFileSender;
import app.sync7.MigrationChecker;
import app.sync7.ReleaseNoteProvider;
import app.sync7.ReportSender;
import app.sync7.RingtonePlayer;
import app.sync7.SensorPermissionUpdater;
import app.sync7.SetAgpsUseCase;
import app.sync7.SetFontUseCase;
import app.sync7.WatchFontSyncer;
import app.sync7.XmlExporter;
import app.repository.UserAccountRepository;
import app.torritix.WatchQueryDependencies;
import app.analytics3.WatchSyncController;

import com.fenbetia.chronosnba.data.local.database.initializer.FenbetiaDatabase;
import com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase;
import com.fenbetia.chronosnba.observer.AppBackendCompatObserver;
import com.fenbetia.chronosnba.observer.BatteryOptimisationObserver;
import com.fenbetia.chronosnba.observer.FindMyPhoneObserver;
import com.fenbetia.chronosnba.presentation.gis.impl.mapbox.MapBoxSdkWrapper;
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver;
import kotlinx.coroutines.Dispatchers;

public final class ComponentProvider implements InstanceProvider {
    /**
     * The shared source of every dependency. Each branch reads this component's provider fields,
     * its application module and its helper methods, so many ComponentProvider instances with
     * different indexes can point at one component.
     */
    public final AppComponent component;
    /**
     * Fixed at construction and never changed. It must be in 0..107, because any other value ends
     * in an AssertionError on the first get().
     */
    public final int index;

    /**
     * Stores both arguments without checking them. Nothing is built until get() is called.
     */
    public ComponentProvider(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * Builds the object for this provider's index on every call. The class caches nothing, so
     * whether two calls return the same instance depends only on the branch: a constructor call
     * gives a new object, while a branch such as FenbetiaDatabase.lock.getInstance or
     * WorkManager.getInstance hands out what that accessor returns. The result is typed Object, so
     * the code that reads a provider casts it, and a mismatched cast fails there with
     * ClassCastException.
     */
    @Override
    public final Object get() {
        // Ids are grouped by hundreds: 0-99 are built in switch1, 100 below and 101-107 in switch2.
        int group = index / 100;
        // For example, index 57 gives group 0 and which 57 (the dalletro repository), and index
        // 100 gives group 1 and which 0. A negative index such as -1 gives group 0 and which -1,
        // because Java division and remainder truncate toward zero, so switch1 rejects it in its
        // default branch.
        int which = index % 100;
        switch (group) {
            case 0: return switch1(which);
            // Ids 101 to 107 go to switch2; 100 breaks out of the switch, so the exact check below
            // still runs.
            case 1: if (index > 100) return switch2(which); break;
            // Any index of 200 or more, or of -100 or less, lands here. For example, 250 gives
            // group 2, and -150 gives group -1 because the division truncates toward zero.
            default: throw new AssertionError(index);
        }
        // Only 100 itself
        // reaches the constructor below.
        if (index != 100) throw new AssertionError(index);
        // Id 100 takes nothing from the component, so it is built here instead of in a switch.
        return new AppLanguageResolver();
    }

    /**
     * Builds ids 101..107: the app-wide objects the application reads at its start (state
     * tracker, account and session repositories, remote config, Bluetooth and sign-in observers,
     * WorkManager). which is the id minus 100.
     */
    private Object switch2(int which) {
        AppComponent component = this.component;
        // Cases 4, 5 and 7 share this context. switch2 reads it from the application module's
        // field a, while switch1 reads that module's field context.
        Context ctx = component.applicationModule.a;
        switch (which) {
            case 1:
                // Id 101 takes no dependencies, so a new tracker is built on every call.
                return new core.AppStateTracker();
            case 2:
                // userAccountDao is a static helper on AppComponent that takes the component as an
                // argument, unlike the provider fields that are read with get().
                return new account.AccountRepository(AppComponent.userAccountDao(component));
            case 3:
                // The object from remoteConfigProvider is cast to RemoteConfigSource here and to
                // QueryRepository in switch1's id 90. That provider must therefore yield an object
                // of both types, or one of the casts throws ClassCastException.
                return new remote.RemoteConfigManager((RemoteConfigSource) AppComponent.remoteConfigProvider(component).get());
            case 4:
                // Ids 104 and 105 need only the context read above.
                return new account.SessionRepository(ctx);
            case 5:
                return new bluetooth.BluetoothStateObserver(ctx);
            case 6:
                // getOwnerProvider yields the AuthSessionManager. switch1 passes this same
                // provider field, unresolved, to WatchSyncController (id 34) and
                // AppBackendCompatObserver (id 37).
                return new account.AuthObserver((AuthSessionManager) component.getOwnerProvider.get());
            case 7:
                // WorkManager.getInstance returns the process-wide WorkManager, so this id hands
                // out that shared instance rather than a new object.
                return androidx.work.WorkManager.getInstance(ctx);
            default:
                // Reports the full id. get() passes which = index - 100 for indexes 101 to 199, so
                // index 108 arrives as which 8 and is reported as 108.
                throw new AssertionError(which + 100);
        }
    }

    /**
     * Builds ids 0 to 99. Here which equals index, because get() calls this method only for group
     * 0, and that group also holds the negative indexes -1 to -99. Many provider fields have names
     * unrelated to the types they yield, so the cast after each get() is the dependable record of
     * what a field supplies.
     */
    private Object switch1(int which) {
        AppComponent component = this.component;
        switch (which) {
            // Id 0 builds the Bluetooth service. Each call makes a new DeviceConnector from the
            // application context and the IO dispatcher. That same dispatcher object is passed
            // again as the service's own dispatcher, next to the dispatcher returned by
            // provideApplicationScope.
            case 0: {
                Context appContext = component.applicationModule.context;
                ScreenComposables.checkNotNull(appContext);
                CoroutineDispatcher ctx = Dispatchers.getIO();
                ScreenComposables.checkNotNull(ctx);
                DeviceConnector deviceConnector = new DeviceConnector(appContext, ctx);
                // The provider fields below are resolved one after another. Each provider's own
                // dependencies are therefore built or fetched before the service constructor runs.
                PairingOverlayManager pairingOverlayManager = (PairingOverlayManager) component.storeProvider.get();
                WatchInformationRepository watchRepository = (WatchInformationRepository) component.createMediaRouter.get();
                DeviceSettings deviceSettings = (DeviceSettings) component.httpClientProvider.get();
                WatchRegistrationManager registrationManager = AppComponent.watchRegistrationManager(component);
                app.auth3.FirmwareUpdateChecker firmwareChecker = component.createFirmwareCompatibilityChecker();
                FirebaseAnalyticsRepository analyticsTracker = (FirebaseAnalyticsRepository) component.statsProvider2.get();
                PhoneDeviceDetector phoneDetector = (PhoneDeviceDetector) component.createLiveFeed.get();
                UserPreferencesRepository preferencesRepository = (UserPreferencesRepository) component.getTokenProvider.get();
                UserAccountRepository userRepository = (UserAccountRepository) component.settingsProvider.get();
                // settingsProvider is read twice. This first result only feeds the LogFileSender,
                // and the second read below goes to the service directly. Whether the two reads
                // are one object is up to that provider.
                LogFileSender logFileSender = new LogFileSender(userRepository);
                UserAccountRepository userRepository2 = (UserAccountRepository) component.settingsProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) component.loggerProvider.get();
                Context appContext2 = component.applicationModule.context;
                ScreenComposables.checkNotNull(appContext2);
                ScreenComposables.checkNotNull(ctx);
                CoroutineDispatcher scope = SettingsProvidersModule.provideApplicationScope();
                // There are fifteen positional arguments, and the order must match the
                // FenbetiaBleService constructor. The last two are both CoroutineDispatcher, the
                // IO dispatcher and then the scope, so swapping them would still compile.
                return new FenbetiaBleService(deviceConnector, pairingOverlayManager, watchRepository, deviceSettings, registrationManager, firmwareChecker, analyticsTracker, phoneDetector, preferencesRepository, logFileSender, userRepository2, preferenceStore, appContext2, ctx, scope);
            }
            case 1:
                // The pairing overlay depends only on the user account repository.
                return new PairingOverlayManager((UserAccountRepository) component.settingsProvider.get());
            // Builds the user account repository from the account DAO, the store returned by
            // getStepsDao, a new AccountService over the API factory, and storage and cleanup
            // helpers.
            case 2: {
                CoroutineDispatcher ctx = Dispatchers.getIO();
                ScreenComposables.checkNotNull(ctx);
                UserAccountDao a = AppComponent.userAccountDao(component);
                FenbetiaDatabase database = (FenbetiaDatabase) component.databaseProvider.get();
                // checkNotNullParameter throws if the database provider returned null, and names
                // the value database in the message.
                Intrinsics.checkNotNullParameter(database, "database");
                UserAccountStore b = database.getStepsDao();
                ScreenComposables.checkNotNull(b);
                ApiServiceFactory c = component.createApiServiceFactory();
                AccountService d = new AccountService(c);
                StorageAccessor f = component.storageAccessor();
                gl.a_2 module = component.applicationModule;
                // The Application comes from a factory on the module rather than from its context
                // field. It is used only for the table cleaner.
                Application app = bootstrap.ApplicationFactory.provideApplication(module);
                DatabaseTableCleaner g = new DatabaseTableCleaner(app);
                PreferenceStore h = (PreferenceStore) component.loggerProvider.get();
                SyncedFileNameStore i = new SyncedFileNameStore(h);
                PreferenceStore j = (PreferenceStore) component.loggerProvider.get();
                Context ctx2 = module.context;
                ScreenComposables.checkNotNull(ctx2);
                // The store's __db field is wrapped again in a new UserAppDataStore. The IO
                // dispatcher goes first and the module context last, and j is a second read of
                // loggerProvider, separate from the one inside SyncedFileNameStore.
                return new UserAccountRepositoryImpl(ctx, a, new app.data.dao.UserAppDataStore(b.__db), d, f, g, i, j, ctx2);
            }
            case 3: {
                Context ctx = component.applicationModule.context;
                ScreenComposables.checkNotNull(ctx);
                // The database comes from the static getInstance on FenbetiaDatabase.lock rather
                // than from a constructor, so that accessor decides whether repeated calls share
                // one database. Most DAO branches below reach the database through
                // databaseProvider instead.
                return FenbetiaDatabase.lock.getInstance(ctx);
            }
            // Assembles the token authenticator. storageAccessor() is called five times and
            // mapperFactory.get() twice, once for the authenticator and once inside
            // SessionComponents. Each PkcePairGenerator, AuthInterceptor, AuthComponents and
            // SessionComponents here is new on every call.
            case 4: {
                AuthHandler a = AppComponent.authHandler(component);
                AuthenticationTokens b = (AuthenticationTokens) component.mapperFactory.get();
                StorageAccessor c = component.storageAccessor();
                Application appRef = SettingsProvidersModule.provideApplication(component.applicationModule);
                StorageAccessor e = component.storageAccessor();
                HuaweiStorageChecker g = component.huaweiStorageChecker();
                AuthComponents d = new AuthComponents(appRef, e, g);
                StorageAccessor h = component.storageAccessor();
                StorageAccessor k = component.storageAccessor();
                PkcePairGenerator i = new PkcePairGenerator(k);
                AuthInterceptor j = new AuthInterceptor(h, i);
                AuthenticationTokens l = (AuthenticationTokens) component.mapperFactory.get();
                AppServices m = new AppServices();
                HuaweiStorageChecker o = component.huaweiStorageChecker();
                SessionComponents p = new SessionComponents(l, m, o);
                // The argument order is handler, tokens, storage accessor, auth components,
                // interceptor, then session components.
                return new TokenAuthenticator(a, b, c, d, j, p);
            }
            case 5: {
                DeviceSettings a = (DeviceSettings) component.httpClientProvider.get();
                // As the cast shows, httpClientProvider yields DeviceSettings. Ids 0, 33, 54 and
                // 68 read the same field.
                return new LoggingInterceptorProvider(a);
            }
            case 6: {
                Context ctx = component.applicationModule.context;
                ScreenComposables.checkNotNull(ctx);
                // DeviceSettings needs only the application context.
                return new DeviceSettings(ctx);
            }
            case 7: {
                // Wraps the SharedPreferences supplied by syncProvider2 together with the
                // application context.
                SharedPreferences a = (SharedPreferences) component.syncProvider2.get();
                Context ctx = component.applicationModule.context;
                ScreenComposables.checkNotNull(ctx);
                return new PreferenceStore(a, ctx);
            }
            case 8: {
                AppServices a = component.dispatcherModule;
                Context ctx = component.applicationModule.context;
                ScreenComposables.checkNotNull(ctx);
                // getClass() makes a null dispatcherModule fail with NullPointerException before
                // the key store is touched. The module is not otherwise used in this branch.
                a.getClass();
                // This is the spec for an AES-256 GCM master key in the Android keystore.
                // getOrCreate generates the key on first use and on later calls returns the alias
                // of the key that exists.
                KeyGenParameterSpec spec = androidx.security.crypto.MasterKeys.AES256_GCM_SPEC;
                Intrinsics.checkNotNullExpressionValue(spec, "AES256_GCM_SPEC");
                // The checked exceptions from getOrCreate and create are rethrown below as
                // IllegalStateException, because get() declares no checked exceptions.
                try {
                String b = androidx.security.crypto.MasterKeys.getOrCreate(spec);
                Intrinsics.checkNotNullExpressionValue(b, "getOrCreate(...)");
                // Opens or creates the encrypted preference file sec_storage under the master key
                // alias. Keys are encrypted with AES-256 SIV, which is deterministic, so a given
                // key name always maps to the same stored entry. Values are encrypted with AES-256
                // GCM.
                return androidx.security.crypto.EncryptedSharedPreferences.create(
                        "sec_storage",
                        b,
                        ctx,
                        PrefKeyEncryptionScheme.AES256_SIV,
                        PrefValueEncryptionScheme.AES256_GCM);
                } catch (java.security.GeneralSecurityException | java.io.IOException e) {
                    // The key store or the preference file could not be opened.
                    throw new IllegalStateException(e);
                }
            }
            case 9: {
                StorageAccessor a = component.storageAccessor();
                // Token storage sits on the storage accessor. Other branches get the tokens
                // through mapperFactory.get() and cast them to AuthenticationTokens.
                return new AuthenticationTokens(a);
            }
            // Builds WeChatLogin. The hosted API client combines a new ApiClientFactory, the
            // logging interceptor provider from eventsProvider, and the remote service provider
            // from filterProvider.
            case 10: {
                Application a = SettingsProvidersModule.provideApplication(component.applicationModule);
                ApiClientFactory b = new ApiClientFactory();
                LoggingInterceptorProvider c = (LoggingInterceptorProvider) component.eventsProvider.get();
                RemoteServiceProvider d = (RemoteServiceProvider) component.filterProvider.get();
                HostedApiClient e = new HostedApiClient(b, c, d);
                StorageAccessor g = component.storageAccessor();
                AuthManager h = component.createAuthManagerHelper();
                StorageAccessor k = component.storageAccessor();
                PkcePairGenerator i = new PkcePairGenerator(k);
                // Two different AuthManager types meet here. h, from createAuthManagerHelper, is
                // app.auth2.AuthManager, and j, from createAuthManager, is app.auth.AuthManager.
                // They go in as the fourth and sixth arguments.
                app.auth.AuthManager j = component.createAuthManager();
                return new WeChatLogin(a, e, g, h, i, j);
            }
            case 11: {
                StorageRepository a = component.createStorageRepository();
                CoroutineDispatcher ctx = Dispatchers.getIO();
                ScreenComposables.checkNotNull(ctx);
                // The remote service provider takes only the storage repository and the IO
                // dispatcher.
                return new RemoteServiceProvider(a, ctx);
            }
            case 12: {
                StorageAccessor a = component.storageAccessor();
                StorageAccessor c = component.storageAccessor();
                PkcePairGenerator b = new PkcePairGenerator(c);
                // This repeats the interceptor assembly of id 4: a fresh PkcePairGenerator over
                // one storage accessor and an AuthInterceptor over another. The header interceptor
                // then pairs that interceptor with the tokens from mapperFactory.
                AuthInterceptor d = new AuthInterceptor(a, b);
                AuthenticationTokens e = (AuthenticationTokens) component.mapperFactory.get();
                return new AuthenticationHeaderInterceptor(d, e);
            }
            case 13: {
                ReleaseNoteState a = (ReleaseNoteState) component.handlerProvider.get();
                // handlerProvider yields the ReleaseNoteState. Id 18 reads the same field.
                return new ServerStateHolder(a);
            }
            case 14:
                // Built with no arguments, so this id does not depend on the component at all.
                return new ReleaseNoteState();
            case 15: {
                PreferenceStore a = (PreferenceStore) component.loggerProvider.get();
                SecureStorageHolder b = new SecureStorageHolder(a);
                CoroutineDispatcher ctx = Dispatchers.getIO();
                ScreenComposables.checkNotNull(ctx);
                // The SecureStorageHolder is new on every call and wraps the preference store from
                // loggerProvider.
                return new AppCompatChecker(b, ctx);
            }
            case 16:
                // Ids 16 and 17 take no dependencies and return new holders on each call.
                return new FlagStateHolder();
            case 17:
                return new SharedStateHolder();
            case 18: {
                AppServices a = component.dispatcherModule;
                ReleaseNoteState b = (ReleaseNoteState) component.handlerProvider.get();
                // As in id 8, this fails with NullPointerException if dispatcherModule is null.
                // The remote state is then null-checked by the name remoteState.
                a.getClass();
                Intrinsics.checkNotNullParameter(b, "remoteState");
                HttpErrorListener items = new HttpErrorListener();
                v0_2 cb = new v0_2(b, 17);
                // The listener is returned with exactly one registered entry, a v0_2 built from
                // the release note state and the fixed number passed alongside it.
                items.items.add(cb);
                return items;
            }
            case 19: {
                CoroutineDispatcher ctx = Dispatchers.getIO();
                ScreenComposables.checkNotNull(ctx);
                FenbetiaDatabase database = (FenbetiaDatabase) component.databaseProvider.get();
                Intrinsics.checkNotNullParameter(database, "database");
                // getFontDao returns the WatchQueryDependencies that is passed to the watch
                // information repository as its second argument.
                WatchQueryDependencies b = database.getFontDao();
                ScreenComposables.checkNotNull(b);
                SettingRepository c = (SettingRepository) component.accountProvider.get();
                UserAccountDao d = AppComponent.userAccountDao(component);
                SyncDataService e = (SyncDataService) component.getPreferenceProvider.get();
                // The argument order is IO dispatcher, the object from getFontDao, setting
                // repository, account DAO, then the object from getPreferenceProvider, cast here
                // to SyncDataService.
                return new WatchInformationRepository(ctx, b, c, d, e);
            }
            case 20: {
                SettingDao a = (SettingDao) component.serviceProvider.get();
                UserAccountRepository b = (UserAccountRepository) component.settingsProvider.get();
                SyncClient c = component.syncClient();
                CollectionSyncRepository d = (CollectionSyncRepository) component.syncProvider.get();
                // Combines the setting DAO from serviceProvider, the account repository, the sync
                // client and the collection sync repository, in that order.
                return new SettingRepository(a, b, c, d);
            }
            case 21: {
                FenbetiaDatabase appRef = (FenbetiaDatabase) component.databaseProvider.get();
                Intrinsics.checkNotNullParameter(appRef, "db");
                // Ids 21, 23, 24, 31 and 32 share this shape. Each fetches the database, checks it
                // under the name db, and returns one DAO getter's result as Object, leaving the
                // type to the caller's cast.
                Object dao = appRef.getSettingDao();
                ScreenComposables.checkNotNull(dao);
                return dao;
            }
            case 22: {
                SyncDao a = (SyncDao) component.presenterProvider.get();
                DocumentSyncRegistry b = (DocumentSyncRegistry) component.viewProvider.get();
                // Combines the sync DAO from presenterProvider with the document registry from
                // viewProvider.
                return new CollectionSyncRepository(a, b);
            }
            case 23: {
                FenbetiaDatabase appRef = (FenbetiaDatabase) component.databaseProvider.get();
                Intrinsics.checkNotNullParameter(appRef, "db");
                Object dao = appRef.getUserPreferenceDao();
                ScreenComposables.checkNotNull(dao);
                return dao;
            }
            case 24: {
                FenbetiaDatabase appRef = (FenbetiaDatabase) component.databaseProvider.get();
                Intrinsics.checkNotNullParameter(appRef, "db");
                Object dao = appRef.getSettingsDao();
                ScreenComposables.checkNotNull(dao);
                return dao;
            }
            case 25: {
                SyncDataManager a = (SyncDataManager) component.reporterProvider.get();
                // The data service only wraps the SyncDataManager from reporterProvider.
                return new SyncDataService(a);
            }
            case 26: {
                CollectionSyncRepository a = (CollectionSyncRepository) component.syncProvider.get();
                Context ctx = component.applicationModule.context;
                ScreenComposables.checkNotNull(ctx);
                AppDataSyncScheduler b = new AppDataSyncScheduler(ctx);
                // contextSupplier is itself a ComponentProvider and is passed unresolved. The
                // object for its index is therefore built only when SyncDataManager calls get() on
                // it.
                ComponentProvider c = component.contextSupplier;
                CoroutineDispatcher d = Dispatchers.getIO();
                ScreenComposables.checkNotNull(d);
                return new SyncDataManager(a, b, c, d);
            }
            // Gathers the per-feature sync repositories into one CollectionSync. The twelve
            // positional arguments run alarm, timezone, user preferences, setting, collection
            // sync, DalbeTro, activity, Dalletro, countdown, favorite team, push tag, then the
            // migration checker.
            case 27: {
                AlarmRepository a = (AlarmRepository) component.getPreferenceProvider2.get();
                TimezoneRepository b = (TimezoneRepository) component.historyProvider.get();
                UserPreferencesRepository c = (UserPreferencesRepository) component.getTokenProvider.get();
                SettingRepository d = (SettingRepository) component.accountProvider.get();
                CollectionSyncRepository e = (CollectionSyncRepository) component.syncProvider.get();
                DalbeTroRepository g = (DalbeTroRepository) component.validatorProvider.get();
                ActivityRepositoryImpl h = (ActivityRepositoryImpl) component.formatterProvider.get();
                DalletroRepository i = (DalletroRepository) component.profileProvider.get();
                CountdownSyncRepository j = AppComponent.countdownRepository(component);
                FavoriteTeamSyncer k = AppComponent.favoriteTeamSyncer(component);
                PushTagRepository l = (PushTagRepository) component.analyticsProvider.get();
                DataMigrator m = (DataMigrator) component.gateProvider.get();
                // The migration checker is new per call and wraps the migrator from
                // gateProvider.
                MigrationChecker n = new MigrationChecker(m);
                return new CollectionSync(a, b, c, d, e, g, h, i, j, k, l, n);
            }
            case 28: {
                Context ctx = component.applicationModule.context;
                ScreenComposables.checkNotNull(ctx);
                // getUserProvider yields the ChangeManager and getPlayerProvider yields the
                // AlarmLoader, as the casts show.
                ChangeManager a = (ChangeManager) component.getUserProvider.get();
                AlarmLoader b = (AlarmLoader) component.getPlayerProvider.get();
                UserAccountRepository c = (UserAccountRepository) component.settingsProvider.get();
                SyncManager d = (SyncManager) component.getPreferenceProvider.get();
                SyncClient e = component.syncClient();
                FirebaseAnalyticsRepository g = (FirebaseAnalyticsRepository) component.statsProvider2.get();
                CollectionSyncRepository h = (CollectionSyncRepository) component.syncProvider.get();
                CoroutineDispatcher i = Dispatchers.getIO();
                ScreenComposables.checkNotNull(i);
                // The context leads and the IO dispatcher closes the nine arguments.
                return new AlarmRepository(ctx, a, b, c, d, e, g, h, i);
            }
            case 29: {
                FenbetiaBleService a = (FenbetiaBleService) component.getRepositoryFactory.get();
                ChangeService b = (ChangeService) component.getTeamProvider.get();
                // The change manager ties the Bluetooth service from getRepositoryFactory to the
                // change service from getTeamProvider.
                return new ChangeManager(a, b);
            }
            case 30: {
                BroadcastDao a = (BroadcastDao) component.favoritesProvider.get();
                // The change service wraps only the broadcast DAO from favoritesProvider.
                return new ChangeService(a);
            }
            case 31: {
                FenbetiaDatabase appRef = (FenbetiaDatabase) component.databaseProvider.get();
                Intrinsics.checkNotNullParameter(appRef, "db");
                Object dao = appRef.getPushTagDao();
                ScreenComposables.checkNotNull(dao);
                return dao;
            }
            case 32: {
                FenbetiaDatabase appRef = (FenbetiaDatabase) component.databaseProvider.get();
                Intrinsics.checkNotNullParameter(appRef, "db");
                Object dao = appRef.getAlarmDao();
                ScreenComposables.checkNotNull(dao);
                return dao;
            }
            case 33: {
                // getClass() throws NullPointerException if getCacheProvider (the cache module) is null, before the
                // helper is built.
                component.getCacheProvider.getClass();
                // A new AnalyticsHelper is made on every call. The controller comes from
                // getLazyProvider and the last sync date store from gameProvider.
                AnalyticsHelper a = new AnalyticsHelper();
                WatchSyncController b = (WatchSyncController) component.getLazyProvider.get();
                DeviceSettings c = (DeviceSettings) component.httpClientProvider.get();
                LastSyncDateStore d = (LastSyncDateStore) component.gameProvider.get();
                return new FirebaseAnalyticsRepository(a, b, c, d);
            }
            case 34: {
                UserAccountDao a = AppComponent.userAccountDao(component);
                // The repository factory and the owner provider are passed as providers, not as
                // resolved objects. The Bluetooth service and the session manager they yield are
                // therefore fetched only when the controller calls get() on them.
                dagger.internal.Provider b = component.getRepositoryFactory;
                dagger.internal.Provider c = component.getOwnerProvider;
                CoroutineDispatcher d = Dispatchers.getIO();
                ScreenComposables.checkNotNull(d);
                return new WatchSyncController(a, b, c, d);
            }
            // Builds the session manager from ten arguments. mapperFactory.get() is called twice,
            // once for the manager and once inside the new SessionComponents, and
            // huaweiStorageChecker() is called twice, once for the session components and once for
            // the new TermsAssets.
            case 35: {
                Application a = SettingsProvidersModule.provideApplication(component.applicationModule);
                AuthenticationTokens b = (AuthenticationTokens) component.mapperFactory.get();
                AuthHandler c = AppComponent.authHandler(component);
                AuthenticationTokens d = (AuthenticationTokens) component.mapperFactory.get();
                AppServices e = new AppServices();
                HuaweiStorageChecker g = component.huaweiStorageChecker();
                SessionComponents h = new SessionComponents(d, e, g);
                LogoutUseCase i = AppComponent.logoutUseCase(component);
                Object j = TermsAssets.Companion.getPrimary();
                HuaweiStorageChecker k = component.huaweiStorageChecker();
                TermsAssets l = new TermsAssets(k);
                PushTokenUpdater n = AppComponent.pushTokenUpdater(component);
                FenbetiaBleService o = (FenbetiaBleService) component.getRepositoryFactory.get();
                StorageAccessor p = component.storageAccessor();
                PreferenceStore q = (PreferenceStore) component.loggerProvider.get();
                // The holder wraps the preference store and is passed as the last argument.
                SecureStorageHolderJ r = new SecureStorageHolderJ(q);
                return new AuthSessionManager(a, b, c, h, i, l, n, o, p, r);
            }
            case 36:
                // Built with no dependencies.
                return new UserPreferences();
            case 37: {
                AppCompatChecker a = (AppCompatChecker) component.cursorProvider.get();
                ApiServiceFactory b = component.createApiServiceFactory();
                AppStatusChecker c = new AppStatusChecker(b);
                PreferenceStore d = (PreferenceStore) component.loggerProvider.get();
                SecureStorageHolder e = new SecureStorageHolder(d);
                NetworkAvailabilityObserver g = (NetworkAvailabilityObserver) component.getNetworkObserverProvider.get();
                dagger.internal.Provider h = component.getOwnerProvider;
                CoroutineDispatcher i = Dispatchers.getIO();
                ScreenComposables.checkNotNull(i);
                // Combines the compatibility checker from cursorProvider, a new status checker
                // over the API factory, a secure storage holder, and the network observer. The
                // owner provider is passed unresolved, and the IO dispatcher comes last.
                return new AppBackendCompatObserver(a, c, e, g, h, i);
            }
            case 38: {
                Context ctx = component.applicationModule.context;
                ScreenComposables.checkNotNull(ctx);
                // The network observer needs only the application context.
                return new NetworkAvailabilityObserver(ctx);
            }
            case 39: {
                PreferenceStore a = (PreferenceStore) component.loggerProvider.get();
                SecureStorageHolder b = new SecureStorageHolder(a);
                ReportSender c = AppComponent.reportSender(component);
                AuthAccountService d = component.createAuthAccountService();
                CoroutineDispatcher e = Dispatchers.getIO();
                ScreenComposables.checkNotNull(e);
                // The arguments are the secure storage holder, the report sender, the account
                // service from createAuthAccountService, and the IO dispatcher, in that order.
                return new ReportIssueChecker(b, c, d, e);
            }
            case 40: {
                UserPreferenceDao a = AppComponent.userPreferenceDao(component);
                UserAccountRepository b = (UserAccountRepository) component.settingsProvider.get();
                SyncClient c = component.syncClient();
                SyncManager d = (SyncManager) component.getPreferenceProvider.get();
                CollectionSyncRepository e = (CollectionSyncRepository) component.syncProvider.get();
                // getPreferenceProvider is cast to SyncManager here, as in ids 28, 44 and 49,
                // while id 19 casts it to SyncDataService. The object it yields must therefore
                // satisfy both casts.
                return new UserPreferencesRepository(a, b, c, d, e);
            }
            case 41: {
                ApiServiceFactory a = component.createApiServiceFactory();
                // The push token holder needs only a new API service factory.
                return new PushTokenServiceHolder(a);
            }
            case 42:
                return new FirebaseMessagingGateway();
            case 43: {
                PreferenceStore a = (PreferenceStore) component.loggerProvider.get();
                // The last sync date store wraps only the preference store.
                return new LastSyncDateStore(a);
            }
            case 44: {
                Context ctx = component.applicationModule.context;
                ScreenComposables.checkNotNull(ctx);
                CoroutineDispatcher appCtx = Dispatchers.getIO();
                ScreenComposables.checkNotNull(appCtx);
                TimeZoneDao timeZone = (TimeZoneDao) component.statsProvider.get();
                ChangeManager chg = (ChangeManager) component.getUserProvider.get();
                SyncManager syncMgr = (SyncManager) component.getPreferenceProvider.get();
                UserAccountRepository userRepo = (UserAccountRepository) component.settingsProvider.get();
                SyncClient syncClient = component.syncClient();
                FirebaseAnalyticsRepository watchAnalytics = (FirebaseAnalyticsRepository) component.statsProvider2.get();
                FavoriteTeamSyncer favorite = AppComponent.favoriteTeamSyncer(component);
                CollectionSyncRepository capability = (CollectionSyncRepository) component.syncProvider.get();
                // There are ten arguments. The context comes first and the IO dispatcher second,
                // and the TimezoneRepository constructor must match that order.
                return new TimezoneRepository(ctx, appCtx, timeZone, chg, syncMgr, userRepo, syncClient, watchAnalytics, favorite, capability);
            }
            case 45:
                // Ids 45, 46, 48, 50, 53, 55, 58, 59 and 96 pass the database to a
                // SettingsProvidersModule helper, instead of calling a database getter inline as
                // ids 21, 23, 24, 31 and 32 do.
                return SettingsProvidersModule.provideTimeZoneDao((FenbetiaDatabase) component.databaseProvider.get());
            case 46:
                return SettingsProvidersModule.providePushTagDao((FenbetiaDatabase) component.databaseProvider.get());
            case 47: {
                PushTagWebService a = AppComponent.pushTagWebService(component);
                SyncDataService b = (SyncDataService) component.getPreferenceProvider.get();
                UserAccountRepository c = (UserAccountRepository) component.settingsProvider.get();
                CollectionSyncRepository d = (CollectionSyncRepository) component.syncProvider.get();
                SyncClient e = component.syncClient();
                PushTagStore f = (PushTagStore) component.getPushProvider.get();
                // The push tag repository gets its store from getPushProvider and its sync
                // collaborators from the same fields that other repositories read.
                return new PushTagRepository(a, b, c, d, e, f);
            }
            case 48:
                return SettingsProvidersModule.providePushTagStore((FenbetiaDatabase) component.databaseProvider.get());
            case 49: {
                SyncClient syncClient = component.syncClient();
                CollectionSyncRepository capability = (CollectionSyncRepository) component.syncProvider.get();
                FenbetiaBleService bleSvc = (FenbetiaBleService) component.getRepositoryFactory.get();
                DalbeTroDao dao = (DalbeTroDao) component.getLinkProvider.get();
                StepsDayLogDao appDb = AppComponent.provideNotificationDao(component);
                UserAccountRepository userRepo = (UserAccountRepository) component.settingsProvider.get();
                TimezoneRepository tz = (TimezoneRepository) component.historyProvider.get();
                StepsSyncManager stepsMgr = (StepsSyncManager) component.converterProvider.get();
                ApiServiceFactory apiFactory = component.createApiServiceFactory();
                StepsRepository api = new StepsRepository(apiFactory);
                StepsChangeManager changeMgr = (StepsChangeManager) component.mapperProvider.get();
                SyncManager syncMgr = (SyncManager) component.getPreferenceProvider.get();
                CoroutineDispatcher appCtx = Dispatchers.getIO();
                ScreenComposables.checkNotNull(appCtx);
                // There are twelve arguments. The step repository in ninth place is new on every
                // call and built over the API service factory, while the step sync manager and the
                // steps change manager come from converterProvider and mapperProvider.
                return new DalbeTroRepository(syncClient, capability, bleSvc, dao, appDb, userRepo, tz, stepsMgr, api, changeMgr, syncMgr, appCtx);
            }
            case 50:
                return SettingsProvidersModule.provideDalbeTroDao((FenbetiaDatabase) component.databaseProvider.get());
            case 51: {
                Object a = StepsSyncManager.DEFAULT_DATE;
                FenbetiaBleService b = (FenbetiaBleService) component.getRepositoryFactory.get();
                DalbeTroDao c = (DalbeTroDao) component.getLinkProvider.get();
                StepsChangeManager d = (StepsChangeManager) component.mapperProvider.get();
                UserAccountRepository e = (UserAccountRepository) component.settingsProvider.get();
                TimezoneRepository g = (TimezoneRepository) component.historyProvider.get();
                SyncManager h = (SyncManager) component.getPreferenceProvider.get();
                // The six dependencies are passed in the order Bluetooth service, DalbeTro DAO,
                // steps change manager, account repository, timezone repository, sync manager.
                return new StepsSyncManager(b, c, d, e, g, h);
            }
            case 52: {
                DalbeTroDao a = (DalbeTroDao) component.getLinkProvider.get();
                FenbetiaBleService b = (FenbetiaBleService) component.getRepositoryFactory.get();
                UserAccountRepository c = (UserAccountRepository) component.settingsProvider.get();
                StepsChangeManagerService d = AppComponent.stepsChangeManagerService(component);
                // The steps change manager service comes from a static AppComponent helper, and
                // the other three dependencies come from provider fields.
                return new StepsChangeManager(a, b, c, d);
            }
            case 53:
                return SettingsProvidersModule.provideStepsChangeDao((FenbetiaDatabase) component.databaseProvider.get());
            case 54: {
                Context ctx = component.applicationModule.context;
                ScreenComposables.checkNotNull(ctx);
                CoroutineDispatcher c = Dispatchers.getIO();
                ScreenComposables.checkNotNull(c);
                ActivityDao d = (ActivityDao) component.snapshotHelperProvider.get();
                UserAccountDao e = AppComponent.userAccountDao(component);
                UserAccountRepository g = (UserAccountRepository) component.settingsProvider.get();
                SyncClient h = component.syncClient();
                ActivityTransferScheduler i = AppComponent.activityTransferScheduler(component);
                SyncManager j = (SyncManager) component.getPreferenceProvider.get();
                DeviceSettings k = (DeviceSettings) component.httpClientProvider.get();
                XmlExporter l = (XmlExporter) component.platformClientProvider.get();
                // As in id 0, settingsProvider is read twice: once for the repository argument g
                // and once for the LogFileSender o.
                UserAccountRepository n = (UserAccountRepository) component.settingsProvider.get();
                LogFileSender o = new LogFileSender(n);
                AnalyticsTracker2 p = AppComponent.analyticsTracker(component);
                CollectionSyncRepository q = (CollectionSyncRepository) component.syncProvider.get();
                // There are thirteen arguments. The context and the IO dispatcher come first, and
                // the collection sync repository comes last.
                return new ActivityRepositoryImpl(ctx, c, d, e, g, h, i, j, k, l, o, p, q);
            }
            case 55:
                return SettingsProvidersModule.provideActivityDao((FenbetiaDatabase) component.databaseProvider.get());
            case 56: {
                Context ctx = component.applicationModule.context;
                ScreenComposables.checkNotNull(ctx);
                // The XML exporter needs only the application context.
                return new XmlExporter(ctx);
            }
            case 57: {
                Context ctx = component.applicationModule.context;
                ScreenComposables.checkNotNull(ctx);
                FenbetiaBleService a = (FenbetiaBleService) component.getRepositoryFactory.get();
                ChronoLogDao c = (ChronoLogDao) component.mediaRouterProvider.get();
                WatchInformationRepository d = (WatchInformationRepository) component.createMediaRouter.get();
                UserAccountRepository e = (UserAccountRepository) component.settingsProvider.get();
                SyncClient g = component.syncClient();
                FirebaseAnalyticsRepository h = (FirebaseAnalyticsRepository) component.statsProvider2.get();
                SyncManager i = (SyncManager) component.getPreferenceProvider.get();
                CollectionSyncRepository j = (CollectionSyncRepository) component.syncProvider.get();
                CoroutineDispatcher k = Dispatchers.getIO();
                ScreenComposables.checkNotNull(k);
                // There are ten arguments. As the casts show, mediaRouterProvider yields the
                // ChronoLog DAO and createMediaRouter yields the watch information repository.
                return new DalletroRepository(ctx, a, c, d, e, g, h, i, j, k);
            }
            case 58:
                return SettingsProvidersModule.provideChronoLogDao((FenbetiaDatabase) component.databaseProvider.get());
            case 59:
                return SettingsProvidersModule.provideMigrationDao((FenbetiaDatabase) component.databaseProvider.get());
            case 60: {
                ApiServiceHolder a = AppComponent.apiServiceHolder(component);
                PreferenceStore b = (PreferenceStore) component.loggerProvider.get();
                FormatSettingsManager c = AppComponent.formatSettingsManager(component);
                TimezoneRepository d = (TimezoneRepository) component.historyProvider.get();
                ReleaseNoteProvider e = AppComponent.releaseNoteProvider(component);
                // The migrator combines the API service holder, the preference store, the format
                // settings manager, the timezone repository and the release note provider.
                return new DataMigrator(a, b, c, d, e);
            }
            case 61: {
                Context ctx = component.applicationModule.context;
                ScreenComposables.checkNotNull(ctx);
                // Ids 61, 62 and 67 each need only the application context.
                return new FeatureFlagRepository(ctx);
            }
            case 62: {
                Context ctx = component.applicationModule.context;
                ScreenComposables.checkNotNull(ctx);
                return new PhoneDeviceDetector(ctx);
            }
            case 63: {
                MetricsRepository a = new MetricsRepository(new FeatureMetricsServiceHolder(component.createApiServiceFactory()));
                // getAppParameterDao on the database returns a value typed app.di2.AppComponent,
                // which is passed second. Metrics go through a new MetricsRepository over a new
                // FeatureMetricsServiceHolder.
                app.di2.AppComponent b = ((FenbetiaDatabase) component.databaseProvider.get()).getAppParameterDao();
                LastSyncDateStore c = (LastSyncDateStore) component.gameProvider.get();
                CoroutineDispatcher d = Dispatchers.getIO();
                ScreenComposables.checkNotNull(d);
                return new FeatureMetricsSender(a, b, c, d);
            }
            case 64: {
                Context ctx = component.applicationModule.context;
                ScreenComposables.checkNotNull(ctx);
                FontFileRepository a = AppComponent.fontFileRepository(component);
                UserInterfaceSettingsSync b = (UserInterfaceSettingsSync) component.createRepository2.get();
                // createRepository2 yields a UserInterfaceSettingsSync, and id 68 reads the same
                // field.
                return new SetFontUseCase(ctx, a, b);
            }
            case 65: {
                UserAccountDao a = AppComponent.userAccountDao(component);
                ChangeManager b = (ChangeManager) component.getUserProvider.get();
                SettingRepository c = (SettingRepository) component.accountProvider.get();
                SyncManager d = (SyncManager) component.getPreferenceProvider.get();
                FirebaseAnalyticsRepository e = (FirebaseAnalyticsRepository) component.statsProvider2.get();
                CoroutineDispatcher g = Dispatchers.getIO();
                ScreenComposables.checkNotNull(g);
                return new UserInterfaceSettingsSync(a, b, c, d, e, g);
            }
            case 66:
                return new SetAgpsUseCase();
            case 67: {
                Context ctx = component.applicationModule.context;
                ScreenComposables.checkNotNull(ctx);
                return new DeviceContextHolder(ctx);
            }
            // Builds the watch observer from twenty-seven arguments: the context, the Bluetooth
            // service, the settings and sync repositories, several holders and stores, and the IO
            // dispatcher last. Every argument is resolved in order before the constructor runs.
            case 68: {
                Context ctx = component.applicationModule.context;
                ScreenComposables.checkNotNull(ctx);
                FenbetiaBleService a = (FenbetiaBleService) component.getRepositoryFactory.get();
                UnitSettingsRepository b = (UnitSettingsRepository) component.playerStoreProvider.get();
                PersonalDataRepository c = (PersonalDataRepository) component.teamStoreProvider.get();
                PowerSettingsSync d = (PowerSettingsSync) component.seasonProvider.get();
                UserInterfaceSettingsSync e = (UserInterfaceSettingsSync) component.createRepository2.get();
                CompassRepository g = (CompassRepository) component.resolver.get();
                AltimeterRepository h = (AltimeterRepository) component.sessionProvider.get();
                FormatSettingsManager i = AppComponent.formatSettingsManager(component);
                AlertSettingsSync j = (AlertSettingsSync) component.provider2.get();
                ActivityTrackingRepository k = (ActivityTrackingRepository) component.mediaProvider.get();
                DalbeTroRepository n = (DalbeTroRepository) component.validatorProvider.get();
                PhoneDeviceDetector o = (PhoneDeviceDetector) component.createLiveFeed.get();
                ActivityRepositoryImpl p = (ActivityRepositoryImpl) component.formatterProvider.get();
                DalletroRepository q = (DalletroRepository) component.profileProvider.get();
                NotificationCanceller r = (NotificationCanceller) component.syncProvider3.get();
                // firmwareUpdateChecker() is an instance method on the component that returns
                // app.sync7.FirmwareUpdateChecker, not the app.auth3 checker used in id 0.
                FirmwareUpdateChecker s_fw = component.firmwareUpdateChecker();
                TimezoneRepository t_tz = (TimezoneRepository) component.historyProvider.get();
                WatchPositionState u_pos = (WatchPositionState) component.shareProvider.get();
                AlarmRepository v_alarm = (AlarmRepository) component.getPreferenceProvider2.get();
                FavoriteTeamSyncer w_fav = AppComponent.favoriteTeamSyncer(component);
                WatchSessionStore x_sess = AppComponent.watchSessionStore(component);
                WatchPasswordSync y_pw = (WatchPasswordSync) component.nativeLib.get();
                WatchInformationRepository z_watch = (WatchInformationRepository) component.createMediaRouter.get();
                FirebaseAnalyticsRepository aa_analytics = (FirebaseAnalyticsRepository) component.statsProvider2.get();
                NbaWatchSync ab_nba = (NbaWatchSync) component.reporter.get();
                CoroutineDispatcher ac_ctx = Dispatchers.getIO();
                ScreenComposables.checkNotNull(ac_ctx);
                return new WatchObserver(ctx, a, b, c, d, e, g, h, i, j, k, n, o, p, q, r, s_fw, t_tz, u_pos, v_alarm, w_fav, x_sess, y_pw, z_watch, aa_analytics, ab_nba, ac_ctx);
            }
            case 69: {
                CoroutineDispatcher ctx = Dispatchers.getIO();
                ScreenComposables.checkNotNull(ctx);
                ChangeManager a = (ChangeManager) component.getUserProvider.get();
                SettingRepository b = (SettingRepository) component.accountProvider.get();
                UserAccountRepository c = (UserAccountRepository) component.settingsProvider.get();
                SyncManager d = (SyncManager) component.getPreferenceProvider.get();
                FirebaseAnalyticsRepository e = (FirebaseAnalyticsRepository) component.statsProvider2.get();
                // Unlike ids 70 and 72, this branch puts the IO dispatcher first, and the account
                // repository sits between the setting repository and the sync manager.
                return new UnitSettingsRepository(ctx, a, b, c, d, e);
            }
            case 70: {
                UserAccountDao a = AppComponent.userAccountDao(component);
                ChangeManager b = (ChangeManager) component.getUserProvider.get();
                UserAccountRepository c = (UserAccountRepository) component.settingsProvider.get();
                CoroutineDispatcher d = Dispatchers.getIO();
                ScreenComposables.checkNotNull(d);
                return new PersonalDataRepository(a, b, c, d);
            }
            case 71: {
                UserAccountDao a = AppComponent.userAccountDao(component);
                ChangeManager b = (ChangeManager) component.getUserProvider.get();
                SettingRepository c = (SettingRepository) component.accountProvider.get();
                SyncManager d = (SyncManager) component.getPreferenceProvider.get();
                FirebaseAnalyticsRepository e = (FirebaseAnalyticsRepository) component.statsProvider2.get();
                // No dispatcher is passed here, unlike ids 70 and 72.
                return new PowerSettingsSync(a, b, c, d, e);
            }
            case 72: {
                UserAccountDao a = AppComponent.userAccountDao(component);
                ChangeManager b = (ChangeManager) component.getUserProvider.get();
                SettingRepository c = (SettingRepository) component.accountProvider.get();
                SyncManager d = (SyncManager) component.getPreferenceProvider.get();
                FirebaseAnalyticsRepository e = (FirebaseAnalyticsRepository) component.statsProvider2.get();
                CoroutineDispatcher g = Dispatchers.getIO();
                ScreenComposables.checkNotNull(g);
                return new CompassRepository(a, b, c, d, e, g);
            }
            case 73: {
                UserAccountDao a = AppComponent.userAccountDao(component);
                ChangeManager b = (ChangeManager) component.getUserProvider.get();
                SettingRepository c = (SettingRepository) component.accountProvider.get();
                DeviceContextHolder d = (DeviceContextHolder) component.demoRepositoryImpl.get();
                WeatherServiceHolder e = AppComponent.climateZoneSource(component);
                SyncManager g = (SyncManager) component.getPreferenceProvider.get();
                FirebaseAnalyticsRepository h = (FirebaseAnalyticsRepository) AppComponent.watchAnalyticsTrackerProvider(component).get();
                CoroutineDispatcher i = SettingsProvidersModule.provideDefaultDispatcher();
                // The dispatcher from provideDefaultDispatcher replaces the Dispatchers.getIO()
                // used by ids 69 to 72. demoRepositoryImpl yields the DeviceContextHolder, and
                // climateZoneSource yields the weather service holder.
                return new AltimeterRepository(a, b, c, d, e, g, h, i);
            }
            case 74: {
                UserAccountDao a = AppComponent.userAccountDao(component);
                ChangeManager b = (ChangeManager) AppComponent.changeManagerProvider(component).get();
                SettingRepository c = (SettingRepository) AppComponent.settingRepositoryProvider(component).get();
                SyncManager d = (SyncManager) AppComponent.syncManagerProvider(component).get();
                FirebaseAnalyticsRepository e = (FirebaseAnalyticsRepository) AppComponent.watchAnalyticsTrackerProvider(component).get();
                CoroutineDispatcher g = SettingsProvidersModule.provideDefaultDispatcher();
                // From here on, most providers are reached through static AppComponent accessors
                // rather than through the component's fields.
                return new AlertSettingsSync(a, b, c, d, e, g);
            }
            case 75: {
                UserAccountDao a = AppComponent.userAccountDao(component);
                ChangeManager b = (ChangeManager) AppComponent.changeManagerProvider(component).get();
                SettingRepository c = (SettingRepository) AppComponent.settingRepositoryProvider(component).get();
                SyncManager d = (SyncManager) AppComponent.syncManagerProvider(component).get();
                FirebaseAnalyticsRepository e = (FirebaseAnalyticsRepository) AppComponent.watchAnalyticsTrackerProvider(component).get();
                CoroutineDispatcher g = SettingsProvidersModule.provideDefaultDispatcher();
                // Ids 74 and 75 are built from the same six dependencies in the same order.
                return new ActivityTrackingRepository(a, b, c, d, e, g);
            }
            case 76: {
                Context ctx = SettingsProvidersModule.provideContext(AppComponent.contextHolder(component));
                Context ctx2 = component.applicationModule.context;
                ScreenComposables.checkNotNull(ctx2);
                CallerNameResolver module = new CallerNameResolver(ctx2);
                // Two contexts come from two sources. The one from the context holder is the
                // canceller's own, and the module context feeds a new CallerNameResolver.
                return new NotificationCanceller(ctx, module);
            }
            case 77: {
                WatchInformationRepository a = (WatchInformationRepository) AppComponent.watchRepositoryProvider(component).get();
                // The position state wraps the watch repository from watchRepositoryProvider. Ids
                // 68 and 86 obtain a WatchPositionState through shareProvider and
                // watchPositionProvider.
                return new WatchPositionState(a);
            }
            case 78: {
                ChangeManager a = (ChangeManager) AppComponent.changeManagerProvider(component).get();
                SettingRepository b = (SettingRepository) AppComponent.settingRepositoryProvider(component).get();
                UserAccountRepository c = (UserAccountRepository) AppComponent.userAccountRepositoryProvider(component).get();
                SyncManager d = (SyncManager) AppComponent.syncManagerProvider(component).get();
                FirebaseAnalyticsRepository e = (FirebaseAnalyticsRepository) AppComponent.watchAnalyticsTrackerProvider(component).get();
                // Takes no context or dispatcher, only these five collaborators.
                return new WatchPasswordSync(a, b, c, d, e);
            }
            case 79: {
                Context ctx = SettingsProvidersModule.provideContext(AppComponent.contextHolder(component));
                FavoriteTeamSyncer a = AppComponent.favoriteTeamSyncer(component);
                PreferenceStore b = (PreferenceStore) component.loggerProvider.get();
                SecureStorageHolder c = new SecureStorageHolder(b);
                FenbetiaBleService d = (FenbetiaBleService) AppComponent.fenbetiaBleServiceProvider(component).get();
                UserAccountRepository e = (UserAccountRepository) AppComponent.userAccountRepositoryProvider(component).get();
                CoroutineDispatcher g = SettingsProvidersModule.provideDefaultDispatcher();
                // The secure storage holder is new on every call. It is the third argument,
                // between the favorite team syncer and the Bluetooth service.
                return new NbaWatchSync(ctx, a, c, d, e, g);
            }
            case 80: {
                Application app = SettingsProvidersModule.provideApplication(AppComponent.contextHolder(component));
                return new BatteryOptimisationObserver(app);
            }
            case 81: {
                Application app = SettingsProvidersModule.provideApplication(AppComponent.contextHolder(component));
                PhoneDeviceDetector b = (PhoneDeviceDetector) AppComponent.phoneDeviceDetectorProvider(component).get();
                RingtonePlayer c = (RingtonePlayer) AppComponent.ringtonePlayerProvider(component).get();
                // The find-my-phone observer takes the application plus the phone detector and the
                // ringtone player, both of which come from static provider accessors.
                return new FindMyPhoneObserver(app, b, c);
            }
            case 82: {
                Application app = SettingsProvidersModule.provideApplication(AppComponent.contextHolder(component));
                return new RingtonePlayer(app);
            }
            case 83:
                // The connectivity manager comes from a module helper that is given the dispatcher
                // module and a context; no constructor is called here.
                return SettingsProvidersModule.provideConnectivityManager(
                        AppComponent.accessDispatcherModule(component),
                        SettingsProvidersModule.provideContext(AppComponent.contextHolder(component)));
            case 84: {
                Context ctx = SettingsProvidersModule.provideContext(AppComponent.contextHolder(component));
                FirmwareUpdateRepository a = AppComponent.firmwareUpdateRepository(component);
                FenbetiaBleService b = (FenbetiaBleService) AppComponent.fenbetiaBleServiceProvider(component).get();
                ReleaseNoteProvider c = AppComponent.releaseNoteProvider(component);
                PreferenceStore d = (PreferenceStore) AppComponent.preferenceStoreProvider(component).get();
                // The firmware update use case takes the context first, then the firmware
                // repository, the Bluetooth service, the release note provider and the preference
                // store.
                return new FirmwareUpdateUseCase(ctx, a, b, c, d);
            }
            case 85: {
                Context ctx = SettingsProvidersModule.provideContext(AppComponent.contextHolder(component));
                return new ContextProvider(ctx);
            }
            case 86: {
                WatchPositionState a = (WatchPositionState) AppComponent.watchPositionProvider(component).get();
                // The location holder wraps only the watch position state.
                return new LocationHolder(a);
            }
            case 87: {
                CompassRepository a = (CompassRepository) AppComponent.compassRepositoryProvider(component).get();
                AltimeterRepository b = (AltimeterRepository) AppComponent.altimeterRepositoryProvider(component).get();
                // Takes the compass repository and the altimeter repository, both through their
                // static provider accessors.
                return new SensorPermissionUpdater(a, b);
            }
            case 88: {
                TileService a = AppComponent.tileService(component);
                // The map wrapper needs only the tile service from a static AppComponent helper.
                return new MapBoxSdkWrapper(a);
            }
            case 89: {
                RateAppRepository a = (RateAppRepository) AppComponent.rateAppRepositoryProvider(component).get();
                ReviewManager b = (ReviewManager) AppComponent.reviewManagerProvider(component).get();
                AnalyticsTracker2 c = AppComponent.analyticsTracker(component);
                // The rate manager combines the rate repository, the review manager and the
                // analytics tracker.
                return new RateAppManager(a, b, c);
            }
            case 90: {
                QueryRepository a = (QueryRepository) AppComponent.remoteConfigProvider(component).get();
                return new RateAppRepository(a);
            }
            case 91:
                // A new RemoteConfigSource is made on every call, with no dependencies.
                return new RemoteConfigSource();
            case 92: {
                Context ctx = SettingsProvidersModule.provideContext(AppComponent.contextHolder(component));
                // The review delegate needs only the context from the context holder.
                return new ReviewManagerDelegate(ctx);
            }
            case 93: {
                FenbetiaBleService a = (FenbetiaBleService) AppComponent.fenbetiaBleServiceProvider(component).get();
                UserAccountRepository b = (UserAccountRepository) AppComponent.userAccountRepositoryProvider(component).get();
                SetFontUseCase c = (SetFontUseCase) AppComponent.setFontUseCaseProvider(component).get();
                CoroutineDispatcher d = SettingsProvidersModule.provideDefaultDispatcher();
                // The font syncer takes the SetFontUseCase from setFontUseCaseProvider, along with
                // the Bluetooth service, the account repository and the default dispatcher.
                return new WatchFontSyncer(a, b, c, d);
            }
            case 94: {
                UserPreferencesRepository a = (UserPreferencesRepository) AppComponent.userPreferencesRepositoryProvider(component).get();
                UserAccountRepository b = (UserAccountRepository) AppComponent.userAccountRepositoryProvider(component).get();
                SyncManager c = (SyncManager) AppComponent.syncManagerProvider(component).get();
                // The storage holder wraps the preference store fetched through
                // preferenceStoreProvider, a different accessor from the loggerProvider field that
                // earlier branches cast to the same type.
                SecureStorageHolderE d = new SecureStorageHolderE((PreferenceStore) AppComponent.preferenceStoreProvider(component).get());
                CoroutineDispatcher e = SettingsProvidersModule.provideDefaultDispatcher();
                return new BackgroundSyncDependencies(a, b, c, d, e);
            }
            case 95: {
                WelnoLiaSettingDao a = (WelnoLiaSettingDao) AppComponent.welnoLiaSettingDaoProvider(component).get();
                app.auth.AuthManager b = AppComponent.networkAuthManager(component);
                Context ctx = SettingsProvidersModule.provideContext(AppComponent.contextHolder(component));
                // The repository takes the WelnoLia DAO first, the network auth manager second and
                // the context last.
                return new WelnoLiaRepository(a, b, ctx);
            }
            case 96:
                return SettingsProvidersModule.provideWelnoLiaSettingDao((FenbetiaDatabase) AppComponent.fenbetiaDatabaseProvider(component).get());
            case 97: {
                UserPreferencesRepository a = (UserPreferencesRepository) AppComponent.userPreferencesRepositoryProvider(component).get();
                UserAccountRepository b = (UserAccountRepository) AppComponent.userAccountRepositoryProvider(component).get();
                SyncManager c = (SyncManager) AppComponent.syncManagerProvider(component).get();
                CoroutineDispatcher d = SettingsProvidersModule.provideDefaultDispatcher();
                // Ids 94 and 97 share their first three dependencies and the default dispatcher.
                // Id 94 adds a secure storage holder before the dispatcher.
                return new WidgetSettingsLoader(a, b, c, d);
            }
            case 98:
                // Built with no dependencies.
                return new PhoneSettingsRepository();
            case 99: {
                SettingRepository a = (SettingRepository) AppComponent.settingRepositoryProvider(component).get();
                UserPreferencesRepository b = (UserPreferencesRepository) AppComponent.userPreferencesRepositoryProvider(component).get();
                TimezoneRepository c = (TimezoneRepository) AppComponent.timezoneRepositoryProvider(component).get();
                DalbeTroRepository d = (DalbeTroRepository) AppComponent.dalbeTroRepositoryProvider(component).get();
                ActivityRepositoryImpl e = (ActivityRepositoryImpl) AppComponent.activityRepositoryProvider(component).get();
                AlarmRepository g = (AlarmRepository) AppComponent.alarmRepositoryProvider(component).get();
                DalletroRepository h = (DalletroRepository) AppComponent.dalletroRepositoryProvider(component).get();
                CountdownSyncRepository i = AppComponent.countdownRepository(component);
                FavoriteTeamSyncer j = AppComponent.favoriteTeamSyncer(component);
                PushTagRepository k = (PushTagRepository) AppComponent.pushTagRepositoryProvider(component).get();
                CoroutineDispatcher n = SettingsProvidersModule.provideDefaultDispatcher();
                // Ten of these arguments match id 27's CollectionSync inputs by type, but in a
                // different order and without the collection sync repository or the migration
                // checker. The default dispatcher closes the list.
                return new DataSyncManager(a, b, c, d, e, g, h, i, j, k, n);
            }
            default:
                // Every id from 0 to 99 has a case above, so only the negative indexes -1 to -99
                // reach this branch, and they are reported unchanged.
                throw new AssertionError(index);
        }
    }
}
