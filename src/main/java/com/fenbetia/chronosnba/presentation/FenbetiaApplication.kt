package com.fenbetia.chronosnba.presentation

import account.AuthObserver
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.Configuration
import app.background.FenbetiaWorkerFactory
import app.device3.DeviceSettings
import app.di.AppStartupCoroutine
import app.di.FenbetiaBaseApplication
import app.di.FenbetiaUncaughtExceptionHandler
import app.di.ObserveFindMyPhoneCoroutine
import app.di.ObserveNetworkCoroutine
import app.di.SendLogServiceToggle
import app.logging.scheduleLogWorkers
import androidx.work.WorkManager
import worker.launchLeanManagementWorker
import app.migration2.DeleteLogConfig
import com.fenbetia.chronosnba.data.sync.workers.DeleteLargeLogFilesWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import app.session.CompatMergeCollector
import app.zip.CoroutineLauncher
import app.logging.TogLogger
import com.fenbetia.tissotlogger.database.LoggerDatabase
import bluetooth.BluetoothStateObserver
import com.fenbetia.chronosnba.observer.AppBackendCompatObserver
import com.fenbetia.chronosnba.observer.AppForegroundObserver
import com.fenbetia.chronosnba.observer.BatteryOptimisationObserver
import com.fenbetia.chronosnba.observer.FindMyPhoneObserver
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver
import connectivity.NetworkStatus
import core.AppStateTracker
import di.AppComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import network.ServerStateHolder
import observer.AccountObserver
import observer.ActivityLifecycleObserver
import observer.ConnectivityObserver
import theme.AppTheme
import app.ble2.FenbetiaBleService

/**
 * The app's Application. FenbetiaBaseApplication builds the app-wide objects and stores them in the
 * fields below before super.onCreate returns; this class then installs the crash handler, hangs the
 * observers on the process lifecycle, starts the watch service and the sync that follows the
 * network, and hands WorkManager the app's worker factory.
 */
class FenbetiaApplication : FenbetiaBaseApplication(), Configuration.Provider {

    // Set by FenbetiaBaseApplication.onCreate (written from Java as plain fields).
    lateinit var backgroundSyncManager: FenbetiaWorkerFactory
    lateinit var appStateTracker: AppStateTracker
    lateinit var watchManager: FenbetiaBleService
    lateinit var accountObserver: AccountObserver
    lateinit var activityLifecycleObserver: ActivityLifecycleObserver
    lateinit var appBackendCompatObserver: AppBackendCompatObserver
    lateinit var appForegroundObserver: AppForegroundObserver
    lateinit var bluetoothStateObserver: BluetoothStateObserver
    lateinit var batteryOptimisationObserver: BatteryOptimisationObserver
    lateinit var connectivityObserver: ConnectivityObserver
    lateinit var findMyPhoneObserver: FindMyPhoneObserver
    lateinit var authObserver: AuthObserver
    lateinit var apiClient: DeviceSettings

    // Set by onCreate below, from the app component.
    lateinit var networkObserver: NetworkStatus
    lateinit var backendAvailabilityInterceptor: ServerStateHolder

    /**
     * The handler that was in place before this app's: FenbetiaUncaughtExceptionHandler always ends
     * by handing the crash to it.
     */
    lateinit var defaultUncaughtHandler: Thread.UncaughtExceptionHandler

    override fun onCreate() {
        // Builds and stores the app-wide objects (see FenbetiaBaseApplication).
        super.onCreate()
        // The app's logger stores its entries in the log database, from which SendLogWorker sends them.
        TogLogger.logDao = LoggerDatabase.getInstance(this).getLogDao()
        TogLogger.scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val component = b() as AppComponent
        networkObserver = component.getNetworkObserverProvider.get() as NetworkAvailabilityObserver
        backendAvailabilityInterceptor = component.packageProvider.get() as ServerStateHolder
        // The appearance the user picked (light, dark or the system's) applies before any screen shows, each
        // activity's screens drawing the palette of its configuration.
        app.appearance.applyStoredAppearance(this, component.routerProvider.get() as app.sync.BackgroundSyncDependencies)
        AppTheme.followActivities(this)

        // Stored before the app's handler is installed, as FenbetiaUncaughtExceptionHandler needs it.
        defaultUncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()
            ?: Thread.UncaughtExceptionHandler { thread, error ->
                System.err.println("Exception in thread \"${thread.name}\"")
                error.printStackTrace()
            }
        Thread.setDefaultUncaughtExceptionHandler(FenbetiaUncaughtExceptionHandler(this))

        // The process lifecycle (foreground/background of the whole app). Its initializer is eager: it
        // runs from androidx.startup's provider, which a host that starts no content providers
        // (Robolectric) has not run, so start that provider here as Android would have.
        if (!AppInitializer.getInstance(this).isEagerlyInitialized(ProcessLifecycleInitializer::class.java)) {
            androidx.startup.InitializationProvider().attachInfo(this, null)
        }
        ProcessLifecycleOwner.get().lifecycle.apply {
            addObserver(appForegroundObserver)
            addObserver(appBackendCompatObserver)
            addObserver(batteryOptimisationObserver)
            addObserver(findMyPhoneObserver)
            addObserver(networkObserver as NetworkAvailabilityObserver)
            addObserver(appStateTracker)
            addObserver(authObserver)
        }

        // Follows the watches' links: on each connection the watch's time, settings and data are
        // brought up to date (app.device3.WatchObserver, one for the app); nothing else starts it.
        (component.themeProvider.get() as app.device3.WatchObserver).start()

        // Starts the connected-device service, then follows the network and the watch's
        // find-my-phone requests for as long as the process lives.
        CoroutineLauncher.launch(applicationScope, null, null, AppStartupCoroutine(this, null), 0)
        applicationScope.launch { ObserveNetworkCoroutine(this@FenbetiaApplication).observe() }
        applicationScope.launch { ObserveFindMyPhoneCoroutine(this@FenbetiaApplication).observe() }
        // Both sources of the backend's compatibility answer (the app/compatibility check and the
        // status of every other call) reach the observer's events, which the main screen follows.
        applicationScope.launch { CompatMergeCollector(appBackendCompatObserver)() }
        // A forced sign-in or a blacklisted account, as the backend answers them, ends the session (app.session).
        app.session.followSessionEnds(this, component)
        // The log upload: SendLogService when the developer menu pushes logs, else SendLogWorker hourly
        // (SendLogServiceToggle starts and stops the service); and the daily data-retention clean-up.
        TogLogger.scheduleLogWorkers(WorkManager.getInstance(this), SendLogServiceToggle(this, 0), SendLogServiceToggle(this, 1),
            apiClient.getPreferences().getBoolean("PUSH_LOGS_TO_BACKEND", false))
        launchLeanManagementWorker(this, false)
        // The daily clean-up of the large log files (sent first when the backend lacks them), as its config sets it.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(DeleteLargeLogFilesWorker::class.java.name, ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(DeleteLargeLogFilesWorker::class.java, DeleteLogConfig.REPEAT_INTERVAL).setConstraints(DeleteLogConfig.constraints).build())
    }

    /** WorkManager builds the app's workers through the factory that holds their dependencies. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(backgroundSyncManager).build()

    companion object {
        /** App-wide scope: one failing child does not cancel the others. */
        @JvmField
        val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
