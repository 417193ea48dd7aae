package app.ble2

import app.database.SerialQuery
import app.dbutil.QueryExecutor
import app.device.DeviceSession

internal suspend fun serialWriter(
    repository: DeviceRepository,
    serial: String,
    battery: DeviceSession
) {
    // Stores one serial value for this session's device, running the query on the DAO's
    // dispatcher.
    val availableWaterAlgorithm = repository.watchInformationRepository.watchDao
    val deviceId = battery.deviceId()

    // Runs the serial query against the DAO's database
    QueryExecutor.execute(
        availableWaterAlgorithm.dispatcher,
        SerialQuery(availableWaterAlgorithm, serial, deviceId, 0)
    )
}
