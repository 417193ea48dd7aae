/*
 * Hands the device session and activity tracking data to the repository's app synchronisation.
 */
package app.sync

import app.device.DeviceSession
import app.settings.ActivityTrackingData

suspend fun DeviceDataSyncContinuation(
    repository: ActivityTrackingRepository,
    device: DeviceSession,
    input: ActivityTrackingData
)
{
    repository.synchroniseWithApp(device, input)
}
