package app.sync

import fd.AlertSettingsSync as UserInterfaceRepository

import app.device.DeviceSession

// Reads the vibration pattern for the device's serial number and returns it.
suspend fun SerialNumberSyncContinuation(repository: UserInterfaceRepository, device: DeviceSession): Any? {
    // Untyped Any? result; the caller decides what type the pattern has.
    return repository.getVibrationPattern(device.serialNumber)

}
