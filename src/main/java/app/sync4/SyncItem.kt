/*
 * Tracks one change broadcast from a source watch to several destinations. Each Broadcast2 holds
 * one destination's status, updateStatus records replies, and process runs whenever an update
 * leaves every entry DONE. processPending passes the entries that need another attempt to a
 * caller's handler.
 */
package app.sync4

import endpoint.WatchRef
import com.fenbetia.chronosnba.data.changemanager.models.Operation
import com.fenbetia.chronosnba.data.changemanager.models.Status
import java.util.UUID

class SyncItem(
    val source: WatchRef,
    val dataStructureName: String,
    val dataIdentifier: String,
    val scope : BroadcastScope,
    val items: MutableList<Broadcast2>,
    val process: suspend (SyncItem) -> Unit,
    val operation: Operation,
    val id: UUID
) {

    suspend fun processPending(handler: suspend (Broadcast2) -> Unit) {
        // filter builds a new list, so the handler can change items without upsetting this loop.
        val relevantItemsSnapshot = items.filter { it.status == Status.PENDING || it.status == Status.FAILED }
        relevantItemsSnapshot.forEach { i ->
            handler(i)
        }
    }

    suspend fun updateStatus(target: WatchRef, newStatus: Status) {
        val broadcastItem = items.find { it.destination == target }

        if (broadcastItem != null) {
            items.find { it.destination == target }!!.status = newStatus
        } else {
            // An unknown destination is appended, so a reply can arrive before its destination was
            // listed.
            items.add(Broadcast2(target, newStatus))
        }

        // Example: with entries DONE and PENDING, marking the second one DONE calls process.
        if (items.all { it.status == Status.DONE }) {
            process(this)
        }
    }

    override fun toString(): String {
        return "${source.toString()}, $dataStructureName $dataIdentifier, $scope, ${items}, $operation, $id"
    }
}
