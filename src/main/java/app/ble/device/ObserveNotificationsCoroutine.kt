/*
 * Suspends until the switched collector over the device's ready-and-bonded states gives its first
 * value.
 */
package app.ble.device

import app.background.SwitchedFlowCollector
import kotlinx.coroutines.flow.first

  class ObserveNotificationsCoroutine(private val device: WatchDevice) {
     suspend operator fun invoke() {
          SwitchedFlowCollector(device.deviceReadyAndBondedState, 4).first()
        }
      }
