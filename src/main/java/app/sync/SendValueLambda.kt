/*
 * Binds a serial string to a suspend callable that forwards each timed notification sound mode to
 * the owner's sync method.
 */
package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber as NotificationSoundMode

class SendValueLambda(
    private val owner: UserInterfaceSettingsSync,
    private val serial: String,
) {
    suspend operator fun invoke(value: TimedValue<NotificationSoundMode>) {
        owner.syncNotificationSoundMode(serial, value)
    }
}
