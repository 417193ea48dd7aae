/*
 * Stores a newly seen watch in the watch database unless a watch with the same MAC address is
 * already there. All stored watches are read once, and that list serves both the duplicate check
 * and unique-name generation. A WatchInformation is then built from the session's serial number,
 * firmware version and bonded-device type. The session is cast to WatchDevice for its MAC address,
 * so other SessionData types throw ClassCastException.
 */
package app.ble2

import app.ble.device.SessionData
import app.ble.device.WatchDevice
import app.data.defaultSyncDate
import app.logging.TogLogger
import app.sync.UserAccountRepositoryImpl
import app.theme.parseWatchType
import app.watch.WatchInformation
import com.fenbetia.chronosnba.data.local.database.model.FwSemanticVersionModel
import com.fenbetia.chronosnba.data.local.database.model.convert
import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

class InsertWatchCoroutine(private val repository: WatchBleService, private val watch: SessionData) {

    suspend operator fun invoke() {
        val storedWatches: List<WatchInformation> = repository.watchInformationRepository.getAllWatches()

        // Duplicates are matched by MAC address only, so a known serial number with a different
        // MAC is inserted again.
        val deviceAlreadyStored = storedWatches.any { (it.macAddress == (watch as WatchDevice).macAddress) }

        TogLogger.logDebug(TogPrivacy.N, "insert device in DB : ${(watch as WatchDevice).macAddress}, device already in DB ? $deviceAlreadyStored")

        if (deviceAlreadyStored) {
            return
        }

        val watchSerialNumber = watch.handleNoInternet

        // Without a serial number a unique name is generated; with one, the name stored for that
        // serial is reused, and a generated name is used only when none is stored.
        val nickname = if (watchSerialNumber == null) {
            repository.createUniqueWatchName(storedWatches, watch.findBondedDevice?.let { parseWatchType(it) })
        } else {
            repository.watchInformationRepository.getWatchName(watchSerialNumber) ?: repository.createUniqueWatchName(storedWatches, watch.findBondedDevice?.let { parseWatchType(it) })
        }

        // Favourite when the serial number starts with the stored favourite serial number.
        val isFavourite = repository.userPreferencesRepository.getFavouriteWatchSn()?.let{ favouriteSn -> if(watchSerialNumber != null && watchSerialNumber.isNotBlank()) {watchSerialNumber.startsWith(favouriteSn)} else false} ?: false
        val userOid = (repository.userAccountRepository as UserAccountRepositoryImpl).getUserOid()
        // Missing fields are logged and replaced so the insert still proceeds: the serial and
        // firmware become the text "null", and the type falls back to a default model.
        val watchSn = watchSerialNumber ?: run { TogLogger.logError(TogPrivacy.N, "watchSerialNumber should never be null"); "null" }
        val fwVersion = watch.installedFirmwareVersion ?: run { TogLogger.logError(TogPrivacy.N, "fwVersion should never be null"); "null" }
        // The semantic version is always 1.0.0 here, whatever fwVersion holds.
        val fwSemanticVersion = FwSemanticVersionModel(1, 0, 0).convert()
        val deviceType = watch.findBondedDevice?.let { parseWatchType(it) } ?: run { TogLogger.logError(TogPrivacy.N,"deviceType should never be null"); WatchType.FenbetiaTTouchConnect }
        // Both sync dates start at defaultSyncDate.
        val watchInformation = WatchInformation(userOid, watchSn, nickname, fwVersion, fwSemanticVersion, isFavourite, deviceType, (watch as WatchDevice).macAddress, defaultSyncDate, defaultSyncDate)

        repository.watchInformationRepository.insertWatch(watchInformation)
    }
}
