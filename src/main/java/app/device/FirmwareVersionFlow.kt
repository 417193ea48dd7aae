/*
 * Maps each value arriving from an upstream flow to a firmware version and passes it on to the
 * wrapped collector, choosing the mapping by the variant number. Both branches prefer the version
 * cached on the session's WatchDevice. Variant 0 falls back to a Room lookup, and any other
 * variant falls back to the incoming WatchInformation.
 */
package app.device

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.ble.device.WatchDevice
import app.torritix.RoomQueryCallable
import app.watch.WatchInformation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class FirmwareVersionFlow(
    private val upstream: FlowCollector<Any?>,
    private val context: WatchSession,
    private val variant: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // The cast throws if the value is not a Boolean, and the value itself is not used
                // afterwards.
                var connected = value as Boolean
                val device = context.device as WatchDevice
                var version: Any? = device.installedFirmwareVersion
                // Without a cached version, read the stored one for this watch
                if (version == null) {
                    val macAddress = device.macAddress()
                    val dao = context.watchInformationRepository.dao
                    // The argument count of 1 matches the single placeholder, which bindString
                    // fills at 1-based index 1.
                    val query = RoomSQLiteQuery.acquire(
                        "\n        SELECT fwVersion\n        FROM WatchInformation \n        WHERE macAddress = ?\n        LIMIT 1\n        ",
                        1
                    )
                    query.bindString(1, macAddress)
                    // The created flow re-queries whenever the WatchInformation table changes.
                    // first() takes only the current result and then cancels the query.
                    val fw = CoroutinesRoom.createFlow(
                        dao.db,
                        false,
                        arrayOf("WatchInformation"),
                        RoomQueryCallable<String?>(dao, query, 4)
                    )
                    // When no row matches the MAC address, this is null and null is emitted.
                    version = fw.first()
                }
                upstream.emit(version)
            }

            else -> {
                var connected = value as WatchInformation
                val device = context.device as WatchDevice
                val cached = device.installedFirmwareVersion
                // A cached version wins even when the record carries a different one.
                val version = cached ?: connected.firmwareVersion
                this.upstream.emit(version)
            }
        }
    }
}
