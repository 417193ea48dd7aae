/*
 * Reacts to watches connecting and disconnecting over BLE by syncing their settings and running
 * one set of data collectors per connected watch. start() registers a time zone receiver and
 * collects the service's connection events. On a connection it starts the watch's data observation
 * and then runs observeReconnection; on a disconnection it cancels that observation and then runs
 * onWatchDisconnected. The dataObservations map is only touched under the mutex, while
 * observationJobs is keyed by MAC address and emptied by onWatchRemoved. init stores each new
 * observer in the companion, so registerForWatch can reach it.
 */
package app.device3

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.ble2.NbaWatchSync
import app.ble2.FenbetiaBleService
import androidx.core.content.ContextCompat
import app.device.DeviceSession
import app.device.WatchSession
import app.logging.TogLogger
import app.receiver.MultiplexReceiver
import app.sync.ActivityRepositoryImpl
import app.sync.ActivityTrackingRepository
import app.sync.AlarmRepository
import app.repository.ConfigurationStatusRepository
import app.sync.AltimeterRepository
import app.sync.DalletroRepository
import app.sync.CompassRepository
import app.sync.FavoriteTeamSyncer
import app.sync.FormatSettingsManager
import app.sync.NotificationCanceller
import app.sync.PersonalDataRepository
import app.sync.PhoneDeviceDetector
import app.sync.PowerSettingsSync
import app.sync.DalbeTroRepository
import app.sync.TimezoneRepository
import app.sync.UnitSettingsRepository
import fd.AlertSettingsSync
import app.sync.UserInterfaceSettingsSync
import app.sync.FirebaseAnalyticsRepository
import app.sync.WatchPasswordSync
import app.sync.WatchPositionState
import app.sync.WatchInformationRepository as WatchRepository
import app.sync.WatchSessionStore
import app.sync7.FirmwareUpdateChecker
import app.viewmodel.coroutines.RingMyPhoneData
import com.fenbetia.chronosnba.presentation.feature.mywatch.RingingState
import com.fenbetia.chronosnba.domain.manager.ConfigurationStatusManager.ConfigurationStatus
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import app.ble.device.WatchDevice
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Holds one repository per settings area of the watch; every coroutine it starts runs on the
 * appScope dispatcher.
 */
