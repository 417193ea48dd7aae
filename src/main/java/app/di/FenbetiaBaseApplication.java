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

import activity.ActivityRepository;

import alerts.AlertRepository;

import background.BackgroundSyncManager;

import ble.BleService;

import bluetooth.BluetoothStateObserver;

import bootstrap.ApplicationFactory;

import core.ApiClient;
import core.AppStateTracker;

import domain.ActivitySyncUseCase;
import domain.LogExportUseCase;
import domain.StepsSyncUseCase;
import domain.UnitsUseCase;
import domain.WatchFaceSyncUseCase;
import domain.WatchTimeSyncUseCase;

import export.LogExporter;

import firmware.FirmwareRepository;

import health.HealthDataRepository;

import app.jobs.m0;

import metrics.MetricsService;

import observer.AccountObserver;
import observer.ActivityLifecycleObserver;
import observer.ConnectivityObserver;

import permission.PermissionManager;

import app.prefs.PreferenceStore;

import remote.RemoteConfigManager;

import reporting.MetricsReporter;

import settings.SettingsStore;

import storage.FileStorage;

import supplier.IndexedSupplier;

import app.sync.AlarmRepository;
import sync.DeviceRepository;
import sync.NbaRepository;
import sync.SettingsRepository;
import sync.TimerRepository;
import app.sync.UserPreferencesRepository;

import watch.WatchManager;

import androidx.work.WorkManager;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds the app-wide objects and stores them on the application subclass, and does so before the
 * superclass onCreate runs.
 */
public abstract class FenbetiaBaseApplication extends Application implements hl.b_2 {
  /**
   * Guards the injection block so it runs at most once per application instance.
   */
  public boolean injected = false;

