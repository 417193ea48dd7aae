/*
 * Builds view models on demand, one kind per provider object. Each SwitchingProvider2 stores an
 * int id, and get() switches on it to assemble the matching view model. Dependencies come from
 * three places: the singletonComponent field, the applicationComponent and SavedStateHandle owner
 * of the ViewModelCImpl, and small wrapper objects built inline around values read from those
 * components. Nothing is cached in this class, so every get() call runs its whole branch again and
 * returns a freshly constructed view model. Ids 0 to 53 have branches, and any other id throws
 * AssertionError.
 */
package app.di;

import di.AppComponent;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.lifecycle.SavedStateHandle;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.chronosnba.observer.AppBackendCompatObserver;
import com.fenbetia.chronosnba.observer.BatteryOptimisationObserver;
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel;
import com.fenbetia.chronosnba.presentation.feature.activitydetail.fullmap.model.ActivityDetailFullScreenMapViewModel;
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListViewModel;
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel;
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel;
import com.fenbetia.chronosnba.presentation.feature.batteryOptimisation.BatteryOptimisationViewModel;
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListViewModel;
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryViewModel;
import com.fenbetia.chronosnba.presentation.feature.connection.ConnectionViewModel;
import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel;
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel;
import com.fenbetia.chronosnba.presentation.feature.dailysteps.stepsgoal.SetStepGoalViewModel;
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel;
import com.fenbetia.chronosnba.presentation.feature.developermode.certificatemanager.CertificateManagerViewModel;
import com.fenbetia.chronosnba.presentation.feature.developermode.compatibilitychecker.CompatibilityCheckerViewModel;
import com.fenbetia.chronosnba.presentation.feature.developermode.customerservice.CustomerServiceViewModel;
import com.fenbetia.chronosnba.presentation.feature.developermode.meldalor.MeldaLorViewModel;
import com.fenbetia.chronosnba.presentation.feature.developermode.miroren.MiroRenViewModel;
import com.fenbetia.chronosnba.presentation.feature.developermode.logFiles.LogFilesViewModel;
import com.fenbetia.chronosnba.presentation.feature.developermode.logger.LoggerViewModel;
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuViewModel;
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.FakeNbaGameViewModel;
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuViewModel;
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel;
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorViewModel;
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.LanguagesFontsViewModel;
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts.FontsViewModel;
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages.LanguagesViewModel;
import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordViewModel;
import com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionViewModel;
import com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel;
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingViewModel;
import com.fenbetia.chronosnba.presentation.feature.onboarding.userAccountCreation.AccountCreationViewModel;
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationViewModel;
import com.fenbetia.chronosnba.presentation.feature.settings.appearance.AppearanceViewModel;
import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor.DalveTorViewModel;
import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.connectedapplist.WelnoLiaListViewModel;
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsViewModel;
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsViewModel;
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsViewModel;
import com.fenbetia.chronosnba.presentation.feature.settings.permissionsettings.PermissionsViewModel;
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueViewModel;
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorSettingsViewModel;
import com.fenbetia.chronosnba.presentation.feature.settings.unitsformats.UnitsFormatsViewModel;
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel;
import com.fenbetia.chronosnba.presentation.feature.timer.model.TimerListViewModel;
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel;
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexViewModel;
import com.fenbetia.chronosnba.presentation.feature.lordaLor.configuration.ConfigurationWatchViewModel;
import com.fenbetia.chronosnba.presentation.feature.lordaLor.educationInfo.WatchEducationalInfoViewModel;
import com.fenbetia.chronosnba.presentation.feature.lordaLor.search.PairingWatchViewModel;
import com.fenbetia.chronosnba.presentation.feature.lordaLor.selnoVia.SelnoViaViewModel;
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver;
import com.tissotwatches.smartwatch.WXEntryViewModel;

import app.auth3.AuthAccountService;
import app.auth3.LiveGameNotifier;
import app.auth3.PreferenceHolder;


import auth.AuthSessionManager;
import auth.AuthenticationTokens;

import app.ble2.FenbetiaBleService;
import app.ble2.NbaWatchSync;

import app.core.TermsAssets;

import debug.DebugDataMapper;

import app.device3.DeviceSettings;

import securestore.FeatureFlagRepository;

import app.jobs.m0;
import kotlinx.coroutines.CoroutineDispatcher;

import app.migration2.DataMigrator;
import app.migration2.SyncManager;
import app.migration2.DataSyncManager;

import app.appearance.SettingsProvidersModule;

import app.prefs.PreferenceStore;

import app.releasenote2.ReleaseNoteState;

import app.sync.ActivityRepositoryImpl;
import app.sync.ActivityTrackingRepository;
import app.sync.AlarmRepository;
import fd.AlertSettingsSync;
import app.sync.AltimeterRepository;
import app.sync.BackgroundSyncDependencies;
import app.sync.DalletroRepository;
import app.sync.CompassRepository;
import app.sync.CountdownSyncRepository;
import app.sync.FavoriteTeamSyncer;
import app.sync.FeatureMetricsSender;
import app.sync.FormatSettingsManager;
import repository.PairingStateStore;
import app.sync.PersonalDataRepository;
import app.sync.PhoneDeviceDetector;
import repository.PhoneSettingsRepository;
import app.sync.PowerSettingsSync;
import app.sync.ReportIssueChecker;
import app.sync.DalbeTroRepository;
import app.sync.TimezoneCitySearch;
import app.sync.TimezoneRepository;
import app.sync.UnitSettingsRepository;
import app.sync.UserAccountRepositoryImpl;
import app.sync.UserInterfaceSettingsSync;
import app.sync.UserPreferences;
import app.sync.UserPreferencesRepository;
import app.sync.FirebaseAnalyticsRepository;
import app.sync.WatchPasswordSync;
import app.sync.WatchInformationRepository;
import app.sync.WatchSessionStore;
import app.sync.WidgetSettingsLoader;

import app.review.RateAppHandler;

import app.sync3.SecureStorageHolderK;
import securestorage.PairingSecureStorage;

import app.dorvirix.StepsChartBuilder;

import app.storage.HuaweiStorageChecker;
import app.storage.StorageRepository;


import timezone.TimezoneSearchApi;

import app.repository.UserAccountRepository;

import app.sync7.AgpsFileRepository;
import app.sync7.AnalyticsHolder;
import app.sync7.AnalyticsTracker;
import app.sync7.AppLanguageResolver;
import app.sync7.BatteryOptimisationHelper;
import usecase.ChronoHistoryLoader;
import app.sync7.WelnoLiaGate;
import usecase.DashboardAnalyticsTracker;
import app.sync7.DeviceConnector;
import app.sync7.DistanceUnitUseCase;
import app.sync7.EventLogger;
import app.sync7.FirebaseEventSource;
import app.sync7.FirmwareUpdateChecker;
import app.sync.FontFileRepository;
import app.sync7.MigrationChecker;
import app.sync7.MigrationRunner;
import app.sync7.ReleaseNoteProvider;
import app.sync7.RepositoryHolder;
import app.sync7.AnalyticsTracker2;
import app.sync7.SetFontUseCase;
import app.sync7.SettingsHolder;
import app.sync7.StepGoalFlowProvider;
import app.sync7.StepGoalUpdater;
import app.sync7.WatchFontSyncer;
import app.sync7.WatchInformationHolder;
import app.sync7.WatchRepositoryHolder;
import app.sync7.WeekStepsCalculator;
import app.sync7.XmlExporter;

import account.UserSettingNameUpdater;
import account.UserSettingStringUpdater;

import app.auth3.WeChatLogin;

/**
 * Provider that builds the view model matching its id from the view model component.
 */
public final class SwitchingProvider2 implements javax.inject.Provider {
    /**
     * Source of most dependencies. They are reached three ways: through provider fields read with
     * get() and cast, through factory methods on this instance, and through static AppComponent
     * helpers that take it as an argument. Every cast fails with ClassCastException when get()
     * runs if a provider returns an unexpected type.
     */
    public final AppComponent singletonComponent;
    /**
     * Supplies owner and its own applicationComponent, which several branches read instead of
     * singletonComponent. Some branches take the same type from both sources. In the chrono list
     * case, for example, one DalletroRepository comes from each.
     */
    public final ViewModelCImpl viewModelComponent;

    /**
     * Chooses the branch of get(). It is fixed for the provider's lifetime, so one instance always
     * builds the same view model class. No check on it happens at construction. A bad value only
     * shows up as an AssertionError when get() is first called.
     */
    public final int id;

