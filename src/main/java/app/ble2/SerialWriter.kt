/*
 * Stores a serial string for the session's device by running a SerialQuery through Room's
 * CoroutinesRoom.execute.
 */
package app.ble2

import app.database.SerialQuery
import app.device.DeviceSession
import androidx.room.CoroutinesRoom

internal suspend fun serialWriter(
    repository: FenbetiaBleService,
    serial: String,
    battery: DeviceSession
) {
    val availableWaterAlgorithm = repository.watchInformationRepository.watchDao
    // The true flag runs the query in one Room transaction.
    val deviceId = battery.deviceId

    // Runs the serial query against the DAO's database
    CoroutinesRoom.execute(
        availableWaterAlgorithm.dispatcher, true,
        SerialQuery(availableWaterAlgorithm, serial, deviceId, 0)
    )
}
