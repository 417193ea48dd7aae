package app.device

import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.fenbetia.tissotble.FenbetiaDevice

/**
 * The connection state a session shows the app (WatchSession.observeSteps, which WatchState carries
 * as its connectionStateAppFlow and the firmware checks compare with CONNECTED).
 */
typealias Steps = ConnectionStateApp

/**
 * The app's connection state of a device state: only READY_FOR_APP is connected, a connection
 * under way and the set-up states between the link and the app are connecting, and the rest
 * (errors included) disconnected.
 */
fun Steps(state: FenbetiaDevice.DeviceState): Steps = when (state) {
    FenbetiaDevice.DeviceState.CONNECTING,
    FenbetiaDevice.DeviceState.INITIALIZING,
    FenbetiaDevice.DeviceState.READY,
    FenbetiaDevice.DeviceState.READY_FOR_OBSERVATION -> ConnectionStateApp.CONNECTING
    FenbetiaDevice.DeviceState.READY_FOR_APP -> ConnectionStateApp.CONNECTED
    else -> ConnectionStateApp.DISCONNECTED
}

/**
 * The watch's battery level in percent (WatchSession.observeActivity, which the BLE service's
 * battery monitor stores as the watch's capacity).
 */
typealias Calorie = Int

/** The battery level of a reading, in percent. */
fun Calorie(level: Int): Calorie = level
