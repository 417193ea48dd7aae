/*
 * Forwards a timed value to notification-state sync, treating its payload as an on/off setting.
 */
package app.sync

import fd.AlertSettingsSync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

suspend fun AlertSettingsSync.saveUpdate(it: TimedValue<*>) {
    @Suppress("UNCHECKED_CAST")
    syncNotificationState(it as TimedValue<OffOnBoolean>)
}
