package app.notifications

import app.viewmodel.coroutines.NotificationData
import app.watch.support.WatchUtils.Companion.toAlarmLevel
import app.watch.support.toAlarmMelody
import app.watch.support.toVibrationPattern
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.tissotble.models.NotificationDataWatch.AlarmLevelWatch
import com.fenbetia.tissotble.models.NotificationDataWatch.MelodyWatch
import com.fenbetia.tissotble.models.NotificationDataWatch.VibrationWatch

/**
 * The notification settings as the watch reported them (its own constants), with each value
 * turned into the app's: melody, alarm level and vibration pattern, and the two switches as
 * OffOnBoolean. Every value keeps the time the watch set it; a value already in the app's form is
 * kept as it is.
 */
fun NotificationData.toModel(): NotificationData = NotificationData(
    melody.mapValue { if (it is MelodyWatch) it.toAlarmMelody() else it },
    alarmLevel.mapValue { if (it is AlarmLevelWatch) it.toAlarmLevel() else it },
    vibration.mapValue { if (it is VibrationWatch) it.toVibrationPattern() else it },
    smartNotification.mapValue { if (it is Enum<*> && it !is OffOnBoolean) OffOnBoolean.toOffOnBoolean(it) else it },
    connectionAlerts.mapValue { if (it is Enum<*> && it !is OffOnBoolean) OffOnBoolean.toOffOnBoolean(it) else it },
)

private inline fun TimedValue<*>.mapValue(convert: (Any?) -> Any?): TimedValue<Any?> = TimedValue(timeMillis, convert(value))
