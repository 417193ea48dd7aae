/*
 * Collects the heart-rate config's settings flow into an EventCollector, throwing when no config
 * exists.
 */
package app.ble2

import app.compose.lambdas.EventCollector
import app.device.DeviceSession

class GameFollowCollector(private val session: DeviceSession, private val watchRepository: NbaWatchSync) {

    suspend operator fun invoke() = session.getHeartRateConfig()!!.settingsFlow().collect(EventCollector(watchRepository, 3))
}
