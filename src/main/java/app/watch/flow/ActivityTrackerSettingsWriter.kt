/*
 * Encodes activity tracking settings as byte payloads for the watch through the WatchConfigCommand
 * base, which is bound to the activity-tracking setting index. Each send method checks
 * isNewProtocolOrConnectionLost and writes an op code and value with setVariousSettings. On
 * success it returns a TimedValue pairing a millisecond figure with the sent data, and runCatching
 * turns every failure into a failed Result.
 */
package app.watch.flow

import android.content.Context
import app.ble.device.BleMessenger
import app.bytes.ByteUtils
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch
import com.fenbetia.tissotble.worker.setting.SettingsOpCodeCtrl
import com.fenbetia.tissotble.worker.setting.activitytracker.ActivityTrackerOpCode
import common.SharedUtils
import errors.BleException
import accountcreation.StatusMapper
import app.zip.TimedValue
import watchconfig.WatchConfigCommand

/**
 * Reads and writes activity tracking settings (daily goal, goal alerts, move alerts).
 */
class ActivityTrackerSettingsWriter(
    context: Context,
    bleManager: BleMessenger,
) : WatchConfigCommand(
    context = context,
    bleManager = bleManager,
    settingIndex = SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_ACTIVITY_TRACKING.opCode,
) {
    @JvmName("sendDailyGoal")
    suspend fun sendDailyGoal(steps: Int, distance: Int): Result<TimedValue<Int>> = runCatching {
        // Throwing here lets runCatching report the unavailable state as a failed Result.
        if (isNewProtocolOrConnectionLost) throw BleException()
        val opCode = ActivityTrackerOpCode.DAILY_GOAL.code
        val value = ByteUtils.toBytes(steps) + ByteUtils.toBytes(distance)
        // getOrThrow rethrows a write failure, so the TimedValue is never built.
        setVariousSettings(opCode, value).getOrThrow()
        // distance times 1000L is a Long, so a distance of 5 becomes 5000.
        TimedValue(distance * 1000L, steps)
    }

    @JvmName("sendGoalAlerts")
    suspend fun sendAlertsGoal(input: OffOnDataModelWatch, elapsedSeconds: Int): Result<TimedValue<OffOnDataModelWatch>> = runCatching {
        if (isNewProtocolOrConnectionLost) throw BleException()
        val opCode = ActivityTrackerOpCode.GOAL_ALERTS.code
        // One on/off byte precedes the elapsed-seconds bytes.
        val value = byteArrayOf(input.value) + ByteUtils.toBytes(elapsedSeconds)
        setVariousSettings(opCode, value).getOrThrow()
        // 90 elapsed seconds become 90000 milliseconds, and the input is kept unchanged.
        TimedValue(elapsedSeconds * 1000L, input)
    }

    @JvmName("sendMoveAlerts")
    suspend fun sendMoveAlerts(input: OffOnDataModelWatch, elapsedSeconds: Int): Result<TimedValue<OffOnDataModelWatch>> = runCatching {
        if (isNewProtocolOrConnectionLost) throw BleException()
        val opCode = ActivityTrackerOpCode.MOVE_ALERTS.code
        val value = byteArrayOf(input.value) + ByteUtils.toBytes(elapsedSeconds)
        setVariousSettings(opCode, value).getOrThrow()
        TimedValue(elapsedSeconds * 1000L, input)
    }

    @JvmName("fetchActivityTracking")
    suspend fun fetchActivityTracking(): Result<Any> = if (isNewProtocolOrConnectionLost) {
        // Unlike the send methods, this returns an unavailable result directly instead of
        // throwing.
        SharedUtils.unavailableResult()
    } else {
        // map leaves a failed read as it is, so only a successful payload is parsed.
        val opCode = ActivityTrackerOpCode.ACTIVITY_TRACKING_ALL.code
        // The first three bytes of the response are its header; the settings follow them
        getVariousSettings(opCode).map { StatusMapper.fromBytes(it.drop(3).toByteArray()) }
    }
}