class WatchObserver(
    private val context: Context,
    private val watchManager: FenbetiaBleService,
    internal val unitSettingsRepository: UnitSettingsRepository,
    internal val userSettingRepository: PersonalDataRepository,
    internal val powerSettingRepository: PowerSettingsSync,
    internal val userInterfaceRepository: UserInterfaceSettingsSync,
    internal val compassRepository: CompassRepository,
    internal val altimeterRepository: AltimeterRepository,
    internal val timeDateSettingRepository: FormatSettingsManager,
    internal val notificationRepository: AlertSettingsSync,
    internal val activityTrackingRepository: ActivityTrackingRepository,
    internal val stepsLogsRepository: DalbeTroRepository,
    private val phoneConfigurationRepository: PhoneDeviceDetector,
    private val activitySessionRepository: ActivityRepositoryImpl,
    private val chronoLogRepository: DalletroRepository,
    private val phoneNotificationRepository: NotificationCanceller,
    internal val connectionRepository: FirmwareUpdateChecker,
    internal val timezoneRepository: TimezoneRepository,
    private val locationRepository: WatchPositionState,
    internal val alarmRepository: AlarmRepository,
    private val nbaRepository: FavoriteTeamSyncer,
    private val debugSettings: WatchSessionStore,
    private val watchPasswordRepository: WatchPasswordSync,
    private val watchInformationRepository: WatchRepository,
    internal val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val nbaLiveGameManager: NbaWatchSync,
    private val appScope: CoroutineDispatcher
) {

    // Registered by start() for the time zone broadcast; it is built around this observer.
    private val broadcastReceiver = MultiplexReceiver(this, 4)
    /** Told when a followed watch starts connecting (see DeviceStateHandler). */
    internal val connectionListener = WatchConnectionListener()
    // Keyed by MAC address. This class only reads, cancels and removes entries; it never adds any.
    internal val observationJobs = mutableMapOf<String, Job>()

    /** The running state observations, keyed by the watch's MAC address. */
    val observations: Map<String, Job> get() = observationJobs
    // Keyed by serial number and read or written only while the mutex is held. It is a var because
    // stopDataObservation replaces the whole map instead of removing one key.
    private var dataObservations = mutableMapOf<String, Job>()
    // Serializes startDataObservation and stopDataObservation, so a connect and a disconnect for
    // the same watch cannot interleave their map updates.
    private val mutex = Mutex()
    // CoroutineScope adds its own Job to the dispatcher, so the collectors launched by start()
    // live until this scope is cancelled.
    val watchScope = CoroutineScope(appScope)

    init {
        // A second construction replaces the first, so getInstance and registerForWatch always see
        // the most recent observer.
        instance = this
    }

    /**
     * The phone's time zone changed (TIMEZONE_CHANGED broadcast): each connected watch is told, one
     * after another, so it shows the new local time.
     */
    suspend fun onTimeZoneChanged() {
        // Reads the list's current value once; watches that connect while the loop runs are not
        // told, and each call suspends until the previous one returns.
        watchManager.allWatches.value
            .filter { it.isConnected() }
            .forEach { timezoneRepository.notifyTimezoneChanged(it.serialNumber) }
    }

    // Asks the notification service to drop the notifications shown for this watch
    internal fun cancelNotification(watch: DeviceSession) {
        // Serial number of the watch, sent as the receiver's watch id extra.
        val watchSN = watch.serialNumber
        val intent = Intent("com.fenbetia.chronosnba.NotificatioService.cancelNotification")
        intent.putExtra("com.fenbetia.chronosnba.NotificatioService.receiver.watchId", watchSN)
        context.sendBroadcast(intent)
    }

    // Runs each settings check in a fixed order, each one suspending until it returns, for the
    // watch with serial number watchId. An exception from one check propagates and skips all
    // checks after it; for example, a failing compass check leaves the altimeter through alarm
    // steps undone.
    suspend fun checkData(watchId: String) {
        TogLogger.logDebug(TogPrivacy.N, "WatchObserver checkData on watchSN=$watchId")

        unitSettingsRepository.syncUnitSetting(watchId)

        userSettingRepository.syncPersonalInfo(watchId)

        powerSettingRepository.applySleepSetting(watchId)

        userInterfaceRepository.checkSettings(watchId)

        compassRepository.checkCompass(watchId)

        altimeterRepository.checkAndSyncSettings(watchId)

        timeDateSettingRepository.updateFormatSettings(watchId)

        notificationRepository.checkNotification(watchId)

        activityTrackingRepository.checkActivityTracking(watchId)

        timezoneRepository.notifyTimezoneChanged(watchId)

        stepsLogsRepository.check(watchId)

        chronoLogRepository.fetch(watchId)

        alarmRepository.checkAlarms(watchId)
    }

    // init has already set instance, so registerForWatch works even before this runs; start() only
    // adds the receiver and the event collectors.
    fun start() {
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        // From API 33 the not-exported flag is passed, so the receiver takes no broadcasts sent by
        // other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                broadcastReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter)
        }
        TogLogger.logDebug(TogPrivacy.N, "init WatchObserver")
        // The app-wide watch list is shared lazily: collected here for the process's life, its value
        // (read by onTimeZoneChanged and the notification forwarding) holds the paired watches.
        watchScope.launch { watchManager.allWatches.collect {} }

        // Events are handled one at a time. Because observeReconnection suspends the collector, a
        // disconnect event that arrives during a reconnection sync waits until that sync returns.
        watchScope.launch {
            watchManager.connectionEvents.collect { event ->
                if (event.isConnected) {
                    // Started before the reconnection sync, so the data collectors are already
                    // running when syncHourlyEvents asks the watch for its records.
                    startDataObservation(event.watch)
                    observeReconnection(event.watch)
                } else {
                    // Cancelled before the cleanup so no collector still reacts to the watch while
                    // its flags and notifications are reset.
                    stopDataObservation(event.watch.serialNumber)
                    onWatchDisconnected(event.watch)
                }
            }
        }
    }

    // Sends one analytics event whose is_connected parameter is the given flag; it is called with
    // true at the end of observeReconnection and with false from onWatchDisconnected.
    private suspend fun sendConnectionStatus(watch: DeviceSession, connected: Boolean) {
        firebaseAnalyticsRepository.logEventWithDefaults(
            watch,
            "watch_status_changed",
            mapOf("is_connected" to connected)
        )
    }

    /** Stops the state observation of the watch with MAC address [watchId] (see [onWatchRemoved]). */
    fun removeWatchObservation(watchId: String) = onWatchRemoved(watchId)

    // Cancels the job before removing its key. An unknown address only logs an error, and the
    // remove that follows then does nothing.
    fun onWatchRemoved(macAddress: String) {
        TogLogger.logInfo(TogPrivacy.N, "WatchObservation: the watch $macAddress has been removed. Stop observation")
        observationJobs[macAddress]?.cancel(CancellationException("Watch has been removed"))
            ?: TogLogger.logError(
                TogPrivacy.N,
                "Watch not found: it should never happen",
            )
        observationJobs.remove(macAddress)
    }

    // Reads the watch's configuration statuses once, refreshes the activity track, then calls the
    // repository matching each status.
    suspend fun synchronizeConfiguration(watch: DeviceSession) {
        // The statuses reported by the watch decide which repositories sync below. An empty result
        // only triggers the activity refresh, with false.
        // A session whose settings are not a ConfigurationStatusRepository reports no status.
        val status = (watch.getAppSettings() as? ConfigurationStatusRepository)?.requestPermission() ?: emptyList()

        // An outdoor activity still running or just finished on the watch
        with(activitySessionRepository) {
            // True when either outdoor activity status is present, for example a list holding only
            // OUTDOOR_ACTIVITY_FINISHED; an empty list passes false.
            watch.refreshActivityTrack(
                status.contains(ConfigurationStatus.OUTDOOR_ACTIVITY_ONGOING) || status.contains(ConfigurationStatus.OUTDOOR_ACTIVITY_FINISHED)
            )
        }

        // Statuses are handled in list order, and a duplicate status runs its sync twice.
        status.forEach {
            when {
                it == ConfigurationStatus.USER_PROFILE_DATA -> {
                    userSettingRepository.importSettings(watch)
                }

                it == ConfigurationStatus.POWER -> {
                    powerSettingRepository.refreshSettings(watch)
                }

                it == ConfigurationStatus.UNITS -> {
                    unitSettingsRepository.syncUnitsFromAccount(watch)
                }

                it == ConfigurationStatus.USER_INTERFACE -> {
                    userInterfaceRepository.syncWithDevice(watch)
                }

                it == ConfigurationStatus.MAGNETIC_DECLINATION -> {
                    compassRepository.requestSync(watch)
                }

                it == ConfigurationStatus.CLIMATE_ZONE -> {
                    altimeterRepository.requestSync(watch)
                }

                it == ConfigurationStatus.ACTIVITY_SETTINGS -> {
                    activityTrackingRepository.requestSync(watch)
                }

                it == ConfigurationStatus.TIME_DATE_SETTINGS -> {
                    timeDateSettingRepository.handleSettingsChange(watch)
                }

                it == ConfigurationStatus.NOTIFICATION -> {
                    notificationRepository.requestSync(watch)
                }

                // Either time zone status triggers the same request, so a list holding both asks
                // the timezone repository twice.
                it == ConfigurationStatus.TIME_ZONE ||
                        it == ConfigurationStatus.TIME_ZONE_SELECTION -> {
                    timezoneRepository.requestWatchSync(watch)
                }

                it == ConfigurationStatus.OUTDOOR_ACTIVITY_ONGOING -> {
                    TogLogger.logDebug(
                        TogPrivacy.N,
                        "Synchronization : ${ConfigurationStatus.OUTDOOR_ACTIVITY_ONGOING}"
                    )
                }

                // Waits for the activity sync to end before outdated position entries are removed.
                it == ConfigurationStatus.OUTDOOR_ACTIVITY_FINISHED -> {
                    with(activitySessionRepository) { watch.waitForSync() }
                    locationRepository.removeOutdatedEntries(watch)
                }

                it == ConfigurationStatus.FIND_PHONE_POSITION_UPDATES_REQUEST -> {
                    TogLogger.logDebug(
                        TogPrivacy.N,
                        "Synchronization : ${ConfigurationStatus.FIND_PHONE_POSITION_UPDATES_REQUEST}"
                    )
                    // The entry is added with a null position.
                    locationRepository.addPositionEntry(watch, null)
                }

                it == ConfigurationStatus.ALARM -> {
                    alarmRepository.requestSync(watch)
                }

                it == ConfigurationStatus.CHRONOMETER_LOG -> {
                    chronoLogRepository.updateWatchInfo(watch)
                }

                // The watch needs the mean sea-level pressure: the phone's position is fetched for it.
                it == ConfigurationStatus.MEAN_PRESSURE_SEA_LEVEL_REQUEST -> {
                    altimeterRepository.requestMeanSeaLevelPressure(watch)
                }

                // These statuses are only logged; no repository is called for them.
                it == ConfigurationStatus.CFG_TOKEN_TAKEN ||
                        it == ConfigurationStatus.SECURITY_LOCK ||
                        it == ConfigurationStatus.FIND_MY_WATCH_STATUS ||
                        it == ConfigurationStatus.CUSTOM_TIME_OFFSET ||
                        it == ConfigurationStatus.ACTIVITY_LOG_RESTORED -> {
                    TogLogger.logDebug(
                        TogPrivacy.N,
                        "Configuration Status need restore $it",
                    )
                }

                else -> {
                }
            }
        }
    }

    // Sends the same status request as synchronizeConfiguration but acts only on USER_INTERFACE,
    // so any other reported status is ignored here.
    suspend fun syncUserInterface(watch: DeviceSession) {
        val status = (watch.getAppSettings() as? ConfigurationStatusRepository)?.requestPermission() ?: emptyList()

        if (status.contains(ConfigurationStatus.USER_INTERFACE)) {
            userInterfaceRepository.syncWithDevice(watch)
        }
    }

    // Called after each connection. It runs either the full sync or only the interface sync plus
    // the data check, then the steps that every reconnection shares.
    suspend fun observeReconnection(watch: DeviceSession) {
        TogLogger.logDebug(TogPrivacy.N, "WatchObserver observeReconnection: ${watch.serialNumber}")

        // When applyConfig returns false, every reported status is synced and the data check runs
        // in the caller's context.
        if (!watch.applyConfig()) {
            synchronizeConfiguration(watch)
            checkData(watch.serialNumber)
        } else {
            syncUserInterface(watch)
            // The data check runs on the observer's dispatcher
            val backgroundRunner = CoroutineScope(appScope)
            // The context carries the new scope's Job, so the block runs as a child of that Job
            // rather than of the caller, while the caller still suspends until it ends.
            withContext(backgroundRunner.coroutineContext) {
                checkData(watch.serialNumber)
            }
        }

        // Both branches lead here: analytics, the firmware check without a forced refresh, the
        // notification resend, the hourly events, the connected status and the live game restore.
        firebaseAnalyticsRepository.logEventWithDefaults(watch, "watch_connection")
        connectionRepository.checkFirmwareUpdate(watch, forceRefresh = false)

        // Asks the notification service to send the phone's notifications to the watch again
        val intent = Intent("com.fenbetia.chronosnba.NotificatioService.resendAllNotificationsFromPhone")
        intent.putExtra("com.fenbetia.chronosnba.NotificatioService.receiver.watchId", watch.serialNumber)
        context.sendBroadcast(intent)

        firebaseAnalyticsRepository.syncHourlyEvents(watch)

        sendConnectionStatus(watch, true)
        nbaLiveGameManager.restoreLiveGame(watch)

        // Its result's hasNbaSupport decides whether the favorite team is prefetched.
        val watchInfo = watch.resetDevice()
        if(watchInfo.hasNbaSupport) {
            nbaRepository.prefetchFavoriteTeam()
        }
    }

    // Kotlin mangles the JVM names of internal members; JvmName keeps a plain name for callers
    // from other languages.
    @JvmName("onWatchDisconnected")
    internal suspend fun onWatchDisconnected(watch: DeviceSession) {
        // Clears the workout syncing flag so a later connection does not start with a sync still
        // marked as running.
        watch.getWorkoutConfig().setSyncing(false)

        // The step config is stopped only while rssiLogsEnabled is set.
        if(debugSettings.rssiLogsEnabled) {
            watch.getStepConfig().stop()
        }
        cancelNotification(watch)

        sendConnectionStatus(watch, false)
        nbaLiveGameManager.cancelSyncIfMatching(watch)
    }

    // Launches one parent job per watch whose children collect the watch's flows, and stores it
    // under the serial number. It is built on a fresh scope rather than watchScope, so only
    // stopDataObservation cancels it.
    @JvmName("startDataObservation")
    internal suspend fun startDataObservation(watch: DeviceSession) {
        mutex.lock(null)
        try {
            TogLogger.logDebug(TogPrivacy.N, "Start WatchDataObservation for ${watch.serialNumber}")
            dataObservations[watch.serialNumber] =
                CoroutineScope(appScope).launch {
                    // The watch's find-my-phone requests ring the phone (FindMyPhoneObserver follows ringingState).
                    launch {
                        // Values that are not RingMyPhoneData are skipped. A ring request sets the
                        // shared ringing state, and a stop request clears it.
                        watch.getPowerConfig().unitPreferenceFlow().collect { request ->
                            val ring = (request as? RingMyPhoneData ?: return@collect).alarmStatus
                            phoneConfigurationRepository.ringingState.value = if (ring) RingingState.RINGING else RingingState.NOT_RINGING
                            // The watch is told when the phone stops ringing (PhoneDeviceDetector.notifyRingingStopped).
                            synchronized(phoneConfigurationRepository.muteOnReplyWatchSync) {
                                // Matches by identity, so two ring requests from the same watch
                                // add a single account. A stop request leaves the list unchanged.
                                if (ring && phoneConfigurationRepository.muteOnReplyWatchSync.none { (it as? FindMyPhoneAccount)?.watch === watch }) {
                                    phoneConfigurationRepository.muteOnReplyWatchSync.add(FindMyPhoneAccount(watch))
                                }
                            }
                        }
                    }
                    // While it is connected, the phone's time, date or time zone changing sets the watch's
                    // clock again (MultiplexReceiver 9).
                    ((watch as? WatchSession)?.device as? WatchDevice)?.let { device ->
                        launch {
                            val receiver = MultiplexReceiver(device, 9)
                            val changes = IntentFilter(Intent.ACTION_TIME_CHANGED).apply {
                                addAction(Intent.ACTION_DATE_CHANGED)
                                addAction(Intent.ACTION_TIMEZONE_CHANGED)
                            }
                            ContextCompat.registerReceiver(context, receiver, changes, ContextCompat.RECEIVER_NOT_EXPORTED)
                            // awaitCancellation keeps the receiver registered until the parent job
                            // is cancelled, and the finally block then unregisters it.
                            try { awaitCancellation() } finally { context.unregisterReceiver(receiver) }
                        }
                    }
                    // What the watch reports of its password is handled (stored for the password screen) by
                    // WatchPasswordStatusHandler.
                    launch {
                        // One handler serves this watch for the whole observation; values that are
                        // not PasswordStatus are ignored.
                        val passwordStatusHandler = app.sync.WatchPasswordStatusHandler(watchPasswordRepository, firebaseAnalyticsRepository)
                        watch.fileStorage.goalValueFlow().collect { status ->
                            (status as? com.fenbetia.chronosnba.domain.model.enumeration.PasswordStatus)?.let { passwordStatusHandler(watch, it) }
                        }
                    }
                    // The battery level and the firmware version the watch reports are kept in its stored row
                    // (WatchInformation), which the watch cards and the firmware update's battery check read.
                    launch { app.ble2.batteryMonitor(watchManager, watch) }
                    launch { app.ble2.serialCollector(watchManager, watch) }
                    // The hourly event logs the watch sends (its daily records, which syncHourlyEvents asks for on a
                    // reconnection) go to analytics, and their newest date is kept as the watch's last sync date.
                    launch {
                        // Built once per observation and invoked with every list the watch sends.
                        val syncDates = app.sync.SyncDatesLambda(firebaseAnalyticsRepository, watch)
                        watch.remoteControl.historyFlow().collect { logs ->
                            @Suppress("UNCHECKED_CAST")
                            syncDates(logs as List<app.watch.WatchHourlyEventLogs>)
                        }
                    }
                    // The outdoor activities the watch sends are stored with their tracks (PageRefreshJob), and each is
                    // uploaded once its first points are stored (ForwardEventContinuation): its document, then the work
                    // that sends the points stored by the time it runs. A request that fails on the network ends neither
                    // this watch's observation nor the next activity's upload.
                    launch {
                        with(activitySessionRepository) {
                            // Only consecutive emissions with the same id are collapsed. For
                            // example, ids A, A, B, A upload A, then B, then A again.
                            watch.observeOutdoorActivities().filterIsInstance<app.activity2.ActivityEntity>().distinctUntilChangedBy { it.id }
                                .collect { activity ->
                                    try {
                                        // Only IOException is caught. Any other exception
                                        // propagates to the parent and cancels this watch's whole
                                        // observation, together with its sibling collectors.
                                        app.sync.ForwardEventContinuation(activitySessionRepository, activity)
                                    } catch (e: java.io.IOException) {
                                        TogLogger.logError(TogPrivacy.N, "Upload of activity ${activity.id} failed", e)
                                    }
                                }
                        }
                    }
                    // Runs in the parent body after all the children have been launched; the
                    // parent job stays active while any child is still running.
                    watch.observeData()
                }
        } finally {
            mutex.unlock(null)
        }
    }

    // Cancels the job stored for watchId and rebuilds the map without that key; an unknown id
    // cancels nothing.
    @JvmName("stopDataObservation")
    internal suspend fun stopDataObservation(watchId: String) {
        mutex.lock(null)
        try {
            // A copy holding only the matching entry, so cancelling does not modify the map being
            // iterated.
            val dataObservations = this.dataObservations.filter { it.key == watchId }
            dataObservations.forEach {
                TogLogger.logDebug(TogPrivacy.N, "Cancel WatchDataObservation for ${it.key}")
                it.value.cancel(null)
            }

            this.dataObservations = this.dataObservations.filter { it.key != watchId }.toMutableMap()
        } finally {
            mutex.unlock(null)
        }
    }

    companion object {
        /**
         * Set by init and read by getInstance and registerForWatch.
         */
        internal var instance: WatchObserver? = null

        /** The observer, null until one has been constructed. */
        fun getInstance(): WatchObserver? = instance

        /**
         * Follows the states of [watch] once [watchManager] lists its session, paired or pending.
         * Does nothing while no observer exists yet, or when the watch is already followed.
         */
        suspend fun registerForWatch(watchManager: FenbetiaBleService, watch: WatchDevice) {
            // With no observer yet, the call returns without waiting for any session.
            val observer = instance ?: return
            val macAddress = watch.macAddress()
            // Paired and pending sessions are joined into one list. first() suspends until a
            // session whose serialNumber2 equals the MAC address appears, so a watch that is never
            // listed keeps the caller waiting.
            val session = combine(watchManager.watches, watchManager.pendingWatches) { paired, pending -> paired + pending }
                .mapNotNull { sessions -> sessions.firstOrNull { it.serialNumber2 == macAddress } }
                .first()
            // Hands the single matching session to the observer's list updater.
            WatchListUpdater(observer).update(listOf(session))
        }
    }
}
