package app.sync

import app.device.DeviceSession

// Fetches the UI vibration setting for the device's serial number and returns it.
suspend fun SerialNumberFetchContinuation( sync: UserInterfaceSettingsSync, device: DeviceSession): Any? {
    // Untyped Any? result, so callers must cast it themselves.
    return sync.getUiVibrationSetting(device.serialNumber)
}
