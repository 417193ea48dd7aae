package app.mywatch

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import dailysteps.repository.StepsNotifier

/**
 * Switches the watch's find-my-watch ringing on or off (DeviceSession.velnoZa's
 * notifyLogSaved), stamped with [value]'s time.
 */
internal suspend fun StepsNotifier.setEnabled(value: TimedValue<OffOnBoolean>): Any? = notifyLogSaved(value)
