package changes

import app.broadcast.BroadcastDao
import app.changes.BroadcastEntity
import app.changes.ChangeEntity
import app.device.DeviceSession
import app.logging.TogLogger
import app.sync4.AppDestination
import app.sync4.Broadcast2
import app.sync4.ChangeScope
import app.sync4.SingleScope
import app.sync4.SyncItem
import app.sync4.WatchDestination
import com.fenbetia.chronosnba.data.changemanager.models.Operation
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import endpoint.WatchRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Keeps the open change of each ChangeScope for ChangeManager: which watches a value still has to
 * reach. A change is written to the Change and Broadcast tables when it is sent, and removed from
 * them (and from the open changes) once every broadcast of it is DONE. A newer change of the same
 * scope replaces the open one.
 */
class ChangeService(private val broadcastDao: BroadcastDao) {

    private val mutex = Mutex()
    private val openChanges = LinkedHashMap<ChangeScope, SyncItem>()

    /** The open change of this scope, or null when none is waiting for a watch. */
    suspend fun prepareSyncItem(changeScope: ChangeScope): SyncItem? =
        mutex.withLock { openChanges[changeScope] }

    /**
     * Creates the change of a new value coming from initialTarget (the app or a watch) for the
     * watches of the scope. The source watch is left out unless sendToCurrentWatch. Returns null when
     * no watch is left to broadcast to.
     */
    suspend fun createSyncItem(
        changeScope: ChangeScope,
        initialTarget: WatchRef,
        watchEntries: List<DeviceSession>,
        sendToCurrentWatch: Boolean,
    ): SyncItem? {
        val scope = changeScope.broadcastScope
        val destinations = watchEntries
            .map { it.serialNumber }
            .filter { serialNumber -> scope !is SingleScope || scope.sn == serialNumber }
            .filter { serialNumber -> sendToCurrentWatch || initialTarget != WatchDestination(serialNumber) }
            .distinct()
        if (destinations.isEmpty()) return null

        val replaced: SyncItem?
        val change: SyncItem
        mutex.withLock {
            replaced = openChanges[changeScope]
            change = SyncItem(
                initialTarget,
                changeScope.dataStructure,
                changeScope.dataIdentifier,
                scope,
                destinations.mapTo(ArrayList()) { Broadcast2(WatchDestination(it)) },
                { finished -> onChangeDone(changeScope, finished) },
                if (replaced == null) Operation.CREATION else Operation.UPDATE,
                UUID.randomUUID(),
            )
            openChanges[changeScope] = change
        }
        // The replaced change's pending broadcasts are carried by the new one.
        replaced?.let { deleteStored(it) }
        return change
    }

    /** Writes the change and one PENDING broadcast per destination watch. */
    suspend fun sendSyncItem(change: SyncItem, changeScope: ChangeScope, watchEntries: List<DeviceSession>) {
        TogLogger.logDebug(
            TogPrivacy.N,
            "Store change ${change.id} of $changeScope for ${change.items.size} of ${watchEntries.size} watches"
        )
        val source = change.source
        val entity = ChangeEntity(
            change.id,
            if (source == AppDestination) "APP" else "WATCH",
            (source as? WatchDestination)?.sn,
            change.operation.name,
            change.dataStructureName,
            change.scope.toString(),
            change.dataIdentifier,
        )
        val broadcasts = change.items.map {
            BroadcastEntity(null, change.id, (it.destination as? WatchDestination)?.sn, it.status.name)
        }
        runCatching<Unit> {
            withContext<Unit>(Dispatchers.IO) {
                broadcastDao.insertAdapter.B(entity)
                broadcastDao.updateAdapter.C(broadcasts)
            }
        }.onFailure { TogLogger.logError(TogPrivacy.N, "Could not store change ${change.id}: $it") }
    }

    private suspend fun onChangeDone(changeScope: ChangeScope, change: SyncItem) {
        mutex.withLock {
            if (openChanges[changeScope] === change) openChanges.remove(changeScope)
        }
        deleteStored(change)
    }

    private suspend fun deleteStored(change: SyncItem) {
        runCatching<Unit> {
            withContext<Unit>(Dispatchers.IO) { broadcastDao.deleteByChangeId(change.id) }
        }.onFailure { TogLogger.logError(TogPrivacy.N, "Could not delete change ${change.id}: $it") }
    }
}
