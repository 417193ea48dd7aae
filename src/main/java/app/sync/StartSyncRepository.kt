package app.sync

import app.device.DeviceSession

/** A step run for a watch when its sync starts; gives back what it read for that watch. */
interface StartSyncRepository {
    suspend operator fun invoke(deviceSession: DeviceSession): Any?
}
