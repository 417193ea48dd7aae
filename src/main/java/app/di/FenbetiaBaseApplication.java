/*
 * Application base that, on the first onCreate, reads objects from the Hilt application component
 * and writes them into fields of the FenbetiaApplication subclass. These are a
 * FenbetiaWorkerFactory built from 22 dependencies, several observers, an AppStateTracker, the BLE
 * service and a DeviceSettings client. The component comes from an ApplicationComponentManager
 * over an IndexedSupplier and is reached through b(). The injected flag limits the block to one
 * run, and super.onCreate() is called after it.
 */
package app.di;

import di.AppComponent;

import android.app.Application;
import android.content.Context;

import com.fenbetia.chronosnba.observer.AppBackendCompatObserver;
import com.fenbetia.chronosnba.observer.AppForegroundObserver;
import com.fenbetia.chronosnba.observer.BatteryOptimisationObserver;
import com.fenbetia.chronosnba.observer.FindMyPhoneObserver;
import com.fenbetia.chronosnba.presentation.FenbetiaApplication;

import account.AccountRepository;
import account.AuthObserver;
import account.SessionRepository;

import app.auth3.LogSender;

import sync.CollectionSync;

import app.background.FenbetiaWorkerFactory;

import app.ble2.FenbetiaBleService;

import bluetooth.BluetoothStateObserver;

import bootstrap.ApplicationFactory;

import core.AppStateTracker;

import app.sync7.FirmwareUpdateChecker;
import app.sync7.AgpsFileDownloader;
import app.sync7.FontSyncManager;
import app.device3.DeviceSettings;
import app.sync7.SetAgpsUseCase;
import app.sync7.SetFontUseCase;

import app.auth2.TokenExchanger;

import app.migration2.SyncManager;

import app.sync5.SyncClient;

import app.jobs.m0;

import app.sync3.SyncedFileNameStore;

import observer.AccountObserver;
import observer.ActivityLifecycleObserver;
import observer.ConnectivityObserver;

import app.device4.DeviceContextHolder;

import app.prefs.PreferenceStore;

import remote.RemoteConfigManager;

import app.sync7.LogFileSender;

import activitydb.ActivityDao;

import app.auth.ApiServiceFactory;

import supplier.IndexedSupplier;

import app.sync.FeatureMetricsSender;
import app.sync.ActivityRepositoryImpl;
import app.sync.ReportIssueChecker;
import app.sync.UserAccountRepositoryImpl;
import app.sync.CollectionSyncRepository;
import app.sync.UserPreferencesRepository;

