package app.ble.device

import app.firmware.FirmwareDataModel
import app.viewmodel.coroutines.toFirmwareVersion
import com.fenbetia.tissotble.worker.OnboardingStatus
import firmware.FirmwareParser

/**
 * What each connection reads first from the watch's Device Information service: its serial number
 * and its firmware (software revision, "E32001_0001_7.9.0"), whose version tells the protocol the
 * watch speaks. A failed read leaves the value unknown.
 */
internal suspend fun WatchDevice.readDeviceInformation() {
    runCatching { deviceBleManager.serialNumber = String(calibrationWorker.readPrimaryCharacteristic(), Charsets.UTF_8).trim() }
    runCatching {
        val revision = String(calibrationWorker.readSecondaryCharacteristic(), Charsets.UTF_8).trim()
        val parsed = runCatching { FirmwareParser.parse(revision) }.getOrNull()
        val version = revision.toFirmwareVersion()
        deviceBleManager.transferOptions = FirmwareDataModel(version.major, version.minor, revision,
            parsed?.watchType?.value ?: "", parsed?.hardware ?: "", "", version.patch, "")
    }
}

/**
 * What a forced connection (the pairing's, or one after the watch forgot its keys) does once the
 * link is up: the mutual authentication with the watch; then, on a first connection, the watch's
 * registration to the user on the backend (WatchRegistrationManager: csr, watch/owner), whose
 * outcome ends the watch's onboarding. A failed authentication fails the connection.
 */
internal suspend fun WatchDevice.authenticateAndRegister(firstConnection: Boolean) {
    lazyStateFlow.value.startMutualAuth(deviceName()).getOrThrow()
    forceNextMutualAuth = false
    if (!firstConnection) return
    registrationPending.pending.value = true
    try {
        // The watch's certificate is in the key store under the name the authentication stored it by.
        val registered = watchRegistrationManager.registerWithBackend(watchSn(), installedFirmwareVersion ?: "", deviceName())
        bondWorker.endOnboarding(if (registered) OnboardingStatus.ONBOARDING_SUCCESS else OnboardingStatus.ONBOARDING_ERROR)
    } finally {
        registrationPending.pending.value = false
    }
}
