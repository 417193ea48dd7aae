/*
 * Decides what the update flow should offer for one watch by combining the backend's firmware
 * answer with a local compatibility verdict. checkFirmwareAvailability first queries the
 * repository, then uses isCompatible to choose one of two when blocks. Each block maps the three
 * backend answers to a WelnoLiaRecord value and logs a tagged line.
 */
package app.auth3

import firmware.VersionCheckResult as WelnoLiaRecord
import com.fenbetia.chronosnba.data.remote.network.model.NewFirmwareAvailability
import com.fenbetia.chronosnba.data.remote.watch.model.FirmwareEdition
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.device3.DeviceSettings
import domain.BondRequest
import securestore.FeatureFlagRepository
import firmware.FirmwareVersion
import app.logging.TogLogger
import app.auth2.FirmwareUpdateRepository

/**
 * Turns the backend's firmware answer and the watch's compatibility into one WelnoLiaRecord
 * outcome for the update flow.
 */
class FirmwareUpdateChecker(
    private val firmwareRepository: FirmwareUpdateRepository,
    private val developerModeRepository: DeviceSettings,
    private val featureFlagRepository: FeatureFlagRepository,
) : BondRequest {

    override suspend fun checkFirmwareAvailability(watchId: String, watchFirmware: FirmwareVersion): WelnoLiaRecord {
        // The backend is asked before compatibility is known, so the request is made even for a
        // watch that will be judged incompatible. The STANDARD edition is always requested.
        val newFirmware =
            firmwareRepository.checkForUpdate(watchId, watchFirmware.versionName, FirmwareEdition.STANDARD)
        return if (isCompatible(watchFirmware)) when (newFirmware) {
            is NewFirmwareAvailability.AvailableFirmware -> {
                TogLogger.logInfo(TogPrivacy.N, "ONBTU_DFU_BE_RESPONSE AvailableFirmware")
                // Only the first offered version is kept, and first() throws if versions is empty.
                CompatibleVersion(newFirmware.versions.first())
            }

            is NewFirmwareAvailability.NoAvailableFirmware -> {
                TogLogger.logInfo(TogPrivacy.N, "ONBTU_DFU_BE_RESPONSE NoAvailableFirmware")
                NoFirmware
            }

            is NewFirmwareAvailability.Unknown -> {
                // A failed backend check is logged with its error and then treated like no
                // available firmware.
                TogLogger.logError(TogPrivacy.N, "Error Firmware compatibility check", newFirmware.error)
                TogLogger.logInfo(TogPrivacy.N, "ONBTU_DFU_BE_RESPONSE Unknown")
                NoFirmware
            }
        } else when (newFirmware) {
            is NewFirmwareAvailability.AvailableFirmware -> {
                TogLogger.logInfo(TogPrivacy.N, "ONBTU_DFU_BE_RESPONSE IncompatibleAndVersion ${newFirmware.versions.first()}")
                // An incompatible watch keeps the offered version in IncompatibleVersion.
                // NoAvailableFirmware and Unknown both give NoCompatibleVersion.
                IncompatibleVersion(newFirmware.versions.first())
            }

            is NewFirmwareAvailability.NoAvailableFirmware -> {
                TogLogger.logInfo(TogPrivacy.N, "ONBTU_DFU_BE_RESPONSE IncompatibleAndNoVersion")
                NoCompatibleVersion
            }

            is NewFirmwareAvailability.Unknown -> {
                TogLogger.logInfo(TogPrivacy.N, "ONBTU_DFU_BE_RESPONSE IncompatibleAndNoVersion")
                TogLogger.logError(TogPrivacy.N, "Error Firmware compatibility check", newFirmware.error)
                NoCompatibleVersion
            }
        }
    }

    /**
     * The first matching rule decides. The developer skip setting wins over everything, then any
     * non-STANDARD edition fails, and then the NON_BLOCK_DFU flag picks between the two
     * major-version rules.
     */
    private fun isCompatible(currentFirmwareVersion: FirmwareVersion): Boolean = if (developerModeRepository.isFirmwareCompatibilitySkipped()) {
        true
    } else if (currentFirmwareVersion.edition != FirmwareEdition.STANDARD) {
        // only the standard edition is checked for compatibility
        false
    } else if (!featureFlagRepository.isEnabled("NON_BLOCK_DFU")) {
        // compatible only when the major version equals the major of the bundled firmware version
        currentFirmwareVersion.major == "7.9.1-solar".substringBefore(".").toInt()
    } else {
        // compatible unless the major version is below one of the required minimums
        currentFirmwareVersion.run { !(major < 7 || major < 7 || major < 2 || major < 4 || major < 2) }
    }
}