import androidx.work.WorkManager;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class FenbetiaBaseApplication extends Application implements hl.b_2 {
  /**
   * Set true by the first onCreate, so the injection block runs at most once per application
   * object.
   */
  public boolean injected = false;

  /**
   * ApplicationComponentManager builds the component from the IndexedSupplier on the first
   * generatedComponent() call and returns that same component afterwards, so b() and onCreate
   * share one instance.
   */
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new IndexedSupplier(this,23));

  @Override
  public final Object b() {
    return componentManager.generatedComponent();
      }

  @Override
  public void onCreate() {
    // The flag is set before the work, so if any get() below throws, a later onCreate skips the
    // block instead of retrying it.
    if (!injected) {
              injected = true;
              // The object from b() is cast to both FenbetiaApplicationInjector and AppComponent,
              // so it must implement both or ClassCastException is thrown here.
              FenbetiaApplicationInjector injector = (FenbetiaApplicationInjector) b();
              // All later assignments write to fields of this FenbetiaApplication; the cast fails
              // if the running application is not that subclass.
              FenbetiaApplication application = (FenbetiaApplication) this;
              AppComponent appComponent = (AppComponent) injector;
              // From here to the worker factory, each local becomes one of its 22 positional
              // arguments. Several local names do not match their types (firmwareRepository holds
              // a SyncManager, alertRepository a CollectionSync), so match arguments by type, not
              // by name.
              FenbetiaBleService bleService = (FenbetiaBleService) appComponent.getRepositoryFactory.get();
              // This one dispatcher value is shared by the worker factory, AccountObserver and
              // ActivityLifecycleObserver.
              CoroutineDispatcher ioDispatcher = m0.c;
              na.a_2.S0(ioDispatcher);
              SyncManager firmwareRepository = (SyncManager) appComponent.getPreferenceProvider.get();
              // Used as the user account repository here, and the same provider is read again
              // below for the log file sender.
              UserAccountRepositoryImpl settingsRepository = (UserAccountRepositoryImpl) appComponent.settingsProvider.get();
              CollectionSync alertRepository = (CollectionSync) appComponent.contextSupplier.get();
              LogSender activityRepository = appComponent.createLogSender();
              FirmwareUpdateChecker activitySyncUseCase = appComponent.firmwareUpdateChecker();
              FeatureMetricsSender alarmRepository = (FeatureMetricsSender) appComponent.feedProvider3.get();
              CollectionSyncRepository timerRepository = (CollectionSyncRepository) appComponent.syncProvider.get();
              PreferenceStore metricsService = (PreferenceStore) appComponent.loggerProvider.get();
              FontSyncManager stepsSyncUseCase = appComponent.createFontSyncManager();
              SetFontUseCase watchTimeSyncUseCase = (SetFontUseCase) appComponent.createRepository.get();
              gl.a_2 contextModule = appComponent.applicationModule;
              Context context = contextModule.a;
              // contextModule.a is read as a Context; it is used for AgpsFileDownloader here and
              // read again for ConnectivityObserver.
              na.a_2.S0(context);
              ApiServiceFactory fileStorage = appComponent.createApiServiceFactory();
              // TokenExchanger and AgpsFileDownloader are created with new rather than taken from
              // a provider, and in this method they reach only the worker factory.
              TokenExchanger logExporter = new TokenExchanger(fileStorage);
              AgpsFileDownloader logExportUseCase = new AgpsFileDownloader(context, logExporter);
              SetAgpsUseCase watchFaceSyncUseCase = (SetAgpsUseCase) appComponent.gameProvider3.get();
              ActivityDao preferenceStore = (ActivityDao) appComponent.snapshotHelperProvider.get();
              ActivityRepositoryImpl deviceRepository = (ActivityRepositoryImpl) appComponent.formatterProvider.get();
              SyncClient healthDataRepository = appComponent.syncClient();
              // loggerProvider is read a second time, here for SyncedFileNameStore;
              // settingsProvider is likewise read again for LogFileSender. Whether these yield the
              // same objects as metricsService and settingsRepository depends on those providers'
              // scope.
              PreferenceStore reporterMetricsService = (PreferenceStore) appComponent.loggerProvider.get();
              SyncedFileNameStore metricsReporter = new SyncedFileNameStore(reporterMetricsService);
              UserAccountRepositoryImpl settingsStore = (UserAccountRepositoryImpl) appComponent.settingsProvider.get();
              LogFileSender unitsUseCase = new LogFileSender(settingsStore);
              DeviceContextHolder permissionManager = (DeviceContextHolder) appComponent.demoRepositoryImpl.get();
              DeviceSettings apiClient = (DeviceSettings) appComponent.httpClientProvider.get();
              ReportIssueChecker nbaRepository = (ReportIssueChecker) appComponent.alarmProvider.get();
              // Argument order must follow the FenbetiaWorkerFactory constructor; a swap between
              // two arguments of the same type would still compile.
              application.backgroundSyncManager = new FenbetiaWorkerFactory(bleService, ioDispatcher, firmwareRepository, settingsRepository, alertRepository, activityRepository, activitySyncUseCase, alarmRepository, timerRepository, metricsService, stepsSyncUseCase, watchTimeSyncUseCase, logExportUseCase, watchFaceSyncUseCase, preferenceStore, deviceRepository, healthDataRepository,
                      metricsReporter, unitsUseCase, permissionManager, apiClient, nbaRepository);
              application.appStateTracker = (AppStateTracker) appComponent.appStateTrackerProvider.get();
              // The watch manager is the BLE service (id 0), the same object as bleService above.
              application.watchManager = (FenbetiaBleService) appComponent.getRepositoryFactory.get();
              AccountRepository accountRepository = (AccountRepository) appComponent.accountRepositoryProvider.get();
              RemoteConfigManager remoteConfigManager = (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get();
              // Built here from the account repository, the remote config manager and the shared
              // dispatcher, then stored on the application.
              application.accountObserver = new AccountObserver(accountRepository, remoteConfigManager, ioDispatcher);
              // The Application for the lifecycle observer is taken through ApplicationFactory
              // from contextModule, not from this.
              Application providedApplication = ApplicationFactory.provideApplication(contextModule);
              SessionRepository sessionRepository = (SessionRepository) appComponent.sessionRepositoryProvider.get();
              // remoteConfigManagerProvider is read again instead of reusing remoteConfigManager
              // from above; both values come from the same provider.
              RemoteConfigManager lifecycleRemoteConfigManager = (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get();
              application.activityLifecycleObserver = new ActivityLifecycleObserver(providedApplication, sessionRepository, lifecycleRemoteConfigManager, ioDispatcher);
              application.appBackendCompatObserver = (AppBackendCompatObserver) appComponent.compatObserverProvider.get();
              application.appForegroundObserver = new AppForegroundObserver();
              application.bluetoothStateObserver = (BluetoothStateObserver) appComponent.bluetoothStateObserverProvider.get();
              application.batteryOptimisationObserver = (BatteryOptimisationObserver) appComponent.engine.get();
              Context connectivityContext = contextModule.a;
              na.a_2.S0(connectivityContext);
              DeviceSettings connectivityApiClient = (DeviceSettings) appComponent.httpClientProvider.get();
              // Pairs the Context with the DeviceSettings from httpClientProvider, the same
              // provider read again for application.apiClient below.
              application.connectivityObserver = new ConnectivityObserver(connectivityContext, connectivityApiClient);
              application.findMyPhoneObserver = (FindMyPhoneObserver) appComponent.provider3.get();
              application.authObserver = (AuthObserver) appComponent.authObserverProvider.get();
              UserPreferencesRepository userPreferencesRepository = (UserPreferencesRepository) appComponent.getTokenProvider.get();
              UserAccountRepositoryImpl unusedSettingsStore = (UserAccountRepositoryImpl) appComponent.settingsProvider.get();
              application.apiClient = (DeviceSettings) appComponent.httpClientProvider.get();
              WorkManager workScheduler = (WorkManager) appComponent.workSchedulerProvider.get();
            }
    // Runs on every call, after the fields are filled, so subclass code placed after its own
    // super.onCreate() call sees them set.
    super.onCreate();
  }
}
