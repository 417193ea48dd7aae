package domain

import firmware.FirmwareVersion
import firmware.VersionCheckResult

/**
 * Asks the backend whether a watch's firmware can and should be updated.
 */
interface BondRequest {

    /** The update offer for the watch [watchId] running [watchFirmware]. */
    suspend fun checkFirmwareAvailability(watchId: String, watchFirmware: FirmwareVersion): VersionCheckResult
}
