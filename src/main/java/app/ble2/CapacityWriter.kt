/*
 * Stores a capacity for the session's device by running a CapacityQuery through Room's
 * CoroutinesRoom.execute.
 */
package app.ble2

import app.database.CapacityQuery
import app.device.DeviceSession
import androidx.room.CoroutinesRoom

internal suspend fun capacityWriter(repository: FenbetiaBleService, capacity: Int, battery: DeviceSession) {
    val availableWaterAlgorithm = repository.watchInformationRepository.watchDao
    // The true flag runs the query in one Room transaction.
    val deviceId = battery.deviceId

    // Runs the capacity query against the DAO's database
    CoroutinesRoom.execute(
        availableWaterAlgorithm.dispatcher, true,
        CapacityQuery(availableWaterAlgorithm, capacity, deviceId, 0)
    )
}
