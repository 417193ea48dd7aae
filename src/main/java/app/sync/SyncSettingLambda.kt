/*
 * Passes a timed alarm list read from the watch to the owner's updateAlarmListFromWatch when
 * invoked with a coroutine scope.
 */
package app.sync

import app.device.DeviceSession
import app.viewmodel.coroutines.AlarmDataWatch
import app.zip.TimedValue
import kotlinx.coroutines.CoroutineScope

internal class SyncSettingLambda(
    private val owner: AlarmRepository,
    private val watch: DeviceSession,
    private val setting: TimedValue<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Callers must supply a timed value holding a List of AlarmDataWatch, because this generic
        // cast does not verify it.
        @Suppress("UNCHECKED_CAST")
        owner.updateAlarmListFromWatch(watch, setting as TimedValue<List<AlarmDataWatch>>)
    }
}
