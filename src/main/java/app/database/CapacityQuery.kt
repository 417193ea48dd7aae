package app.database

import app.torritix.WatchQueryDependencies
import java.util.concurrent.Callable

/**
 * A write on the WatchInformation table for the watch whose MAC address is [deviceId] (run inside the
 * transaction the caller opens through CoroutinesRoom). Kind 0 stores the battery level [capacity], in
 * percent, that the watch reported (see app.ble2.capacityWriter).
 */
class CapacityQuery(
    private val dao: WatchQueryDependencies,
    private val capacity: Int,
    private val deviceId: String,
    private val kind: Int,
) : Callable<Unit> {
    override fun call() {
        when (kind) {
            0 -> {
                val statement = dao.database.compileStatement("UPDATE WatchInformation SET batteryLevel = ? WHERE macAddress = ?")
                try {
                    statement.bindLong(1, capacity.toLong())
                    statement.bindString(2, deviceId)
                    statement.executeUpdateDelete()
                } finally {
                    statement.close()
                }
            }
            else -> throw IllegalArgumentException("Unknown watch write $kind")
        }
    }
}
