package app.sync

import fd.AlertSettingsSync

import app.zip.TimedValue

suspend fun AlertSettingsSync.saveUpdate(it: TimedValue<*>) {
    // Any payload type is accepted and passed on unchanged to notification-state sync.
    syncNotificationState(it)
}
