/*
 * Turns app and watch activity into Firebase Analytics events. Each public logging method gathers
 * its event parameters, and most of them add watch model, watch hash and app hash loaded on the
 * provider's IO dispatcher. All of them end in one bundle-building step that sends the event and,
 * when a developer preference is on, hands a readable copy to a developer log job. Watch telemetry
 * events are mapped from their identifier enums to fixed event names, with the reading under
 * "value". The hourly sync asks the watch's remote control for history only once an hour has
 * passed since the stored last sync date.
 */
package app.sync

import android.os.Bundle
import app.analytics2.AnalyticsHelper
import app.analytics2.EventLogger
import app.analytics3.AnalyticsDefaultEventParameters
import app.analytics3.WatchBySerialNumberLoader
import app.analytics3.WatchSyncController
import app.analytics3.WatchTypeLoader
import app.analytics3.WatchValueBySerialLoader
import app.device.DeviceSession
import app.device3.DeveloperModeLogJob
import app.device3.DeviceSettings
import app.logging.TogLogger
import app.sync3.LastSyncDateStore
import org.joda.time.LocalDateTime
import app.tracking.AnalyticsTracker
import app.user.dao.AppUtils
import app.watch.WatchAverageLog
import app.watch.WatchCounterLog
import app.watch.WatchDurationLog
import app.watch.WatchEvent
import app.zip.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.fenbetia.chronosnba.domain.model.WatchAverageIdentifier
import com.fenbetia.chronosnba.domain.model.WatchCounterIdentifier
import com.fenbetia.chronosnba.domain.model.WatchDurationIdentifier
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

/**
 * The firebaseLogger constructor parameter is taken as AnalyticsHelper but kept in a private field
 * typed as EventLogger; the send step casts it back, which cannot fail because that field is only
 * ever set from this parameter.
 */
