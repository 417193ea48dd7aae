package app.sync

import app.device.DeviceSession

/** Starts or stops the phone's location updates that a watch asked for. */
interface PhoneLocationAction {
    suspend operator fun invoke(deviceSession: DeviceSession)
}
