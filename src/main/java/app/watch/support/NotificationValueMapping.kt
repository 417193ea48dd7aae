package app.watch.support

import com.fenbetia.chronosnba.domain.model.settings.AlarmMelody
import com.fenbetia.chronosnba.domain.model.settings.VibrationPattern
import com.fenbetia.tissotble.models.NotificationDataWatch.MelodyWatch
import com.fenbetia.tissotble.models.NotificationDataWatch.VibrationWatch

/**
 * The app's alarm melody and vibration pattern and the watch's constants for them, both ways
 * (the alarm level's are WatchUtils.toAlarmLevelWatch and toAlarmLevel): the n-th melody or
 * pattern of one side is the n-th of the other.
 */

fun AlarmMelody.toWatchMelody(): MelodyWatch = when (this) {
    AlarmMelody.MELODY1 -> MelodyWatch.Melody_1
    AlarmMelody.MELODY2 -> MelodyWatch.Melody_2
    AlarmMelody.MELODY3 -> MelodyWatch.Melody_3
    AlarmMelody.MELODY4 -> MelodyWatch.Melody_4
}

fun MelodyWatch.toAlarmMelody(): AlarmMelody = when (this) {
    MelodyWatch.Melody_1 -> AlarmMelody.MELODY1
    MelodyWatch.Melody_2 -> AlarmMelody.MELODY2
    MelodyWatch.Melody_3 -> AlarmMelody.MELODY3
    MelodyWatch.Melody_4 -> AlarmMelody.MELODY4
}

fun VibrationPattern.toWatchVibration(): VibrationWatch = when (this) {
    VibrationPattern.LOW -> VibrationWatch.Pattern_1
    VibrationPattern.MEDIUM -> VibrationWatch.Pattern_2
    VibrationPattern.HIGH -> VibrationWatch.Pattern_3
}

fun VibrationWatch.toVibrationPattern(): VibrationPattern = when (this) {
    VibrationWatch.Pattern_1 -> VibrationPattern.LOW
    VibrationWatch.Pattern_2 -> VibrationPattern.MEDIUM
    VibrationWatch.Pattern_3 -> VibrationPattern.HIGH
}