  /**
   * Created together with the field, so the manager already exists when onCreate calls b().
   */
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new IndexedSupplier(this,23));

  @Override
  public final Object b() {
    // onCreate casts this result to both the application injector type and AppComponent, so the
    // manager must return an object of both types.
    return componentManager.generatedComponent();
      }

  @Override
  public void onCreate() {
    if (!injected) {
              // The flag is set before any provider is called. If one throws, a later onCreate on
              // this instance skips injection instead of retrying it.
              injected = true;
              FenbetiaApplicationInjector injector = (FenbetiaApplicationInjector) b();
              // A subclass that is not the concrete application class fails here with
              // ClassCastException before anything is assigned.
              FenbetiaApplication application = (FenbetiaApplication) this;
              // injector and appComponent are the same object, viewed through two types.
              AppComponent appComponent = (AppComponent) injector;
              BleService bleService = (BleService) appComponent.bleServiceProvider.get();
              CoroutineDispatcher ioDispatcher = m0.c;
              na.a_2.S0(ioDispatcher);
              FirmwareRepository firmwareRepository = (FirmwareRepository) appComponent.firmwareRepositoryProvider.get();
              // Used as a SettingsRepository here, but the same provider is cast to SettingsStore
              // below, so its object must implement both types.
              SettingsRepository settingsRepository = (SettingsRepository) appComponent.settingsRepositoryProvider.get();
              AlertRepository alertRepository = (AlertRepository) appComponent.alertRepositoryProvider.get();
              ActivityRepository activityRepository = appComponent.activityRepository();
              ActivitySyncUseCase activitySyncUseCase = appComponent.activitySyncUseCase();
              AlarmRepository alarmRepository = (AlarmRepository) appComponent.alarmRepositoryProvider.get();
              TimerRepository timerRepository = (TimerRepository) appComponent.timerRepositoryProvider.get();
              MetricsService metricsService = (MetricsService) appComponent.metricsServiceProvider.get();
              StepsSyncUseCase stepsSyncUseCase = appComponent.stepsSyncUseCase();
              WatchTimeSyncUseCase watchTimeSyncUseCase = (WatchTimeSyncUseCase) appComponent.watchTimeSyncUseCaseProvider.get();
              gl.a_2 contextModule = appComponent.applicationContextModule;
              Context context = contextModule.a;
              na.a_2.S0(context);
              FileStorage fileStorage = appComponent.fileStorage();
              // These helpers and several of the observers below are created with new rather than
              // taken from a provider, so each application instance gets its own copies.
              LogExporter logExporter = new LogExporter(fileStorage);
              LogExportUseCase logExportUseCase = new LogExportUseCase(context, logExporter);
              WatchFaceSyncUseCase watchFaceSyncUseCase = (WatchFaceSyncUseCase) appComponent.watchFaceSyncUseCaseProvider.get();
              PreferenceStore preferenceStore = (PreferenceStore) appComponent.preferenceStoreProvider.get();
              DeviceRepository deviceRepository = (DeviceRepository) appComponent.deviceRepositoryProvider.get();
              HealthDataRepository healthDataRepository = appComponent.healthDataRepository();
              // metricsServiceProvider is read a second time. Whether this returns the same object
              // as above depends on that provider.
              MetricsService reporterMetricsService = (MetricsService) appComponent.metricsServiceProvider.get();
              MetricsReporter metricsReporter = new MetricsReporter(reporterMetricsService);
              SettingsStore settingsStore = (SettingsStore) appComponent.settingsRepositoryProvider.get();
              UnitsUseCase unitsUseCase = new UnitsUseCase(settingsStore);
              PermissionManager permissionManager = (PermissionManager) appComponent.permissionManagerProvider.get();
              ApiClient apiClient = (ApiClient) appComponent.apiClientProvider.get();
              NbaRepository nbaRepository = (NbaRepository) appComponent.nbaRepositoryProvider.get();
              // The constructor takes 22 positional arguments, and their order here must match the
              // constructor exactly.
              application.backgroundSyncManager = new BackgroundSyncManager(bleService, ioDispatcher, firmwareRepository, settingsRepository, alertRepository, activityRepository, activitySyncUseCase, alarmRepository, timerRepository, metricsService, stepsSyncUseCase, watchTimeSyncUseCase, logExportUseCase, watchFaceSyncUseCase, preferenceStore, deviceRepository, healthDataRepository,
                      metricsReporter, unitsUseCase, permissionManager, apiClient, nbaRepository);
              application.appStateTracker = (AppStateTracker) appComponent.appStateTrackerProvider.get();
              application.watchManager = (WatchManager) appComponent.watchManagerProvider.get();
              AccountRepository accountRepository = (AccountRepository) appComponent.accountRepositoryProvider.get();
              RemoteConfigManager remoteConfigManager = (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get();
              application.accountObserver = new AccountObserver(accountRepository, remoteConfigManager, ioDispatcher);
              // The application passed to the lifecycle observer comes from the context module,
              // not from this, so the two references are obtained separately.
              Application providedApplication = ApplicationFactory.provideApplication(contextModule);
              SessionRepository sessionRepository = (SessionRepository) appComponent.sessionRepositoryProvider.get();
              RemoteConfigManager lifecycleRemoteConfigManager = (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get();
              application.activityLifecycleObserver = new ActivityLifecycleObserver(providedApplication, sessionRepository, lifecycleRemoteConfigManager, ioDispatcher);
              application.appBackendCompatObserver = (AppBackendCompatObserver) appComponent.appBackendCompatObserverProvider.get();
              application.appForegroundObserver = new AppForegroundObserver();
              application.bluetoothStateObserver = (BluetoothStateObserver) appComponent.bluetoothStateObserverProvider.get();
              application.batteryOptimisationObserver = (BatteryOptimisationObserver) appComponent.batteryOptimisationObserverProvider.get();
              Context connectivityContext = contextModule.a;
              na.a_2.S0(connectivityContext);
              ApiClient connectivityApiClient = (ApiClient) appComponent.apiClientProvider.get();
              application.connectivityObserver = new ConnectivityObserver(connectivityContext, connectivityApiClient);
              application.findMyPhoneObserver = (FindMyPhoneObserver) appComponent.findMyPhoneObserverProvider.get();
              application.authObserver = (AuthObserver) appComponent.authObserverProvider.get();
              UserPreferencesRepository userPreferencesRepository = (UserPreferencesRepository) appComponent.userPreferencesRepositoryProvider.get();
              SettingsStore unusedSettingsStore = (SettingsStore) appComponent.settingsRepositoryProvider.get();
              application.apiClient = (ApiClient) appComponent.apiClientProvider.get();
              WorkManager workScheduler = (WorkManager) appComponent.workSchedulerProvider.get();
            }
    // super.onCreate runs only after every field is assigned, so anything the superclass triggers
    // already sees the injected objects.
    super.onCreate();
  }
}
