/*
 * Runs one action against the connected watch named by a broadcast destination and records the
 * outcome on broadcastId. Each call resolves the destination to a watch by serial number, sets
 * ONGOING, awaits wrapValue with inputParam, then sets DONE or FAILED from the returned Result or
 * from a thrown exception.
 */
package changes

import app.device.DeviceSession
import app.logging.TogLogger
import app.sync4.Broadcast2
import app.sync4.SyncItem
import app.sync4.WatchDestination
import app.zip.TimedValue
import com.fenbetia.chronosnba.data.changemanager.models.Status
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

class TargetWatchActionCoroutine(
    val broadcastId: SyncItem,
    val dataStore: ChangeManager,
    val inputParam: TimedValue<*>,
    val wrapValue: suspend (DeviceSession, TimedValue<*>) -> Result<*>,
) : suspend (Broadcast2) -> Unit {
    override suspend fun invoke(item: Broadcast2) {
        val endPoint = item.destination
        // Only watch end points can receive the action.
        if (endPoint !is WatchDestination) {
            TogLogger.error(TogPrivacy.N, "It should always be EndPoint.Watch type")
            // A wrong destination type is recorded as FAILED, unlike the not-ready case below.
            broadcastId.updateStatus(endPoint, Status.FAILED)
            return
        }
        // Reads the current watch list once; the first watch that is connected and has serial
        // number endPoint.sn is used.
        val targetWatch = dataStore.watchManager.allWatches.value
            .firstOrNull { it.isConnected && it.serialNumber == endPoint.sn }
        TogLogger.debug(TogPrivacy.N, "TargetWatch: " + targetWatch?.serialNumber)
        // Skips the action when the target watch is unknown or not ready.
        if (targetWatch == null || !targetWatch.isReady) {
            TogLogger.warn(TogPrivacy.N, "TargetWatch: " + targetWatch?.serialNumber + " is Not Ready")
            // No status is written here, so the destination keeps whatever status it already had.
            return
        }
        // ONGOING is set before wrapValue suspends, so it holds for the whole action.
        broadcastId.updateStatus(item.destination, Status.ONGOING)
        TogLogger.debug(TogPrivacy.N, "Broadcast Ongoing : " + targetWatch.serialNumber + " for value " + inputParam)
        try {
            // Failure can arrive as a failed Result or as a thrown exception; both end as FAILED.
            val result = wrapValue(targetWatch, inputParam)
            result.onSuccess {
                TogLogger.debug(TogPrivacy.N,
                    "Action succeed " + targetWatch.serialNumber + " " + broadcastId.dataIdentifier + " " + inputParam)
                broadcastId.updateStatus(item.destination, Status.DONE)
            }
            result.onFailure {
                TogLogger.error(TogPrivacy.N,
                    "Action failed for " + targetWatch.serialNumber + " " + broadcastId.dataIdentifier + " " + inputParam)
                broadcastId.updateStatus(item.destination, Status.FAILED)
            }
        } catch (e: Exception) {
            TogLogger.error(TogPrivacy.N,
                "Action failed with exception " + targetWatch.serialNumber + " " + broadcastId.dataIdentifier + " " +
                    inputParam,
                e)
            broadcastId.updateStatus(item.destination, Status.FAILED)
        }
    }
}
