/*
 * Forwards notification data, together with the single watch session it was built with, to the
 * repository's syncStatus.
 */
package app.sync

import app.device.DeviceSession
import app.sync.WatchInformationRepository as WatchRepository
import app.settings.NotificationData

class WatchStatusUpdater(
    private val watchRepository: WatchRepository,
    private val watchAccount: DeviceSession
) {

    suspend fun run(notificationData: NotificationData) {
        watchRepository.syncStatus(watchAccount, notificationData)
    }
}
