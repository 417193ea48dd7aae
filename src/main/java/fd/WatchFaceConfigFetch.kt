package fd

import app.settings.NotificationData
import dailysteps.repository.StepsUnitSource
import app.viewmodel.coroutines.NotificationData as WatchNotificationData

/**
 * The watch's notification settings as read by the session's settings source
 * (DeviceSession.getWatchFaceConfig's fetchUnit):
 * a failed result when the watch could not answer. The worker's reading
 * (app.viewmodel.coroutines.NotificationData) is handed on with the same five timed values.
 */
@Suppress("UNCHECKED_CAST")
suspend fun StepsUnitSource.fetch(): Result<NotificationData> {
    val read = fetchUnit() as Result<Any?>
    return read.mapCatching { value ->
        when (value) {
            is NotificationData -> value
            is WatchNotificationData -> NotificationData(
                value.melody,
                value.alarmLevel,
                value.vibration,
                value.smartNotification,
                value.connectionAlerts,
            )
            else -> throw IllegalStateException("Not notification settings: $value")
        }
    }
}