class FirebaseAnalyticsRepository(
    firebaseLogger: AnalyticsHelper,
    private val parametersProvider: WatchSyncController,
    private val developerModeRepository: DeviceSettings,
    val analyticsStorage: LastSyncDateStore,
) : AnalyticsTracker {
    private val firebaseLogger: EventLogger = firebaseLogger

    // Fallback used when no sync date is stored for a watch
    private val defaultSyncTime = lazy {
        // Evaluated on the first read only, so the fallback is the time of the first hourly check
        // that finds no stored date, and it stays fixed for the life of this repository.
        val now = AppUtils.now()
        LocalDateTime(now.millis, now.zone)
    }

    override suspend fun syncHourlyEvents(watch: DeviceSession) {
        // deviceAddress holds the serial number, which is the key into the stored sync dates.
        val deviceAddress = watch.serialNumber
        val lastSyncDates = analyticsStorage.lastSyncDates
        // A null map and a missing entry for this serial both fall back to the fixed default, so a
        // watch without a stored date waits an hour from the first check: with the default at
        // 10:00, a check at 10:30 skips and one at 11:05 syncs.
        val lastSyncDate = lastSyncDates?.get(deviceAddress) ?: defaultSyncTime.value

        // compareTo gives -1 only when last sync plus one hour is strictly before now. With a last
        // sync at 09:00, now 10:00 gives 0, so an exact hour still skips; now 10:01 gives -1 and
        // the sync goes on.
        val now = AppUtils.now()
        // One hour after the last sync, compared with the current time
        val isLastSyncOverHour =
            lastSyncDate.plusHours(1).compareTo(LocalDateTime(now.millis, now.zone)) == -1

        if (!isLastSyncOverHour) {
            TogLogger.logDebug(
                TogPrivacy.N,
                "Analytics HourlyEvents last sync was before 1 hour. No sync needed",
            )
            return
        }

        TogLogger.logDebug(TogPrivacy.N, "Analytics HourlyEvents: ask for sync $lastSyncDate")

        val steps = watch.remoteControl
        // History is requested from the calendar day of the last sync with its time of day
        // dropped, so a last sync at 23:50 asks for that whole day again. This method does not
        // store a new sync date itself.
        steps.loadHistory(lastSyncDate.toLocalDate())
    }

    override suspend fun sendWatchEvents(
        watchInfo: DeviceSession,
        events: List<WatchEvent>,
    ) {
        // Events are logged one at a time in list order, each suspending for its own parameter
        // load before the next starts, and every branch sends the event's value under "value".
        events.forEach { event ->

            when (event) {
                is WatchAverageLog -> {
                    // This when is used as a value, so it must cover every WatchAverageIdentifier,
                    // and a new constant fails compilation until it gets a name here. The same
                    // holds for the counter and duration maps below.
                    val eventName = when (event.identifier) {
                        WatchAverageIdentifier.BATTERY_VOLTAGE -> "battery_voltage"
                        WatchAverageIdentifier.BATTERY_CAPACITY -> "battery_capacity"
                        WatchAverageIdentifier.TEMPERATURE -> "temperature"
                        WatchAverageIdentifier.CONSUMPTION -> "consumption"
                        WatchAverageIdentifier.SOLAR_CELL_CURRENT -> "solar_cell_current"
                    }
                    logEventForWatch(watchInfo, eventName, mapOf("value" to event.value))
                }

                is WatchCounterLog -> {
                    val eventName = when (event.identifier) {
                        WatchCounterIdentifier.BUTTON_PRESS_P1 -> "watch_button_press_p1"
                        WatchCounterIdentifier.BUTTON_PRESS_P2 -> "watch_button_press_p2"
                        WatchCounterIdentifier.BUTTON_PRESS_T0 -> "watch_button_press_t0"
                        WatchCounterIdentifier.CROWN_TURNED_ON -> "crow_turned_on"
                        WatchCounterIdentifier.TOUCH_PUSHED -> "touch_pushed"
                        WatchCounterIdentifier.MIP_SCREEN_100_UPDATE -> "mip_screen_100_update"
                        WatchCounterIdentifier.MIP_SCREEN_50_UPDATE -> "mip_screen_50_update"
                        WatchCounterIdentifier.BACKLIGHT_TURNED_ON -> "backlight_turned_on"
                        WatchCounterIdentifier.HANDS_PARKED -> "hands_parked"
                        WatchCounterIdentifier.MOTOR_STEP_SECOND_CW -> "motor_step_second_cw"
                        WatchCounterIdentifier.MOTOR_STEP_SECOND_CCW -> "motor_step_second_ccw"
                        WatchCounterIdentifier.MOTOR_STEP_MINUTE_CW -> "motor_step_minute_cw"
                        WatchCounterIdentifier.MOTOR_STEP_MINUTE_CCW -> "motor_step_minute_ccw"
                        WatchCounterIdentifier.MOTOR_STEP_HOUR_CW -> "motor_step_hour_cw"
                        WatchCounterIdentifier.MOTOR_STEP_HOUR_CCW -> "motor_step_hour_ccw"
                        WatchCounterIdentifier.VIBRATOR_TURNED_ON -> "vibrator_turned_on"
                        WatchCounterIdentifier.VIBRATOR_DURATION -> "vibration_duration"
                        WatchCounterIdentifier.BUZZER_TURNED_ON -> "buzzer_turned_on"
                        WatchCounterIdentifier.BUZZER_DURATION -> "buzzer_duration"
                        WatchCounterIdentifier.TIME_CHANGE -> "time_change"
                        WatchCounterIdentifier.CHRONOMETER_STARTED -> "chronometer_started"
                        WatchCounterIdentifier.CHRONOMETER_STOPPED -> "chronometer_stopped"
                        WatchCounterIdentifier.BLE_ADVERTISEMENT_STARTED -> "ble_advertisement_started"
                        WatchCounterIdentifier.BLE_CONNECTED -> "ble_connected"
                        WatchCounterIdentifier.BLE_DISCONNECTED -> "ble_disconnected"
                        WatchCounterIdentifier.BLE_CONNECTION_PARAMETER_UPDATE -> "ble_connection_parameter_update"
                        WatchCounterIdentifier.BLE_NOTIFICATION_RECEIVED -> "ble_notification_received"
                        WatchCounterIdentifier.MUSIC_CONTROLLER_COMMAND_SENT -> "music_controller_command_sent"
                        WatchCounterIdentifier.ACCELEROMETER_ACTIVATED -> "accelerometer_activated"
                        WatchCounterIdentifier.ACCELEROMETER_NEW_SAMPLE -> "accelerometer_new_sample"
                        WatchCounterIdentifier.NEW_ALTITUDE_MEASUREMENT -> "new_altitude_measurement"
                        WatchCounterIdentifier.NEW_COMPASS_MEASUREMENT -> "new_compass_measurement"
                    }
                    logEventForWatch(watchInfo, eventName, mapOf("value" to event.value))
                }

                is WatchDurationLog -> {
                    val eventName = when (event.identifier) {
                        WatchDurationIdentifier.NORMAL_POWER_MODE -> "normal_power_mode"
                        WatchDurationIdentifier.EOL1_POWER_MODE -> "eol1_power_mode"
                        WatchDurationIdentifier.EOL2_POWER_MODE -> "eol2_power_mode"
                        WatchDurationIdentifier.SLEEP_POWER_MODE -> "sleep_power_mode"
                        WatchDurationIdentifier.WC_POWER_MODE -> "wc_power_mode"
                        WatchDurationIdentifier.CROWN_ACTIVE -> "crown_active"
                        WatchDurationIdentifier.TOUCH_ACTIVE -> "touch_active"
                        WatchDurationIdentifier.BACKLIGHT_ON -> "backlight_on"
                        WatchDurationIdentifier.CHRONOMETER_RUNNING -> "chronometer_running"
                        WatchDurationIdentifier.BLE_ON -> "ble_on"
                        WatchDurationIdentifier.PEDOMETER_ACTIVE -> "pedometer_active"
                        WatchDurationIdentifier.SCREEN_TIME -> "screen_time"
                        WatchDurationIdentifier.SCREEN_DATE -> "screen_date"
                        WatchDurationIdentifier.SCREEN_CHRONOMETER -> "screen_chronometer"
                        WatchDurationIdentifier.SCREEN_ACTIVITY -> "screen_activity"
                        WatchDurationIdentifier.SCREEN_ALTIMETER -> "screen_altimeter"
                        WatchDurationIdentifier.SCREEN_METEO -> "screen_meteo"
                        WatchDurationIdentifier.SCREEN_COMPASS -> "screen_compass"
                        WatchDurationIdentifier.SCREEN_NOTIFICATIONS -> "screen_notifications"
                        WatchDurationIdentifier.SCREEN_NBA -> "screen_nba"
                    }
                    logEventForWatch(watchInfo, eventName, mapOf("value" to event.value))
                }
            }
        }
    }

    override suspend fun logAppEvent(
        eventName: String,
        params: Map<String, Any?>,
    ) {
        // Caller params are on the left of the sum, so a caller key "app_hash" or "event_origin"
        // is replaced by the default. This event carries no watch model or watch hash.
        val appHash = parametersProvider.syncWatchData()
        val defaultParameters = mapOf(
            "app_hash" to appHash,
            "event_origin" to "app",
        )
        logFirebaseEvent(
            eventName,
            params +
                defaultParameters,
        )
    }

    /**
     * Goes through the serial-number lookup, so the model and hashes come from
     * WatchValueBySerialLoader rather than from a live session.
     */
    override suspend fun logPairingError(serialNumber: String) {
        logWatchEventBySerial(
            "watch_pairing_error",
            serialNumber,
            mapOf("error_type" to "mutual_auth"),
        )
    }

    override suspend fun logScreenView(screenName: String) {
        // The screen name is sent under the key "screen_view", the same string as the event name,
        // and no caller params are merged in.
        val appHash = parametersProvider.syncWatchData()
        val defaultParameters = mapOf(
            "screen_view" to screenName,
            "app_hash" to appHash,
            "event_origin" to "app", // App or Watch
        )

        logFirebaseEvent(
            eventName = "screen_view",
            params = defaultParameters,
        )
    }

    override suspend fun logAppValue(
        watchInfo: DeviceSession,
        eventName: String,
        value: Any?,
    ) {
        // The false argument sets event_origin to "app", while "source" separately records who
        // produced the value; logWatchValue below sets both to watch.
        logEventForWatch(
            watchInfo,
            eventName,
            mapOf(
                "source" to "app",
                "value" to value,
            ),
            false,
        )
    }

    override suspend fun logWatchValue(
        watchInfo: DeviceSession,
        eventName: String,
        value: Any?,
    ) {
        logEventForWatch(
            watchInfo,
            eventName,
            mapOf(
                "source" to "watch",
                "value" to value,
            ),
        )
    }

    /** Logs [eventName] for [watch] with the default watch parameters, as sent from the watch. */
    suspend fun logEventWithDefaults(
        watch: DeviceSession,
        eventName: String,
        params: Map<String, Any?> = emptyMap(),
    ) = logEventForWatch(watch, eventName, params)

    /**
     * isWatch defaults to true, so every caller except logAppValue tags its event as coming from
     * the watch.
     */
    private suspend fun logEventForWatch(
        watchInfo: DeviceSession,
        eventName: String,
        params: Map<String, Any?> = emptyMap(),
        isWatch: Boolean = true,
    ) {
        // The defaults are loaded with WatchTypeLoader on the provider's IO dispatcher. The result
        // must be AnalyticsDefaultEventParameters or null, because the cast throws on any other
        // type. A null result still logs the event, with the three watch keys null.
        val origin = if (isWatch) "watch" else "app"
        val loadingParams: AnalyticsDefaultEventParameters? =
            CoroutineLauncher.withContext(
                parametersProvider.ioDispatcher,
                WatchTypeLoader(watchInfo, parametersProvider),
            ) as AnalyticsDefaultEventParameters?
        logEventWithWatchInfo(
            watchInfo = loadingParams,
            eventName = eventName,
            params = params,
            origin = origin,
        )
    }

    override suspend fun logWatchEventBySerial(
        eventName: String,
        serialNumber: String,
        params: Map<String, Any?>,
    ) {
        // Same flow as logEventForWatch, but keyed by a serial string instead of a session and
        // always marked as from the watch. The by-hash variant below differs only in using
        // WatchBySerialNumberLoader.
        val loadingParams: AnalyticsDefaultEventParameters? =
            CoroutineLauncher.withContext(
                parametersProvider.ioDispatcher,
                WatchValueBySerialLoader(parametersProvider, serialNumber),
            ) as AnalyticsDefaultEventParameters?
        logEventWithWatchInfo(
            watchInfo = loadingParams,
            eventName = eventName,
            params = params,
            origin = "watch",
        )
    }

    override suspend fun logWatchEventByHash(
        eventName: String,
        serialNumber: String,
        params: Map<String, Any?>,
    ) {
        val loadingParams: AnalyticsDefaultEventParameters? =
            CoroutineLauncher.withContext(
                parametersProvider.ioDispatcher,
                WatchBySerialNumberLoader(parametersProvider, serialNumber),
            ) as AnalyticsDefaultEventParameters?
        logEventWithWatchInfo(
            watchInfo = loadingParams,
            eventName = eventName,
            params = params,
            origin = "watch",
        )
    }

    override suspend fun logLowBatteryError(serialNumber: String?) {
        // A null serial number logs nothing at all.
        if (serialNumber != null) {
            logWatchEventByHash(
                "watch_update_error",
                serialNumber,
                mapOf("error_type" to "low_battery"),
            )
        }
    }

    /**
     * Non-suspending form of [logWatchEventByHash] for callers outside a coroutine: the event is
     * sent from a coroutine on the parameters provider's IO dispatcher, so it may arrive later.
     */
    fun logEvent(eventName: String, serialNumber: String, params: Map<*, *>) {
        // Java callers pass untyped maps; keys are sent by their string form.
        val eventParams = params.entries.associate { it.key.toString() to it.value }
        // A fresh scope is made per call and not kept, so the launch cannot be cancelled from here
        // and gives no ordering against other events. A null key is sent as the text "null", and
        // keys with equal string forms keep only the last value.
        CoroutineScope(parametersProvider.ioDispatcher).launch {
            logWatchEventByHash(eventName, serialNumber, eventParams)
        }
    }

    /** The name the firmware-settings screen tracks its update events by: same as [logEvent]. */
    fun trackWatchEvent(eventName: String, serialNumber: String, params: Map<String, Any?>) =
        logEvent(eventName, serialNumber, params)

    private fun logEventWithWatchInfo(
        watchInfo: AnalyticsDefaultEventParameters?,
        eventName: String,
        params: Map<String, Any?>,
        origin: String,
    ) {
        // With a null watchInfo all three values are null, and the send step then leaves each of
        // those keys out with an error log. The defaults sit on the right of the sum, so they
        // override caller keys of the same name.
        val model = watchInfo?.watchModel
        val watchHash = watchInfo?.watchHash
        val appHash = watchInfo?.appHash

        val defaultParameters = mapOf(
            "watch_model" to model,
            "watch_hash" to watchHash,
            "app_hash" to appHash,
            "event_origin" to origin,
        )
        logFirebaseEvent(
            eventName,
            params +
                defaultParameters,
        )
    }

    /** Logs a Firebase event with the given name and parameters.
     * The parameters map should contain key-value pairs supported by Firebase Analytics.
     * The type of values will be inferred automatically based on the Firebase requirements.*/
    private fun logFirebaseEvent(
        eventName: String,
        params: Map<String, Any?>,
    ) {
        // Only String, Int, Long, Double and Boolean values reach the bundle. A null, a Float such
        // as 3.5f, or any other type hits the else branch: it is left out of the event and an
        // error is logged, but the event is still sent with the remaining keys.
        val bundle = Bundle()
        for ((key, value) in params) {
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                else -> TogLogger.logError(
                    TogPrivacy.N,
                    "Unsupported type for $key " +
                        "during bundle creation for event log",
                )
            }
        }
        (firebaseLogger as AnalyticsHelper).analytics.logEvent(eventName, bundle)

        // The developer message lists every param, including those left out of the bundle, so it
        // can show keys that Firebase never received.
        val analyticsMessage = buildString {
            append("Firebase Logged event: ")
            append(eventName)
            append(" with params: ")
            append(params.entries.joinToString(transform = { "${it.key}: ${it.value}" }))
        }

        // Read on every event, so switching the SHOW_FIREBASE_EVENT_LOGS preference takes effect
        // from the next event. When it is off, the message is built but not used.
        val isDeveloperModeEnabled =
            developerModeRepository.getPreferences().getBoolean("SHOW_FIREBASE_EVENT_LOGS", false)

        if (isDeveloperModeEnabled) {
            // The message goes to DeveloperModeLogJob on the settings object's scope, only after
            // the event has been handed to Firebase.
            CoroutineLauncher.launch(
                developerModeRepository.scope,
                DeveloperModeLogJob(developerModeRepository, analyticsMessage),
            )
        }
    }
}
