/*
 * Sends the app's notification settings to the watch through one worker and maps the watch's
 * answers back to app types. Each setter converts the app value to its watch form and sends it
 * with the value's timestamp in seconds. It then converts the watch's answer back to the app type.
 * fetchUnit reads the current data, and unitFlow wraps the worker's settings flow in nested flow
 * stages. The class holds no state beyond the worker, so calls may come in any order.
 */
package app.repository

import app.watch.support.WatchUtils.Companion.toAlarmLevel
import app.watch.support.WatchUtils.Companion.toAlarmLevelWatch
import app.watch.support.toAlarmMelody
import app.watch.support.toWatchMelody
import app.zip.TimedValue
import app.viewmodel.coroutines.NotificationData
import com.fenbetia.chronosnba.domain.model.settings.AlarmLevel
import com.fenbetia.chronosnba.domain.model.settings.AlarmMelody
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.chronosnba.domain.model.settings.VibrationPattern
import dailysteps.repository.StepsUnitSource
import kotlinx.coroutines.flow.Flow
import app.flow.DfuStateMapper
import app.fenbetia.decode.DecodedFlow
import app.ble.TransformingFlow
import watch.notifications.NotificationSettingsWorker
import app.notifications.toModel
import app.mapping.toWatchOffOn
import app.watch.support.toVibrationPattern
import app.watch.support.toWatchVibration

/**
 * Notification settings data source; all watch I/O goes through [NotificationSettingsWorker].
 */
class NotificationSyncSource(
    private val notificationWorker: NotificationSettingsWorker,
) : StepsUnitSource {

    /**
     * Result.map runs the cast and toModel only on success, so a failed fetch passes through
     * unchanged. An exception thrown by the cast or the conversion is not caught by map and
     * reaches the caller.
     */
    override suspend fun fetchUnit(): Result<NotificationData> =
        notificationWorker.fetchNotificationData()
            .map { raw -> (raw as NotificationData).toModel() }

    /**
     * The stages wrap from the inside out: the worker's settings flow, then a TransformingFlow
     * that also gets the worker, then a DecodedFlow, then a DfuStateMapper. Each stage takes its
     * numeric argument as written.
     */
    override fun unitFlow(): Flow<Result<Unit>> =
        DfuStateMapper(
            DecodedFlow(TransformingFlow(notificationWorker.buildSettingsFlow(), notificationWorker, 26), 8),
            14,
        )

    override suspend fun setAlarmLevel(
        timedValue: TimedValue<AlarmLevel>,
    ): Result<AlarmLevel> {
        val watchLevel = timedValue.value.toAlarmLevelWatch()
        val secondsFromEpoch = timedValue.toSeconds()
        // The caller gets the level the watch reports back, converted with toAlarmLevel, not the
        // level it sent. The answer's timestamp is dropped.
        return notificationWorker.setAlarmLevel(
            alarmLevel = watchLevel,
            seconds = secondsFromEpoch,
        ).map { it.value.toAlarmLevel() }
    }

    override suspend fun setAlarmMelody(
        timedValue: TimedValue<AlarmMelody>,
    ): Result<AlarmMelody> {
        val watchMelody = timedValue.value.toWatchMelody()
        val secondsFromEpoch = timedValue.toSeconds()
        return notificationWorker.setAlarmMelody(
            melody = watchMelody,
            seconds = secondsFromEpoch,
        ).map { it.value.toAlarmMelody() }

    }

    override suspend fun setConnectionAlert(
        timedValue: TimedValue<OffOnBoolean>,
    ): Result<OffOnBoolean> {
        val watchOffFalse = timedValue.value.toWatchOffOn()
        val secondsFromEpoch = timedValue.toSeconds()
        // Connection alerts and smart notifications use the same off/on conversion in both
        // directions. OffOnBoolean.toOffOnBoolean rebuilds the app value from the watch's answer.
        return notificationWorker.setConnectionAlerts(
            connectionAlerts = watchOffFalse,
            seconds = secondsFromEpoch,
        ).map { OffOnBoolean.toOffOnBoolean(it.value) }
    }

    override suspend fun setNotifications(
        timedValue: TimedValue<OffOnBoolean>,
    ): Result<OffOnBoolean> {
        val watchOffFalse = timedValue.value.toWatchOffOn()
        val secondsFromEpoch = timedValue.toSeconds()
        return notificationWorker.setSmartNotifications(
            smartNotifications = watchOffFalse,
            seconds = secondsFromEpoch,
        ).map { OffOnBoolean.toOffOnBoolean(it.value) }
    }

    override suspend fun setVibrationPattern(
        timedValue: TimedValue<VibrationPattern>,
    ): Result<VibrationPattern> {
        val watchPattern = timedValue.value.toWatchVibration()
        val secondsFromEpoch = timedValue.toSeconds()
        return notificationWorker.setVibrationPattern(
            vibration = watchPattern,
            seconds = secondsFromEpoch,
        ).map { it.value.toVibrationPattern() }
    }

    /**
     * These wrappers only delegate to the matching setters, and JvmName fixes the names Java
     * callers see.
     */
    @JvmName("updateAlarmLevel")
    suspend fun updateAlarmLevel(timedValue: TimedValue<AlarmLevel>) = setAlarmLevel(timedValue)

    @JvmName("updateMelody")
    suspend fun updateMelody(timedValue: TimedValue<AlarmMelody>) = setAlarmMelody(timedValue)

    @JvmName("updateVibration")
    suspend fun updateVibration(timedValue: TimedValue<VibrationPattern>) = setVibrationPattern(timedValue)
}
