/*
 * Handles one device state: on READY_FOR_OBSERVATION it logs the watch's mac and serial, then runs
 * the device's connection steps with the stored reconnect and force flags; it ignores every other
 * state.
 */
package app.ble.device

import app.logging.TogLogger
import com.fenbetia.tissotble.FenbetiaDevice.DeviceState
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.util.concurrent.CancellationException

class ReconnectOnReadyCoroutine(
  private val device: WatchDevice,
  private val reconnect: Boolean,
  private val forceConnect: Boolean,
) {
  suspend operator fun invoke(deviceState: DeviceState) {
    when (deviceState) {
      DeviceState.READY_FOR_OBSERVATION -> {
        TogLogger.logDebug(
          TogPrivacy.N,
          "reconnect on device ready: mac=${device.macAddress}, SN=${device.serialNumber}"
        )
        device.connectionSteps(reconnect, forceConnect).onFailure { e ->
          if (e !is CancellationException) {
            TogLogger.logError(TogPrivacy.N, "Error while connectionSteps", e)
          }
        }
      }

      else -> Unit
    }
  }
}
