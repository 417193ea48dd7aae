/*
 * Uploads a timed, possibly null alarm list for a device, returning the outcome through
 * createResult.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue

suspend fun saveUserSettingsAlarms(
    deviceSession: DeviceSession,
    timedAlarmList: TimedValue<AlarmList?>
): Result<Int> = createResult { alarmRepository.uploadAlarmList(deviceSession, timedAlarmList) }
