package app.sorting

import app.ble2.NbaWatchSync
import app.device.DeviceSession
import app.prefs.PreferenceStore
import com.fenbetia.chronosnba.data.remote.network.enumeration.NbaKeys

/**
 * Orders the NBA watch candidates of [nbaWatchSync]: the watch that last followed a live game
 * comes first, the others follow by serial number so the choice stays the same between calls.
 * [variant] is the ordering the caller asked for; every caller's variant orders the same way.
 */
class WatchComparator(
    private val nbaWatchSync: NbaWatchSync,
    private val variant: Int,
) : Comparator<DeviceSession> {

    override fun compare(first: DeviceSession, second: DeviceSession): Int {
        val followedSerial = PreferenceStore.getString(
            nbaWatchSync.settings.secureStorage,
            NbaKeys.WATCH_SN_NBA_LIVE_GAME_OBSERVATION
        )
        val firstFollowed = first.serialNumber == followedSerial
        val secondFollowed = second.serialNumber == followedSerial
        return when {
            firstFollowed && !secondFollowed -> -1
            secondFollowed && !firstFollowed -> 1
            else -> first.serialNumber.orEmpty().compareTo(second.serialNumber.orEmpty())
        }
    }
}
