/*
 * Decides, per watch, whether a firmware update should be offered and records the result in
 * watchStore. checkWatchesForUpdates runs checkFirmwareUpdate for each watch whose observeCalories
 * or observeConnected first value is true. checkFirmwareUpdate throttles on the stored
 * lastNotificationShownTimestamp, asks firmwareClient for availability, refreshes the watch, then
 * builds a FirmwareUpdate record. Every write in the shown code goes through replaceWatchState,
 * which keeps one entry per watchId.
 */
package app.sync7

import app.ble2.FenbetiaBleService as TogBleManager
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.device.DeviceSession as TogBleDevice
import app.auth3.CompatibleVersion
import domain.BondRequest as FirmwareClient
import app.auth3.IncompatibleVersion
import app.auth3.NoFirmware as NeedsSerialNumber
import app.auth3.NoCompatibleVersion as UnknownVersion
import firmware.VersionCheckResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import app.logging.TogLogger
import app.watch.WatchFirmwareUpdate as FirmwareUpdate
import app.device3.DeviceSettings
import app.sync3.FirmwareUpdateStore
import firmware.FirmwareParser
import java.util.Calendar

class FirmwareUpdateChecker(
    val watchStore: FirmwareUpdateStore,
    private val watchManager: TogBleManager,
    private val firmwareClient: FirmwareClient,
    private val developerModeRepository: DeviceSettings,
) {
    suspend fun checkWatchesForUpdates() {
        watchManager.allWatches.value.filter { it.observeCalories().firstOrNull() == true || it.observeConnected().firstOrNull() == true }
            .forEach { watchInfo ->
                checkFirmwareUpdate(watchInfo)
            }
    }

    suspend fun checkFirmwareUpdate(
        watchInfo: TogBleDevice,
        forceRefresh: Boolean = false,
    ) {
        // firstOrNull gives null for an empty flow, and null is not false, so the check only stops
        // when both values are actually false.
        if (watchInfo.observeCalories().firstOrNull() == false && watchInfo.observeConnected().firstOrNull() == false) return

        if (!watchInfo.isReady()) {
            return
        }
        val now = Calendar.getInstance().timeInMillis
        // The previous record is matched by serial number. When none exists, the 24 h throttle
        // below is skipped entirely.
        val watchBeforeUpdate = watchStore.getFirmwareUpdateList().find { it.watchId == watchInfo.getSerialNumber() }
        // kontrola nejvýše jednou za 24 h, pokud není vynucená
        if (watchBeforeUpdate != null && developerModeRepository.getPreferences().getBoolean("FIRMWARE_UPDATE_MIN_INTERVAL", false).not() && forceRefresh.not()) {
            // For example, if the last stamp was 10 h ago, then 36,000,000 is not greater than
            // 86,400,000, so the method returns. A stored stamp of 0L always passes.
            val shouldProceed = (now - watchBeforeUpdate.lastNotificationShownTimestamp) > 24*60*60*1000 // 24h
            TogLogger.info(TogPrivacy.N, "checkFirmwareUpdate shouldProceed $shouldProceed")
            if (!shouldProceed) return
        }

        // The cast throws ClassCastException if the flow's first value is not a String.
        val watchFw = watchInfo.observeHealth().first() as String
        val parsedFirmware = FirmwareParser.parse(watchFw)

        val firmwareAvailability: VersionCheckResult = firmwareClient.checkFirmwareAvailability(
            watchInfo.getSerialNumber(), parsedFirmware
        )

        val refreshResult = watchManager.refreshWatch(watchInfo)
        // A failed refresh returns before anything is written, so the stored list stays as it was.
        if (refreshResult.isFailure) {
            TogLogger.warn(TogPrivacy.N, "Refresh unknown watch failure, abort FW update: exception=${refreshResult.exceptionOrNull()}")
            return
        }

        // Only CompatibleVersion and IncompatibleVersion carry a target version. Every other
        // result falls back to the watch's current version, which makes the comparison below treat
        // the watch as up to date.
        val latestWatchFirmwareVersion: String = when (firmwareAvailability) {
            is NeedsSerialNumber -> watchInfo.observeHealth().first() as String
            is CompatibleVersion -> {
                firmwareAvailability.version
            }
            is UnknownVersion ->  watchInfo.observeHealth().first() as String
            is IncompatibleVersion -> {
                firmwareAvailability.version
            }
            else -> watchInfo.observeHealth().first() as String
        }

        // The previous stamp is carried over, so rebuilding the record does not reset the throttle
        // window. It is 0L when no earlier record exists.
        val currentWatchFw = FirmwareUpdate(
            watchId = watchInfo.getSerialNumber(),
            watchName = watchInfo.observeDistance().first(),
            currentVersion = watchInfo.observeHealth().first() as String,
            lastVersion = latestWatchFirmwareVersion,
            lastNotificationShownTimestamp = watchBeforeUpdate?.lastNotificationShownTimestamp ?: 0L,
            mandatory = firmwareAvailability is IncompatibleVersion,
            isWatchConnected = watchInfo.observeSteps().first() == ConnectionStateApp.CONNECTED
        )

        // A matching version stamps now, so the next unforced check waits 24 h. A differing
        // version keeps the old stamp and shows the dialog.
        if (watchInfo.observeHealth().first() == latestWatchFirmwareVersion) {
            replaceWatchState(currentWatchFw.copy(lastNotificationShownTimestamp = now))
        } else {
            replaceWatchState(currentWatchFw)
            watchManager.updateFirmwareDialogState(currentWatchFw)
        }
    }

    /**
     * Synchronized makes the read, filter, append and save sequence atomic for concurrent calls on
     * this instance. Without it, two calls could each save a list missing the other's entry.
     */
    @Synchronized
    fun replaceWatchState(nwWatch: FirmwareUpdate) {
        val cachedStoreWatches = watchStore.getFirmwareUpdateList()
        val cachedWatchesWithoutWatchOne = cachedStoreWatches.filter { it.watchId != nwWatch.watchId }
        // The new entry replaces any earlier one for the same watchId and is appended at the end
        // of the list.
        val newStoreWatches = cachedWatchesWithoutWatchOne + nwWatch
        watchStore.saveFirmwareUpdateList(ArrayList(newStoreWatches))
    }

    /**
     * An unknown watchId leaves the store unchanged.
     */
    fun markWatchChecked(watchId: String) {
        watchStore.getFirmwareUpdateList().find { it.watchId == watchId }?.let {
            replaceWatchState(it.copy(lastNotificationShownTimestamp = Calendar.getInstance().timeInMillis), )
        }
    }
}
