/*
 * Runs the reconnect-on-ready step for each ready-and-bonded state of the device; mapLatest
 * cancels a step still running when a newer state arrives.
 */
package app.ble.device

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest

class ConnectionStepsLauncher(
  private val device: WatchDevice,
  private val reconnect: Boolean,
  private val forceConnect: Boolean,
) {

  suspend operator fun invoke() {
    device.deviceReadyAndBondedState
      .mapLatest { ReconnectOnReadyCoroutine(device, reconnect, forceConnect).invoke(it) }
      .collect()
  }
}