    /**
     * Stores the arguments without checking them. A null component only fails, with
     * NullPointerException, when get() runs a branch that reads from it. Ids 8 and 51 read neither
     * component.
     */
    public SwitchingProvider2(AppComponent singletonComponent, ViewModelCImpl viewModelComponent, int i) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = i;
    }

    /**
     * Runs exactly one case per call. Each case reads its dependencies in statement order and
     * passes them by position to a constructor. Many arguments share a type, such as
     * SettingsHolder, CoroutineDispatcher, TermsAssets and several repositories, so swapping two
     * of them still compiles but wires the wrong object. Because the raw Provider type is
     * implemented, the result is typed only as Object.
     */
    @Override
    public final Object get() {
        ViewModelCImpl viewModelComponent = this.viewModelComponent;
        AppComponent singletonComponent = this.singletonComponent;
        int id = this.id;
        // Example: with an id of 7, only routerProvider is read, and an AppearanceViewModel is
        // returned. With an id of 54, no case matches, and the default branch throws.
        switch (id) {
            // Account creation. The session manager, preferences, unit settings and timezone come
            // from singletonComponent. The step goal repository, analytics repository and
            // DataMigrator come from viewModelComponent.applicationComponent and are wrapped in
            // new StepGoalUpdater, AnalyticsHolder and MigrationRunner objects built for this view
            // model alone.
            case 0: {
                SavedStateHandle owner = viewModelComponent.owner;
                AuthAccountService authAccountService = singletonComponent.createAuthAccountService();
                AuthSessionManager authSessionManager = (AuthSessionManager) singletonComponent.getOwnerProvider.get();
                UserPreferences userPreferences = (UserPreferences) singletonComponent.getNetworkClientProvider.get();
                UnitSettingsRepository unitSettingsRepository = (UnitSettingsRepository) singletonComponent.playerStoreProvider.get();
                TimezoneRepository timezoneRepository = (TimezoneRepository) singletonComponent.historyProvider.get();
                ActivityTrackingRepository activityTrackingRepository = (ActivityTrackingRepository) viewModelComponent.applicationComponent.mediaProvider.get();
                StepGoalUpdater stepGoalUpdater = new StepGoalUpdater(activityTrackingRepository);
                EventLogger eventLogger = ViewModelCImpl.createEventLogger(viewModelComponent);
                FirebaseAnalyticsRepository watchAnalyticsTracker = (FirebaseAnalyticsRepository) viewModelComponent.applicationComponent.statsProvider2.get();
                // The dispatcher read here reaches the view model only inside AnalyticsHolder.
                // AccountCreationViewModel itself takes no dispatcher argument.
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                AnalyticsHolder analyticsHolder = new AnalyticsHolder(watchAnalyticsTracker, dispatcher);
                DataMigrator dataMigrator = (DataMigrator) viewModelComponent.applicationComponent.gateProvider.get();
                MigrationRunner migrationRunner = new MigrationRunner(dataMigrator);
                return new AccountCreationViewModel(owner, authAccountService, authSessionManager, userPreferences, unitSettingsRepository, timezoneRepository, stepGoalUpdater, eventLogger, analyticsHolder, migrationRunner);
            }
            // Full-screen map. It needs only the activity repository and owner. The repository
            // comes first in this call, unlike the many branches that lead with owner.
            case 1: {
                ActivityRepositoryImpl activityRepository = (ActivityRepositoryImpl) AppComponent.activityRepositoryProvider(singletonComponent).get();
                SavedStateHandle owner = viewModelComponent.owner;
                return new ActivityDetailFullScreenMapViewModel(activityRepository, owner);
            }
            // Activity detail. It has twelve constructor arguments. The dispatcher is used twice:
            // it is stored in FirebaseEventSource, and it is also passed directly as the last
            // argument, so both receive the same object.
            case 2: {
                UnitSettingsRepository unitSettingsRepository = (UnitSettingsRepository) singletonComponent.playerStoreProvider.get();
                FormatSettingsManager formatSettingsManager = AppComponent.formatSettingsManager(singletonComponent);
                ActivityRepositoryImpl activityRepository = (ActivityRepositoryImpl) AppComponent.activityRepositoryProvider(singletonComponent).get();
                XmlExporter xmlExporter = (XmlExporter) singletonComponent.platformClientProvider.get();
                UserAccountRepository userAccountRepository = (UserAccountRepository) singletonComponent.settingsProvider.get();
                // A new TermsAssets is built with a null argument. The main settings, onboarding,
                // MelteRex and user settings branches build theirs the same way.
                TermsAssets termsAssets = new TermsAssets(null);
                // The object from bridge is cast to the platform ConnectivityManager. The
                // report-an-issue branch reads the same field.
                ConnectivityManager connectivityManager = (ConnectivityManager) singletonComponent.bridge.get();
                FirebaseAnalyticsRepository watchAnalyticsTracker = (FirebaseAnalyticsRepository) viewModelComponent.applicationComponent.statsProvider2.get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                FirebaseEventSource firebaseEventSource = new FirebaseEventSource(watchAnalyticsTracker, dispatcher);
                AnalyticsTracker2 screenAnalyticsTracker = AppComponent.analyticsTracker(singletonComponent);
                // Application is obtained through SettingsProvidersModule.provideApplication from
                // the applicationModule field. It is not read from applicationModule.a, the value
                // that other branches use as Context.
                Application application = SettingsProvidersModule.provideApplication(singletonComponent.applicationModule);
                SavedStateHandle owner = viewModelComponent.owner;
                return new ActivityDetailViewModel(unitSettingsRepository, formatSettingsManager, activityRepository, xmlExporter, userAccountRepository, termsAssets, connectivityManager, firebaseEventSource, screenAnalyticsTracker, application, owner,
                        dispatcher);
            }
            // Activity list. This branch reads settingsProvider but casts the result to
            // UserAccountRepositoryImpl, while the detail branch casts the same field to
            // UserAccountRepository. Here the provider must return the concrete class, or the cast
            // fails.
            case 3: {
                ActivityRepositoryImpl activityRepository = (ActivityRepositoryImpl) AppComponent.activityRepositoryProvider(singletonComponent).get();
                UnitSettingsRepository unitSettingsRepository = (UnitSettingsRepository) singletonComponent.playerStoreProvider.get();
                FormatSettingsManager formatSettingsManager = AppComponent.formatSettingsManager(singletonComponent);
                UserAccountRepositoryImpl userAccountRepository = (UserAccountRepositoryImpl) singletonComponent.settingsProvider.get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                Application application = SettingsProvidersModule.provideApplication(singletonComponent.applicationModule);
                AnalyticsTracker2 screenAnalyticsTracker = AppComponent.analyticsTracker(singletonComponent);
                // RateAppHandler comes from requestProvider2. The daily steps, dashboard and main
                // settings branches read the same field and pass it last.
                RateAppHandler rateAppHandler = (RateAppHandler) singletonComponent.requestProvider2.get();
                return new ActivityListViewModel(activityRepository, unitSettingsRepository, formatSettingsManager, userAccountRepository, dispatcher, application, screenAnalyticsTracker, rateAppHandler);
            }
            // Alarm list. The font syncer, alarm repository and timezone repository come from
            // singletonComponent. Each SettingsHolder is built around a formatSettingsManager
            // result from viewModelComponent.applicationComponent.
            case 4: {
                WatchFontSyncer watchFontSyncer = (WatchFontSyncer) singletonComponent.manager.get();
                AlarmRepository alarmRepository = (AlarmRepository) singletonComponent.getPreferenceProvider2.get();
                FormatSettingsManager firstFormatSettings = AppComponent.formatSettingsManager(viewModelComponent.applicationComponent);
                // The two SettingsHolder values have the same type, so the compiler cannot catch
                // them being swapped. firstSettingsHolder has to stay ahead of
                // secondSettingsHolder in the AlarmListViewModel call. Each holder wraps its own
                // FormatSettingsManager, taken from a separate formatSettingsManager call on
                // viewModelComponent.applicationComponent.
                SettingsHolder firstSettingsHolder = new SettingsHolder(firstFormatSettings);
                FormatSettingsManager secondFormatSettings = AppComponent.formatSettingsManager(viewModelComponent.applicationComponent);
                SettingsHolder secondSettingsHolder = new SettingsHolder(secondFormatSettings);
                TimezoneRepository timezoneRepository = (TimezoneRepository) singletonComponent.historyProvider.get();
                AnalyticsTracker2 screenAnalyticsTracker = AppComponent.analyticsTracker(singletonComponent);
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                // The dispatcher is the last of seven arguments here. AlarmViewModel in the next
                // case takes its dispatcher before context, so the two constructors do not share
                // an argument layout.
                return new AlarmListViewModel(watchFontSyncer, alarmRepository, firstSettingsHolder, secondSettingsHolder, timezoneRepository, screenAnalyticsTracker, dispatcher);
            }
            case 5: {
                AlarmRepository alarmRepository = (AlarmRepository) singletonComponent.getPreferenceProvider2.get();
                TimezoneRepository timezoneRepository = (TimezoneRepository) singletonComponent.historyProvider.get();
                // As in the alarm list case, two same-typed SettingsHolder arguments reach
                // AlarmViewModel, and only their order tells them apart. Each wraps a
                // FormatSettingsManager from its own formatSettingsManager call.
                FormatSettingsManager firstFormatSettings = AppComponent.formatSettingsManager(viewModelComponent.applicationComponent);
                SettingsHolder firstSettingsHolder = new SettingsHolder(firstFormatSettings);
                FormatSettingsManager secondFormatSettings = AppComponent.formatSettingsManager(viewModelComponent.applicationComponent);
                SettingsHolder secondSettingsHolder = new SettingsHolder(secondFormatSettings);
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                // The Context is read from singletonComponent.applicationModule.a and passed
                // through na.a_2.S0 before it is used. Every branch that takes a Context follows
                // this pattern, and the fake game branch reads it from applicationComponent
                // instead.
                Context context = singletonComponent.applicationModule.a;
                na.a_2.S0(context);
                return new AlarmViewModel(alarmRepository, timezoneRepository, firstSettingsHolder, secondSettingsHolder, dispatcher, context);
            }
            // CaldaLor. This branch reads mediaProvider from singletonComponent. The step goal,
            // daily steps, dashboard and onboarding branches read that same provider field from
            // viewModelComponent.applicationComponent instead.
            case 6: {
                SavedStateHandle owner = viewModelComponent.owner;
                UserInterfaceSettingsSync userInterfaceSettingsSync = (UserInterfaceSettingsSync) singletonComponent.createRepository2.get();
                AlertSettingsSync alertSettingsSync = (AlertSettingsSync) singletonComponent.provider2.get();
                ActivityTrackingRepository activityTrackingRepository = (ActivityTrackingRepository) singletonComponent.mediaProvider.get();
                PowerSettingsSync powerSettingsSync = (PowerSettingsSync) singletonComponent.seasonProvider.get();
                return new CaldaLorViewModel(owner, userInterfaceSettingsSync, alertSettingsSync, activityTrackingRepository, powerSettingsSync);
            }
            case 7: {
                BackgroundSyncDependencies backgroundSyncDependencies = (BackgroundSyncDependencies) singletonComponent.routerProvider.get();
                return new AppearanceViewModel(backgroundSyncDependencies);
            }
            // BaseViewModel has no dependencies, so this branch reads neither component and never
            // notices a null one.
            case 8:
                return new BaseViewModel();
            // A new BatteryOptimisationHelper wraps the observer from applicationComponent.engine.
            // The dashboard branch builds a separate helper of its own in the same way.
            case 9: {
                BatteryOptimisationObserver observer = (BatteryOptimisationObserver) viewModelComponent.applicationComponent.engine.get();
                BatteryOptimisationHelper batteryOptimisationHelper = new BatteryOptimisationHelper(observer);
                return new BatteryOptimisationViewModel(batteryOptimisationHelper);
            }
            // Certificate manager. DeviceSettings comes from httpClientProvider, which many other
            // branches also read. The chart branch reads it from applicationComponent instead.
            case 10: {
                WatchInformationRepository watchRepository = (WatchInformationRepository) AppComponent.watchRepositoryProvider(singletonComponent).get();
                DeviceSettings deviceSettings = (DeviceSettings) singletonComponent.httpClientProvider.get();
                return new CertificateManagerViewModel(watchRepository, deviceSettings);
            }
            case 11: {
                Context context = singletonComponent.applicationModule.a;
                na.a_2.S0(context);
                // The loader and the holder each read dalletroRepositoryProvider separately.
                // They end up with one shared repository only if that provider returns the same
                // object on each call.
                DalletroRepository historyRepository = (DalletroRepository) AppComponent.dalletroRepositoryProvider(viewModelComponent.applicationComponent).get();
                ChronoHistoryLoader chronoHistoryLoader = new ChronoHistoryLoader(historyRepository);
                DalletroRepository holderRepository = (DalletroRepository) AppComponent.dalletroRepositoryProvider(viewModelComponent.applicationComponent).get();
                RepositoryHolder repositoryHolder = new RepositoryHolder(holderRepository);
                TimezoneRepository timezoneRepository = (TimezoneRepository) singletonComponent.historyProvider.get();
                AnalyticsTracker2 screenAnalyticsTracker = AppComponent.analyticsTracker(singletonComponent);
                FormatSettingsManager formatSettingsManager = AppComponent.formatSettingsManager(singletonComponent);
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                // Context comes first and the dispatcher last. The loader and the holder have
                // different types, so the compiler checks their positions.
                return new ChronoHistoryViewModel(context, chronoHistoryLoader, repositoryHolder, timezoneRepository, screenAnalyticsTracker, formatSettingsManager, dispatcher);
            }
            case 12: {
                SavedStateHandle owner = viewModelComponent.owner;
                Context context = singletonComponent.applicationModule.a;
                na.a_2.S0(context);
                DalletroRepository dalletroRepository = (DalletroRepository) AppComponent.dalletroRepositoryProvider(singletonComponent).get();
                FormatSettingsManager formatSettingsManager = AppComponent.formatSettingsManager(singletonComponent);
                TimezoneRepository timezoneRepository = (TimezoneRepository) singletonComponent.historyProvider.get();
                UserAccountRepository userAccountRepository = (UserAccountRepository) singletonComponent.settingsProvider.get();
                // The BLE service is cast from getRepositoryFactory on singletonComponent. Every
                // branch that passes a FenbetiaBleService directly reads it there. Only the
                // DeviceConnector in the connection branch reads that field from
                // applicationComponent.
                FenbetiaBleService bleService = (FenbetiaBleService) singletonComponent.getRepositoryFactory.get();
                // dalletroRepository comes from singletonComponent, while the repository
                // wrapped in RepositoryHolder comes from viewModelComponent.applicationComponent.
                // Both reach ChronoListViewModel, one directly and one through the holder.
                DalletroRepository holderRepository = (DalletroRepository) AppComponent.dalletroRepositoryProvider(viewModelComponent.applicationComponent).get();
                RepositoryHolder repositoryHolder = new RepositoryHolder(holderRepository);
                return new ChronoListViewModel(owner, context, dalletroRepository, formatSettingsManager, timezoneRepository, userAccountRepository, bleService, repositoryHolder);
            }
            // createFirmwareCompatibilityChecker is a factory method call, not a provider read.
            // Its result has the type app.auth3.FirmwareUpdateChecker, which is distinct from the
            // imported app.sync7.FirmwareUpdateChecker that the dashboard and DFU branches get
            // from firmwareUpdateChecker().
            case 13: {
                WatchFontSyncer watchFontSyncer = (WatchFontSyncer) singletonComponent.manager.get();
                app.auth3.FirmwareUpdateChecker compatibilityService = singletonComponent.createFirmwareCompatibilityChecker();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                return new CompatibilityCheckerViewModel(watchFontSyncer, compatibilityService, dispatcher);
            }
            // The value named remoteConfigUseCase is the FirebaseAnalyticsRepository from
            // statsProvider2, the same field that other branches store as watchAnalyticsTracker.
            case 14: {
                SavedStateHandle owner = viewModelComponent.owner;
                FenbetiaBleService bleService = (FenbetiaBleService) singletonComponent.getRepositoryFactory.get();
                FirebaseAnalyticsRepository remoteConfigUseCase = (FirebaseAnalyticsRepository) singletonComponent.statsProvider2.get();
                return new ConfigurationWatchViewModel(owner, bleService, remoteConfigUseCase);
            }
            // This branch matches the next one except for the view model class. Each calls
            // ViewModelCImpl.createWelnoLiaGate separately and pairs the result with the
            // dispatcher read from m0.c.
            case 15: {
                WelnoLiaGate welnoLiaGate = ViewModelCImpl.createWelnoLiaGate(viewModelComponent);
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                return new DalveTorViewModel(welnoLiaGate, dispatcher);
            }
            case 16: {
                WelnoLiaGate welnoLiaGate = ViewModelCImpl.createWelnoLiaGate(viewModelComponent);
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                return new WelnoLiaListViewModel(welnoLiaGate, dispatcher);
            }
            // Connection. It has eleven arguments. Two BLE service reads happen: bleService from
            // singletonComponent goes in directly, while connectorBleService from
            // applicationComponent reaches the view model only through DeviceConnector.
            case 17: {
                Context context = singletonComponent.applicationModule.a;
                na.a_2.S0(context);
                FenbetiaBleService bleService = (FenbetiaBleService) singletonComponent.getRepositoryFactory.get();
                WatchFontSyncer watchFontSyncer = (WatchFontSyncer) singletonComponent.manager.get();
                WatchInformationRepository watchRepository = (WatchInformationRepository) AppComponent.watchRepositoryProvider(singletonComponent).get();
                AgpsFileRepository agpsFileRepository = ViewModelCImpl.createAgpsFileRepository(viewModelComponent);
                FenbetiaBleService connectorBleService = (FenbetiaBleService) viewModelComponent.applicationComponent.getRepositoryFactory.get();
                DeviceConnector deviceConnector = new DeviceConnector(connectorBleService);
                PreferenceStore preferenceStore = (PreferenceStore) singletonComponent.loggerProvider.get();
                FirebaseAnalyticsRepository remoteConfigUseCase = (FirebaseAnalyticsRepository) singletonComponent.statsProvider2.get();
                // applicationScope comes from a static module call with no arguments, while
                // dispatcher comes from m0.c. Both have the type CoroutineDispatcher and sit next
                // to each other in the call, so swapping them compiles.
                CoroutineDispatcher applicationScope = SettingsProvidersModule.provideApplicationScope();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                // WatchRepositoryHolder is built around the UserPreferencesRepository from
                // getTokenProvider, and it is the last constructor argument.
                UserPreferencesRepository userPreferencesRepository = (UserPreferencesRepository) viewModelComponent.applicationComponent.getTokenProvider.get();
                WatchRepositoryHolder watchRepositoryHolder = new WatchRepositoryHolder(userPreferencesRepository);
                return new ConnectionViewModel(context, bleService, watchFontSyncer, watchRepository, agpsFileRepository, deviceConnector, preferenceStore, remoteConfigUseCase, applicationScope, dispatcher, watchRepositoryHolder);
            }
            // Customer service. The domain FirmwareUpdateUseCase comes from the controller
            // provider. The same type is read again in the DFU branch.
            case 18: {
                com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase firmwareUpdateUseCase = (com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase) singletonComponent.controller.get();
                Context context = singletonComponent.applicationModule.a;
                na.a_2.S0(context);
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                // The connection repository is the app's BLE service. The dispatcher is passed to
                // CustomerServiceViewModel as well.
                FenbetiaBleService deviceInfoCollector = (FenbetiaBleService) singletonComponent.getRepositoryFactory.get();
                WatchInformationRepository watchRepository = (WatchInformationRepository) AppComponent.watchRepositoryProvider(singletonComponent).get();
                DeviceSettings deviceSettings = (DeviceSettings) singletonComponent.httpClientProvider.get();
                PhoneDeviceDetector phoneDeviceDetector = (PhoneDeviceDetector) singletonComponent.createLiveFeed.get();
                FirebaseAnalyticsRepository watchAnalyticsTracker = (FirebaseAnalyticsRepository) singletonComponent.statsProvider2.get();
                // Two separate createFirmwareCompatibilityChecker calls produce
                // compatibilityService and fileService. Both have the same type and sit next to
                // each other in the constructor call, so only their positions tell them apart.
                app.auth3.FirmwareUpdateChecker compatibilityService = singletonComponent.createFirmwareCompatibilityChecker();
                app.auth3.FirmwareUpdateChecker fileService = singletonComponent.createFirmwareCompatibilityChecker();
                na.a_2.S0(dispatcher);
                CoroutineDispatcher applicationScope = SettingsProvidersModule.provideApplicationScope();
                return new CustomerServiceViewModel(firmwareUpdateUseCase, deviceInfoCollector, watchRepository, deviceSettings, phoneDeviceDetector, watchAnalyticsTracker, compatibilityService, fileService, dispatcher, applicationScope);
            }
            // Daily steps. The WeekStepsCalculator consumes one formatSettingsManager result.
            // Three more results are each wrapped in their own SettingsHolder and passed as three
            // neighbouring arguments, so reordering them compiles. Only the context, screen
            // tracker and rate handler come from singletonComponent; everything else comes from
            // applicationComponent.
            case 19: {
                Context context = singletonComponent.applicationModule.a;
                na.a_2.S0(context);
                DalbeTroRepository dalbeTroRepository = (DalbeTroRepository) viewModelComponent.applicationComponent.validatorProvider.get();
                FormatSettingsManager formatSettingsManager = AppComponent.formatSettingsManager(viewModelComponent.applicationComponent);
                WeekStepsCalculator weekStepsCalculator = new WeekStepsCalculator(dalbeTroRepository, formatSettingsManager);
                UnitSettingsRepository unitSettingsRepository = (UnitSettingsRepository) viewModelComponent.applicationComponent.playerStoreProvider.get();
                DistanceUnitUseCase distanceUnitUseCase = new DistanceUnitUseCase(unitSettingsRepository);
                FormatSettingsManager firstFormatSettings = AppComponent.formatSettingsManager(viewModelComponent.applicationComponent);
                SettingsHolder firstSettingsHolder = new SettingsHolder(firstFormatSettings);
                FormatSettingsManager secondFormatSettings = AppComponent.formatSettingsManager(viewModelComponent.applicationComponent);
                SettingsHolder secondSettingsHolder = new SettingsHolder(secondFormatSettings);
                FormatSettingsManager thirdFormatSettings = AppComponent.formatSettingsManager(viewModelComponent.applicationComponent);
                SettingsHolder thirdSettingsHolder = new SettingsHolder(thirdFormatSettings);
                ActivityTrackingRepository activityTrackingRepository = (ActivityTrackingRepository) viewModelComponent.applicationComponent.mediaProvider.get();
                // StepGoalFlowProvider wraps the step repository from
                // applicationComponent.mediaProvider. The dashboard and step goal branches build
                // it the same way.
                StepGoalFlowProvider stepGoalFlowProvider = new StepGoalFlowProvider(activityTrackingRepository);
                AnalyticsTracker2 screenAnalyticsTracker = AppComponent.analyticsTracker(singletonComponent);
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                RateAppHandler rateAppHandler = (RateAppHandler) singletonComponent.requestProvider2.get();
                return new DailyStepsViewModel(context, weekStepsCalculator, distanceUnitUseCase, firstSettingsHolder, secondSettingsHolder, thirdSettingsHolder, stepGoalFlowProvider, screenAnalyticsTracker, dispatcher, rateAppHandler);
            }
            // Dashboard. It is the largest branch, with 34 constructor arguments. Several types
            // repeat: three SettingsHolder values, two ActivityRepositoryImpl reads, the analytics
            // repository and the dispatcher. Any reordering must be matched against
            // DashboardViewModel's parameter list by position.
            case 20: {
                Context context = singletonComponent.applicationModule.a;
                na.a_2.S0(context);
                AlertSettingsSync alertSettingsSync = (AlertSettingsSync) singletonComponent.provider2.get();
                BatteryOptimisationObserver batteryObserver = (BatteryOptimisationObserver) viewModelComponent.applicationComponent.engine.get();
                BatteryOptimisationHelper batteryOptimisationHelper = new BatteryOptimisationHelper(batteryObserver);
                NetworkAvailabilityObserver networkObserver = (NetworkAvailabilityObserver) singletonComponent.getNetworkObserverProvider.get();
                UserPreferences userPreferences = (UserPreferences) singletonComponent.getNetworkClientProvider.get();
                ReleaseNoteState releaseNoteState = (ReleaseNoteState) singletonComponent.handlerProvider.get();
                WidgetSettingsLoader widgetSettingsLoader = (WidgetSettingsLoader) singletonComponent.helper2.get();
                TimezoneRepository timezoneRepository = (TimezoneRepository) singletonComponent.historyProvider.get();
                // This repository from applicationComponent reaches the view model only inside
                // LastActivitySessionUseCase. A second ActivityRepositoryImpl, read from
                // singletonComponent further down, is passed directly as the 24th argument.
                ActivityRepositoryImpl summaryActivityRepository = (ActivityRepositoryImpl) AppComponent.activityRepositoryProvider(viewModelComponent.applicationComponent).get();
                app.sync7.LastActivitySessionUseCase activitySummaryHolder = new app.sync7.LastActivitySessionUseCase(summaryActivityRepository);
                UnitSettingsRepository unitSettingsRepository = (UnitSettingsRepository) viewModelComponent.applicationComponent.playerStoreProvider.get();
                DistanceUnitUseCase distanceUnitUseCase = new DistanceUnitUseCase(unitSettingsRepository);
                FormatSettingsManager firstFormatSettings = AppComponent.formatSettingsManager(viewModelComponent.applicationComponent);
                SettingsHolder firstSettingsHolder = new SettingsHolder(firstFormatSettings);
                FormatSettingsManager secondFormatSettings = AppComponent.formatSettingsManager(viewModelComponent.applicationComponent);
                SettingsHolder secondSettingsHolder = new SettingsHolder(secondFormatSettings);
                DalbeTroRepository dalbeTroRepository = (DalbeTroRepository) viewModelComponent.applicationComponent.validatorProvider.get();
                app.sync7.DalbeTroRepositoryHolder dalbeTroHolder = new app.sync7.DalbeTroRepositoryHolder(dalbeTroRepository);
                ActivityTrackingRepository activityTrackingRepository = (ActivityTrackingRepository) viewModelComponent.applicationComponent.mediaProvider.get();
                StepGoalFlowProvider stepGoalFlowProvider = new StepGoalFlowProvider(activityTrackingRepository);
                FenbetiaBleService bleService = (FenbetiaBleService) singletonComponent.getRepositoryFactory.get();
                // This is app.sync7.FirmwareUpdateChecker from a factory method on
                // singletonComponent, not the app.auth3 checker that other branches create.
                FirmwareUpdateChecker firmwareUpdateChecker = singletonComponent.firmwareUpdateChecker();
                UserAccountRepositoryImpl userAccountRepository = (UserAccountRepositoryImpl) singletonComponent.settingsProvider.get();
                DalletroRepository dalletroRepository = (DalletroRepository) AppComponent.dalletroRepositoryProvider(singletonComponent).get();
                WatchFontSyncer watchFontSyncer = (WatchFontSyncer) singletonComponent.manager.get();
                AlarmRepository alarmRepository = (AlarmRepository) singletonComponent.getPreferenceProvider2.get();
                // The third SettingsHolder is built here, away from the first two, and it fills
                // the 21st argument slot, directly after alarmRepository. The first two fill slots
                // 11 and 12.
                FormatSettingsManager thirdFormatSettings = AppComponent.formatSettingsManager(viewModelComponent.applicationComponent);
                SettingsHolder thirdSettingsHolder = new SettingsHolder(thirdFormatSettings);
                FormatSettingsManager formatSettingsManager = AppComponent.formatSettingsManager(singletonComponent);
                CountdownSyncRepository countdownSyncRepository = AppComponent.countdownRepository(singletonComponent);
                ActivityRepositoryImpl activityRepository = (ActivityRepositoryImpl) AppComponent.activityRepositoryProvider(singletonComponent).get();
                FavoriteTeamSyncer favoriteTeamSyncer = AppComponent.favoriteTeamSyncer(singletonComponent);
                AnalyticsTracker2 screenAnalyticsTracker = AppComponent.analyticsTracker(singletonComponent);
                EventLogger eventLogger = ViewModelCImpl.createEventLogger(viewModelComponent);
                FirebaseAnalyticsRepository watchAnalyticsTracker = (FirebaseAnalyticsRepository) viewModelComponent.applicationComponent.statsProvider2.get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                // watchAnalyticsTracker reaches the view model twice: directly, and inside
                // DashboardAnalyticsTracker together with the dispatcher. Both paths carry the
                // same object read above.
                DashboardAnalyticsTracker dashboardAnalyticsTracker = new DashboardAnalyticsTracker(watchAnalyticsTracker, dispatcher);
                FeatureFlagRepository featureFlagRepository = (FeatureFlagRepository) singletonComponent.preferenceProvider2.get();
                FeatureMetricsSender featureMetricsSender = (FeatureMetricsSender) singletonComponent.feedProvider3.get();
                PreferenceStore preferenceStore = (PreferenceStore) singletonComponent.loggerProvider.get();
                // The secure storage holder is created here around the PreferenceStore rather than
                // taken from a provider, so every dashboard view model gets its own wrapper.
                app.storage.SecureStorageHolder dashboardSecureStorage = new app.storage.SecureStorageHolder(preferenceStore);
                RateAppHandler rateAppHandler = (RateAppHandler) singletonComponent.requestProvider2.get();
                return new DashboardViewModel(context, alertSettingsSync, batteryOptimisationHelper, networkObserver, userPreferences, releaseNoteState, widgetSettingsLoader, timezoneRepository, activitySummaryHolder, distanceUnitUseCase, firstSettingsHolder, secondSettingsHolder, dalbeTroHolder,
                        stepGoalFlowProvider, bleService, firmwareUpdateChecker, userAccountRepository, dalletroRepository, watchFontSyncer, alarmRepository, thirdSettingsHolder, formatSettingsManager, countdownSyncRepository, activityRepository, favoriteTeamSyncer, screenAnalyticsTracker, eventLogger, watchAnalyticsTracker, dashboardAnalyticsTracker, featureFlagRepository, featureMetricsSender,
                        dashboardSecureStorage, dispatcher, rateAppHandler);
            }
            // Developer menu. DebugDataMapper is built with no arguments. The value named
            // fileService here is a WatchRegistrationManager from a static helper, not the
            // firmware checker that the customer service branch gives that name.
            case 21: {
                Context context = singletonComponent.applicationModule.a;
                na.a_2.S0(context);
                DeviceSettings deviceSettings = (DeviceSettings) singletonComponent.httpClientProvider.get();
                WelnoLiaGate welnoLiaGate = ViewModelCImpl.createWelnoLiaGate(viewModelComponent);
                app.auth3.WatchRegistrationManager fileService = AppComponent.watchRegistrationManager(singletonComponent);
                PhoneDeviceDetector phoneDeviceDetector = (PhoneDeviceDetector) singletonComponent.createLiveFeed.get();
                ActivityRepositoryImpl activityRepository = (ActivityRepositoryImpl) AppComponent.activityRepositoryProvider(singletonComponent).get();
                DalbeTroRepository dalbeTroRepository = (DalbeTroRepository) singletonComponent.validatorProvider.get();
                WatchSessionStore watchSessionStore = AppComponent.watchSessionStore(singletonComponent);
                DebugDataMapper debugDataMapper = new DebugDataMapper();
                FenbetiaBleService bleService = (FenbetiaBleService) singletonComponent.getRepositoryFactory.get();
                UserAccountRepository userAccountRepository = (UserAccountRepository) singletonComponent.settingsProvider.get();
                AuthenticationTokens authenticationTokens = (AuthenticationTokens) singletonComponent.mapperFactory.get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                return new DeveloperMenuViewModel(context, deviceSettings, welnoLiaGate, fileService, phoneDeviceDetector, activityRepository, dalbeTroRepository, watchSessionStore, debugDataMapper, bleService, userAccountRepository, authenticationTokens, dispatcher);
            }
            // DFU settings. SetFontUseCase comes from the provider returned by
            // setFontUseCaseProvider, which is the same source the fonts, languages-fonts and
            // my-watch branches use.
            case 22: {
                SavedStateHandle owner = viewModelComponent.owner;
                FenbetiaBleService bleService = (FenbetiaBleService) singletonComponent.getRepositoryFactory.get();
                DeviceSettings deviceSettings = (DeviceSettings) singletonComponent.httpClientProvider.get();
                app.auth3.FirmwareUpdateChecker compatibilityService = singletonComponent.createFirmwareCompatibilityChecker();
                NetworkAvailabilityObserver networkObserver = (NetworkAvailabilityObserver) singletonComponent.getNetworkObserverProvider.get();
                ReleaseNoteState releaseNoteState = (ReleaseNoteState) singletonComponent.handlerProvider.get();
                SetFontUseCase setFontUseCase = (SetFontUseCase) AppComponent.setFontUseCaseProvider(singletonComponent).get();
                FirebaseAnalyticsRepository remoteConfigUseCase = (FirebaseAnalyticsRepository) singletonComponent.statsProvider2.get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                return new DfuSettingsViewModel(owner, bleService, deviceSettings, compatibilityService, networkObserver, releaseNoteState, setFontUseCase, remoteConfigUseCase, dispatcher);
            }
            // DFU. It takes both the domain FirmwareUpdateUseCase and the app.sync7
            // FirmwareUpdateChecker. Release notes come from the static releaseNoteProvider
            // helper, whereas the dashboard and DFU settings branches read ReleaseNoteState from
            // handlerProvider.
            case 23: {
                SavedStateHandle owner = viewModelComponent.owner;
                FenbetiaBleService bleService = (FenbetiaBleService) singletonComponent.getRepositoryFactory.get();
                com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase firmwareUpdateUseCase = (com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase) singletonComponent.controller.get();
                FirmwareUpdateChecker firmwareUpdateChecker = singletonComponent.firmwareUpdateChecker();
                ReleaseNoteProvider releaseNoteProvider = AppComponent.releaseNoteProvider(singletonComponent);
                EventLogger eventLogger = ViewModelCImpl.createEventLogger(viewModelComponent);
                NetworkAvailabilityObserver networkObserver = (NetworkAvailabilityObserver) singletonComponent.getNetworkObserverProvider.get();
                WatchInformationRepository watchRepository = (WatchInformationRepository) AppComponent.watchRepositoryProvider(viewModelComponent.applicationComponent).get();
                // The watch repository from applicationComponent reaches DfuViewModel only inside
                // this new WatchInformationHolder.
                WatchInformationHolder watchInformationHolder = new WatchInformationHolder(watchRepository);
                return new DfuViewModel(owner, bleService, firmwareUpdateUseCase, firmwareUpdateChecker, releaseNoteProvider, eventLogger, networkObserver, watchInformationHolder);
            }
            // Fake game. The Context and the storage accessor come from
            // viewModelComponent.applicationComponent, not from singletonComponent. The dispatcher
            // read once is given to LiveGameNotifier and to the view model, so both hold the same
            // object.
            case 24: {
                NbaWatchSync gameWatchSync = (NbaWatchSync) singletonComponent.reporter.get();
                Context context = viewModelComponent.applicationComponent.applicationModule.a;
                na.a_2.S0(context);
                app.storage.StorageAccessor dataFormatter = viewModelComponent.applicationComponent.storageAccessor();
                UserAccountRepository userAccountRepository = (UserAccountRepository) viewModelComponent.applicationComponent.settingsProvider.get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                LiveGameNotifier liveGameNotifier = new LiveGameNotifier(context, dataFormatter, userAccountRepository, dispatcher);
                return new FakeNbaGameViewModel(gameWatchSync, liveGameNotifier, dispatcher);
            }
            // MeldaLor. The FeatureFlagRepository comes from preferenceProvider2, the same field
            // that the dashboard and main settings branches read.
            case 25: {
                FeatureFlagRepository featureFlagRepository = (FeatureFlagRepository) singletonComponent.preferenceProvider2.get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                return new MeldaLorViewModel(featureFlagRepository, dispatcher);
            }
            // Fonts. owner, dispatcher and applicationScope come first, in that order, and the two
            // dispatchers sit next to each other. The value named languageFontsUseCase is a
            // FontFileRepository here, but a FontSyncManager in the next branch.
            case 26: {
                SavedStateHandle owner = viewModelComponent.owner;
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                CoroutineDispatcher applicationScope = SettingsProvidersModule.provideApplicationScope();
                FenbetiaBleService bleService = (FenbetiaBleService) singletonComponent.getRepositoryFactory.get();
                FontFileRepository languageFontsUseCase = AppComponent.fontFileRepository(singletonComponent);
                SetFontUseCase setFontUseCase = (SetFontUseCase) AppComponent.setFontUseCaseProvider(singletonComponent).get();
                return new FontsViewModel(owner, dispatcher, applicationScope, bleService, languageFontsUseCase, setFontUseCase);
            }
            // Languages and fonts. This branch builds its FontSyncManager through a factory method
            // on singletonComponent, and the dispatcher is passed last.
            case 27: {
                SavedStateHandle owner = viewModelComponent.owner;
                FenbetiaBleService bleService = (FenbetiaBleService) singletonComponent.getRepositoryFactory.get();
                UserInterfaceSettingsSync userInterfaceSettingsSync = (UserInterfaceSettingsSync) singletonComponent.createRepository2.get();
                app.sync7.FontSyncManager languageFontsUseCase = singletonComponent.createFontSyncManager();
                SetFontUseCase setFontUseCase = (SetFontUseCase) AppComponent.setFontUseCaseProvider(singletonComponent).get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                return new LanguagesFontsViewModel(owner, bleService, userInterfaceSettingsSync, languageFontsUseCase, setFontUseCase, dispatcher);
            }
            case 28: {
                FenbetiaBleService bleService = (FenbetiaBleService) singletonComponent.getRepositoryFactory.get();
                UserInterfaceSettingsSync userInterfaceSettingsSync = (UserInterfaceSettingsSync) singletonComponent.createRepository2.get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                return new LanguagesViewModel(bleService, userInterfaceSettingsSync, dispatcher);
            }
            case 29: {
                DeviceSettings deviceSettings = (DeviceSettings) singletonComponent.httpClientProvider.get();
                return new MiroRenViewModel(deviceSettings);
            }
            // LogFilesViewModel depends only on the Context read from
            // singletonComponent.applicationModule.
            case 30: {
                Context context = singletonComponent.applicationModule.a;
                na.a_2.S0(context);
                return new LogFilesViewModel(context);
            }
            // LoggerViewModel takes just two dispatchers, applicationScope first. Both have the
            // same type, so only their order separates them.
            case 31: {
                CoroutineDispatcher applicationScope = SettingsProvidersModule.provideApplicationScope();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                return new LoggerViewModel(applicationScope, dispatcher);
            }
            // Main settings. It has nine arguments. The storage checker comes from the
            // huaweiStorageChecker factory method, and the two dispatchers are passed together
            // just before the rate handler.
            case 32: {
                UserAccountRepository userAccountRepository = (UserAccountRepository) singletonComponent.settingsProvider.get();
                HuaweiStorageChecker storageChecker = singletonComponent.huaweiStorageChecker();
                AuthAccountService authAccountService = singletonComponent.createAuthAccountService();
                TermsAssets termsAssets = new TermsAssets(null);
                AnalyticsTracker2 screenAnalyticsTracker = AppComponent.analyticsTracker(singletonComponent);
                FeatureFlagRepository featureFlagRepository = (FeatureFlagRepository) singletonComponent.preferenceProvider2.get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                CoroutineDispatcher applicationScope = SettingsProvidersModule.provideApplicationScope();
                RateAppHandler rateAppHandler = (RateAppHandler) singletonComponent.requestProvider2.get();
                return new MainSettingsViewModel(userAccountRepository, storageChecker, authAccountService, termsAssets, screenAnalyticsTracker, featureFlagRepository, dispatcher, applicationScope, rateAppHandler);
            }
            // My watch. It has thirteen arguments, with owner first and dispatcher last. Like the
            // connection branch, it gets its AgpsFileRepository from
            // ViewModelCImpl.createAgpsFileRepository.
            case 33: {
                SavedStateHandle owner = viewModelComponent.owner;
                FenbetiaBleService bleService = (FenbetiaBleService) singletonComponent.getRepositoryFactory.get();
                PowerSettingsSync powerSettingsSync = (PowerSettingsSync) singletonComponent.seasonProvider.get();
                WatchInformationRepository watchRepository = (WatchInformationRepository) AppComponent.watchRepositoryProvider(singletonComponent).get();
                AuthAccountService authAccountService = singletonComponent.createAuthAccountService();
                PhoneSettingsRepository phoneSettingsRepository = (PhoneSettingsRepository) singletonComponent.cacheProvider.get();
                AgpsFileRepository agpsFileRepository = ViewModelCImpl.createAgpsFileRepository(viewModelComponent);
                UserAccountRepository userAccountRepository = (UserAccountRepository) singletonComponent.settingsProvider.get();
                DeviceSettings deviceSettings = (DeviceSettings) singletonComponent.httpClientProvider.get();
                WatchPasswordSync watchPasswordSync = (WatchPasswordSync) singletonComponent.nativeLib.get();
                SetFontUseCase setFontUseCase = (SetFontUseCase) AppComponent.setFontUseCaseProvider(singletonComponent).get();
                FirebaseAnalyticsRepository remoteConfigUseCase = (FirebaseAnalyticsRepository) singletonComponent.statsProvider2.get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                return new MyWatchViewModel(owner, bleService, powerSettingsSync, watchRepository, authAccountService, phoneSettingsRepository, agpsFileRepository, userAccountRepository, deviceSettings, watchPasswordSync, setFontUseCase, remoteConfigUseCase, dispatcher);
            }
            // The NBA selection branch and the next branch use the same favoriteTeamSyncer,
            // network observer and NbaWatchSync from reporter, but in different orders. Selection
            // leads with the syncer, while the NBA screen leads with the observer and ends with
            // owner.
            case 34: {
                FavoriteTeamSyncer favoriteTeamSyncer = AppComponent.favoriteTeamSyncer(singletonComponent);
                NetworkAvailabilityObserver networkObserver = (NetworkAvailabilityObserver) singletonComponent.getNetworkObserverProvider.get();
                NbaWatchSync gameWatchSync = (NbaWatchSync) singletonComponent.reporter.get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                return new NbaSelectionViewModel(favoriteTeamSyncer, networkObserver, gameWatchSync, dispatcher);
            }
            case 35: {
                NetworkAvailabilityObserver networkObserver = (NetworkAvailabilityObserver) singletonComponent.getNetworkObserverProvider.get();
                FavoriteTeamSyncer favoriteTeamSyncer = AppComponent.favoriteTeamSyncer(singletonComponent);
                Context context = singletonComponent.applicationModule.a;
                na.a_2.S0(context);
                FormatSettingsManager formatSettingsManager = AppComponent.formatSettingsManager(singletonComponent);
                TimezoneRepository timezoneRepository = (TimezoneRepository) singletonComponent.historyProvider.get();
                NbaWatchSync gameWatchSync = (NbaWatchSync) singletonComponent.reporter.get();
                SavedStateHandle owner = viewModelComponent.owner;
                return new NbaViewModel(networkObserver, favoriteTeamSyncer, context, formatSettingsManager, timezoneRepository, gameWatchSync, owner);
            }
            // Notifications. It takes context, the alert settings sync from provider2, and then
            // the dispatcher.
            case 36: {
                Context context = singletonComponent.applicationModule.a;
                na.a_2.S0(context);
                AlertSettingsSync alertSettingsSync = (AlertSettingsSync) singletonComponent.provider2.get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                return new NotificationsViewModel(context, alertSettingsSync, dispatcher);
            }
            // Onboarding. It repeats the account creation wiring and adds context, TermsAssets,
            // the screen tracker and a PreferenceHolder around the storage checker. appComponent
            // is only a local alias for viewModelComponent.applicationComponent.
            case 37: {
                Context context = singletonComponent.applicationModule.a;
                na.a_2.S0(context);
                SavedStateHandle owner = viewModelComponent.owner;
                AuthAccountService authAccountService = singletonComponent.createAuthAccountService();
                UserPreferences userPreferences = (UserPreferences) singletonComponent.getNetworkClientProvider.get();
                AuthSessionManager authSessionManager = (AuthSessionManager) singletonComponent.getOwnerProvider.get();
                UnitSettingsRepository unitSettingsRepository = (UnitSettingsRepository) singletonComponent.playerStoreProvider.get();
                AppComponent appComponent = viewModelComponent.applicationComponent;
                ActivityTrackingRepository activityTrackingRepository = (ActivityTrackingRepository) appComponent.mediaProvider.get();
                StepGoalUpdater stepGoalUpdater = new StepGoalUpdater(activityTrackingRepository);
                DataMigrator dataMigrator = (DataMigrator) appComponent.gateProvider.get();
                MigrationRunner migrationRunner = new MigrationRunner(dataMigrator);
                TermsAssets termsAssets = new TermsAssets(null);
                AnalyticsTracker2 screenAnalyticsTracker = AppComponent.analyticsTracker(singletonComponent);
                EventLogger eventLogger = ViewModelCImpl.createEventLogger(viewModelComponent);
                FirebaseAnalyticsRepository watchAnalyticsTracker = (FirebaseAnalyticsRepository) appComponent.statsProvider2.get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                AnalyticsHolder analyticsHolder = new AnalyticsHolder(watchAnalyticsTracker, dispatcher);
                HuaweiStorageChecker storageChecker = appComponent.huaweiStorageChecker();
                PreferenceHolder preferenceHolder = new PreferenceHolder(storageChecker);
                // The argument order differs from account creation: userPreferences comes before
                // authSessionManager here, while AccountCreationViewModel takes authSessionManager
                // first.
                return new OnBoardingViewModel(context, owner, authAccountService, userPreferences, authSessionManager, unitSettingsRepository, stepGoalUpdater, migrationRunner, termsAssets, screenAnalyticsTracker, eventLogger, analyticsHolder, preferenceHolder);
            }
            // Pairing search. The EventLogger comes from ViewModelCImpl.createEventLogger, the
            // same factory that the account creation, dashboard, DFU and onboarding branches call.
            case 38: {
                AnalyticsTracker2 screenAnalyticsTracker = AppComponent.analyticsTracker(singletonComponent);
                EventLogger eventLogger = ViewModelCImpl.createEventLogger(viewModelComponent);
                UserPreferences userPreferences = (UserPreferences) singletonComponent.getNetworkClientProvider.get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                return new PairingWatchViewModel(screenAnalyticsTracker, eventLogger, userPreferences, dispatcher);
            }
            // PermissionsViewModel takes only owner, so this branch reads nothing from
            // singletonComponent.
            case 39: {
                SavedStateHandle owner = viewModelComponent.owner;
                return new PermissionsViewModel(owner);
            }
            // Report an issue. The ReportIssueChecker is read from alarmProvider. The
            // ConnectivityManager cast matches the activity detail branch.
            case 40: {
                SavedStateHandle owner = viewModelComponent.owner;
                ConnectivityManager connectivityManager = (ConnectivityManager) singletonComponent.bridge.get();
                ReportIssueChecker reportIssueChecker = (ReportIssueChecker) singletonComponent.alarmProvider.get();
                return new ReportAnIssueViewModel(owner, connectivityManager, reportIssueChecker);
            }
            case 41: {
                // The restore manager is the app's data sync manager, which fetches every collection.
                DataSyncManager restoreManager = (DataSyncManager) singletonComponent.batchProvider.get();
                BackgroundSyncDependencies backgroundSyncDependencies = (BackgroundSyncDependencies) singletonComponent.routerProvider.get();
                AppBackendCompatObserver compatObserver = (AppBackendCompatObserver) singletonComponent.compatObserverProvider.get();
                AuthSessionManager authSessionManager = (AuthSessionManager) singletonComponent.getOwnerProvider.get();
                DataMigrator dataMigrator = (DataMigrator) singletonComponent.gateProvider.get();
                // MigrationChecker wraps the DataMigrator from singletonComponent.gateProvider.
                // The onboarding and account creation branches instead wrap the
                // applicationComponent gateProvider result in a MigrationRunner.
                MigrationChecker migrationChecker = new MigrationChecker(dataMigrator);
                // SecureStorageHolderK comes from a factory method on singletonComponent. The
                // dashboard builds its own app.storage.SecureStorageHolder around PreferenceStore
                // instead.
                SecureStorageHolderK cacheStore = singletonComponent.createSecureStorageHolderK();
                return new RestorationViewModel(restoreManager, backgroundSyncDependencies, compatObserver, authSessionManager, migrationChecker, cacheStore);
            }
            // Sensor settings. The altimeter comes from sessionProvider and the compass from
            // resolver, and the dispatcher is passed last.
            case 42: {
                SavedStateHandle owner = viewModelComponent.owner;
                AltimeterRepository altimeterRepository = (AltimeterRepository) singletonComponent.sessionProvider.get();
                CompassRepository compassRepository = (CompassRepository) singletonComponent.resolver.get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                return new SensorSettingsViewModel(owner, altimeterRepository, compassRepository, dispatcher);
            }
            // Step goal. mediaProvider is read twice from applicationComponent, once for the
            // updater and once for the flow provider. The two share a repository only if that
            // provider returns the same object on each call.
            case 43: {
                ActivityTrackingRepository updaterRepository = (ActivityTrackingRepository) viewModelComponent.applicationComponent.mediaProvider.get();
                StepGoalUpdater stepGoalUpdater = new StepGoalUpdater(updaterRepository);
                ActivityTrackingRepository flowRepository = (ActivityTrackingRepository) viewModelComponent.applicationComponent.mediaProvider.get();
                StepGoalFlowProvider stepGoalFlowProvider = new StepGoalFlowProvider(flowRepository);
                AnalyticsTracker2 screenAnalyticsTracker = AppComponent.analyticsTracker(singletonComponent);
                return new SetStepGoalViewModel(stepGoalUpdater, stepGoalFlowProvider, screenAnalyticsTracker);
            }
            // Chart screen. The unit settings, DalbeTro repository, device settings and timezone
            // come from applicationComponent. The format settings, network observer and screen
            // tracker come from singletonComponent.
            case 44: {
                UnitSettingsRepository unitSettingsRepository = (UnitSettingsRepository) viewModelComponent.applicationComponent.playerStoreProvider.get();
                DistanceUnitUseCase distanceUnitUseCase = new DistanceUnitUseCase(unitSettingsRepository);
                FormatSettingsManager formatSettingsManager = AppComponent.formatSettingsManager(singletonComponent);
                DalbeTroRepository dalbeTroRepository = (DalbeTroRepository) viewModelComponent.applicationComponent.validatorProvider.get();
                DeviceSettings deviceSettings = (DeviceSettings) viewModelComponent.applicationComponent.httpClientProvider.get();
                // StepsChartBuilder gets its own FormatSettingsManager from
                // viewModelComponent.applicationComponent. This is separate from the
                // formatSettingsManager from singletonComponent that is passed straight to
                // DorviRixViewModel.
                FormatSettingsManager chartFormatSettings = AppComponent.formatSettingsManager(viewModelComponent.applicationComponent);
                TimezoneRepository timezoneRepository = (TimezoneRepository) viewModelComponent.applicationComponent.historyProvider.get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                // The dispatcher goes only into StepsChartBuilder, as its last argument;
                // DorviRixViewModel receives none directly.
                StepsChartBuilder stepsChartBuilder = new StepsChartBuilder(dalbeTroRepository, deviceSettings, chartFormatSettings, timezoneRepository, dispatcher);
                NetworkAvailabilityObserver networkObserver = (NetworkAvailabilityObserver) singletonComponent.getNetworkObserverProvider.get();
                AnalyticsTracker2 screenAnalyticsTracker = AppComponent.analyticsTracker(singletonComponent);
                return new DorviRixViewModel(distanceUnitUseCase, formatSettingsManager, stepsChartBuilder, networkObserver, screenAnalyticsTracker);
            }
            // Timer list. AnalyticsTracker here is the app.sync7 class built around the analytics
            // repository and the dispatcher. It is separate from the AnalyticsTracker2 screen
            // tracker, and both are passed with the screen tracker first. The dispatcher also goes
            // in directly as the last argument.
            case 45: {
                CountdownSyncRepository countdownSyncRepository = AppComponent.countdownRepository(singletonComponent);
                UserAccountRepository userAccountRepository = (UserAccountRepository) singletonComponent.settingsProvider.get();
                WatchFontSyncer watchFontSyncer = (WatchFontSyncer) singletonComponent.manager.get();
                AnalyticsTracker2 screenAnalyticsTracker = AppComponent.analyticsTracker(singletonComponent);
                FirebaseAnalyticsRepository watchAnalyticsTracker = (FirebaseAnalyticsRepository) singletonComponent.statsProvider2.get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                AnalyticsTracker analyticsTracker = new AnalyticsTracker(watchAnalyticsTracker, dispatcher);
                na.a_2.S0(dispatcher);
                return new TimerListViewModel(countdownSyncRepository, userAccountRepository, watchFontSyncer, screenAnalyticsTracker, analyticsTracker, dispatcher);
            }
            // Timezone list. The search chain is built three layers deep: an api service factory
            // from applicationComponent inside CitySearchServiceHolder, then TimezoneSearchApi,
            // then TimezoneCitySearch. Only the outermost layer is passed on.
            case 46: {
                FormatSettingsManager formatSettingsManager = AppComponent.formatSettingsManager(singletonComponent);
                app.auth2.CitySearchServiceHolder timezoneApiClient = new app.auth2.CitySearchServiceHolder(viewModelComponent.applicationComponent.createApiServiceFactory());
                TimezoneSearchApi timezoneSearchApi = new TimezoneSearchApi(timezoneApiClient);
                TimezoneCitySearch timezoneCitySearch = new TimezoneCitySearch(timezoneSearchApi);
                NetworkAvailabilityObserver networkObserver = (NetworkAvailabilityObserver) singletonComponent.getNetworkObserverProvider.get();
                // AppLanguageResolver is read from sinkProvider and passed fourth, after the
                // timezone repository.
                AppLanguageResolver appLanguageResolver = (AppLanguageResolver) singletonComponent.sinkProvider.get();
                TimezoneRepository timezoneRepository = (TimezoneRepository) singletonComponent.historyProvider.get();
                AnalyticsTracker2 screenAnalyticsTracker = AppComponent.analyticsTracker(singletonComponent);
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                return new TimezonesListViewModel(timezoneCitySearch, formatSettingsManager, timezoneRepository, appLanguageResolver, screenAnalyticsTracker, networkObserver, dispatcher);
            }
            // Units and formats. The dispatcher is the first argument here, unlike most branches,
            // which put it near the end.
            case 47: {
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                UnitSettingsRepository unitSettingsRepository = (UnitSettingsRepository) singletonComponent.playerStoreProvider.get();
                FormatSettingsManager formatSettingsManager = AppComponent.formatSettingsManager(singletonComponent);
                return new UnitsFormatsViewModel(dispatcher, unitSettingsRepository, formatSettingsManager);
            }
            case 48: {
                UserPreferences userPreferences = (UserPreferences) singletonComponent.getNetworkClientProvider.get();
                UserAccountRepository userAccountRepository = (UserAccountRepository) singletonComponent.settingsProvider.get();
                // Two separate TermsAssets instances are created. They have the same type, so only
                // their positions in the MelteRexViewModel call tell the constructor which
                // is which.
                TermsAssets firstTermsAssets = new TermsAssets(null);
                TermsAssets secondTermsAssets = new TermsAssets(null);
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                AnalyticsTracker2 screenAnalyticsTracker = AppComponent.analyticsTracker(singletonComponent);
                NetworkAvailabilityObserver networkObserver = (NetworkAvailabilityObserver) singletonComponent.getNetworkObserverProvider.get();
                return new MelteRexViewModel(userPreferences, userAccountRepository, firstTermsAssets, secondTermsAssets, dispatcher, screenAnalyticsTracker, networkObserver);
            }
            // User settings. Two updaters are built from matching reads of settingsProvider,
            // getNetworkObserverProvider and teamStoreProvider on applicationComponent. The view
            // model then receives a third set of these from singletonComponent directly. The
            // single dispatcher read here goes to both updaters and to the view model.
            case 49: {
                viewModelComponent.getClass();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                UserAccountRepositoryImpl userAccountRepositoryImpl = (UserAccountRepositoryImpl) viewModelComponent.applicationComponent.settingsProvider.get();
                NetworkAvailabilityObserver networkAvailabilityObserver = (NetworkAvailabilityObserver) viewModelComponent.applicationComponent.getNetworkObserverProvider.get();
                PersonalDataRepository personalDataRepository = (PersonalDataRepository) viewModelComponent.applicationComponent.teamStoreProvider.get();
                // Both updaters take their arguments in the same order: dispatcher, account
                // repository, network observer, personal data.
                UserSettingNameUpdater userSettingNameUpdater = new UserSettingNameUpdater(dispatcher, userAccountRepositoryImpl, networkAvailabilityObserver, personalDataRepository);
                UserAccountRepositoryImpl userAccountRepositoryImpl2 = (UserAccountRepositoryImpl) viewModelComponent.applicationComponent.settingsProvider.get();
                NetworkAvailabilityObserver networkAvailabilityObserver2 = (NetworkAvailabilityObserver) viewModelComponent.applicationComponent.getNetworkObserverProvider.get();
                PersonalDataRepository personalDataRepository2 = (PersonalDataRepository) viewModelComponent.applicationComponent.teamStoreProvider.get();
                UserSettingStringUpdater userSettingStringUpdater = new UserSettingStringUpdater(dispatcher, userAccountRepositoryImpl2, networkAvailabilityObserver2, personalDataRepository2);
                PersonalDataRepository personalDataRepository3 = (PersonalDataRepository) singletonComponent.teamStoreProvider.get();
                UnitSettingsRepository unitSettingsRepository = (UnitSettingsRepository) singletonComponent.playerStoreProvider.get();
                AuthSessionManager authSessionManager = (AuthSessionManager) singletonComponent.getOwnerProvider.get();
                FormatSettingsManager formatSettingsManager = AppComponent.formatSettingsManager(singletonComponent);
                NetworkAvailabilityObserver networkAvailabilityObserver3 = (NetworkAvailabilityObserver) singletonComponent.getNetworkObserverProvider.get();
                StorageRepository storageRepository = singletonComponent.createStorageRepository();
                UserAccountRepositoryImpl userAccountRepositoryImpl3 = (UserAccountRepositoryImpl) singletonComponent.settingsProvider.get();
                SyncManager syncManager = (SyncManager) singletonComponent.getPreferenceProvider.get();
                TermsAssets termsAssets = new TermsAssets(null);
                HuaweiStorageChecker storageChecker = singletonComponent.huaweiStorageChecker();
                AnalyticsTracker2 screenAnalyticsTracker = AppComponent.analyticsTracker(singletonComponent);
                CoroutineDispatcher applicationScope = SettingsProvidersModule.provideApplicationScope();
                Context context = singletonComponent.applicationModule.a;
                na.a_2.S0(context);
                // It has sixteen arguments, ending with dispatcher, applicationScope and context.
                // The first two of those share a type, so only their order tells them apart.
                return new UserSettingsViewModel(userSettingNameUpdater, userSettingStringUpdater, personalDataRepository3, unitSettingsRepository, authSessionManager, formatSettingsManager, networkAvailabilityObserver3, storageRepository, userAccountRepositoryImpl3, syncManager, termsAssets, storageChecker, screenAnalyticsTracker,
                        dispatcher, applicationScope, context);
            }
            // WXEntryViewModel is built with only the dispatcher. Its WeChatLogin from
            // loaderProvider is assigned to the wechatApi field afterwards, and this assignment
            // has to stay before the return for the object to leave this branch with it set.
            case 50: {
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                WXEntryViewModel wXEntryViewModel = new WXEntryViewModel(dispatcher);
                wXEntryViewModel.wechatApi = (WeChatLogin) viewModelComponent.applicationComponent.loaderProvider.get();
                return wXEntryViewModel;
            }
            // WatchEducationalInfoViewModel has no dependencies, so neither component is read.
            case 51:
                return new WatchEducationalInfoViewModel();
            // Watch password. The dispatcher and applicationScope are adjacent and share a type,
            // and the analytics repository from statsProvider2 comes last.
            case 52: {
                SavedStateHandle owner = viewModelComponent.owner;
                FenbetiaBleService bleService = (FenbetiaBleService) singletonComponent.getRepositoryFactory.get();
                WatchPasswordSync watchPasswordSync = (WatchPasswordSync) singletonComponent.nativeLib.get();
                CoroutineDispatcher dispatcher = m0.c;
                na.a_2.S0(dispatcher);
                CoroutineDispatcher applicationScope = SettingsProvidersModule.provideApplicationScope();
                FirebaseAnalyticsRepository watchAnalyticsTracker = (FirebaseAnalyticsRepository) singletonComponent.statsProvider2.get();
                return new WatchPasswordViewModel(owner, bleService, watchPasswordSync, dispatcher, applicationScope, watchAnalyticsTracker);
            }
            // Pairing state. PreferenceStore from applicationComponent.loggerProvider is wrapped
            // twice, first in PairingSecureStorage and then in PairingStateStore, and only the
            // outer store reaches SelnoViaViewModel.
            case 53: {
                PreferenceStore preferenceStore = (PreferenceStore) viewModelComponent.applicationComponent.loggerProvider.get();
                PairingSecureStorage pairingSecureStorage = new PairingSecureStorage(preferenceStore);
                PairingStateStore pairingStateStore = new PairingStateStore(pairingSecureStorage);
                return new SelnoViaViewModel(pairingStateStore);
            }
            // Any id outside 0 to 53 lands here. The id becomes the AssertionError detail message,
            // so an id of 60 produces the message "60".
            default:
                throw new AssertionError(id);
        }
    }
}
