package app.database

import app.torritix.WatchQueryDependencies
import java.util.concurrent.Callable

/**
 * A write on the WatchInformation table for the watch whose MAC address is [deviceId] (run inside the
 * transaction the caller opens through CoroutinesRoom). Kind 0 stores the firmware version [serial] the
 * watch reports (its session's observeHealth, see app.ble2.serialCollector).
 */
class SerialQuery(
    private val dao: WatchQueryDependencies,
    private val serial: String,
    private val deviceId: String,
    private val kind: Int,
) : Callable<Unit> {
    override fun call() {
        when (kind) {
            0 -> {
                val statement = dao.database.compileStatement("UPDATE WatchInformation SET fwVersion = ? WHERE macAddress = ?")
                try {
                    statement.bindString(1, serial)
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
