/*
 * Stores timestamped values and spreads them to connected watches through sync items. Values from
 * the app enter through applyValue, which always stores them. Values from a watch enter through
 * receiveValue, which compares timestamps with the stored value to store the new value, drop it,
 * or send the stored value back out. In both paths, storing and creating or looking up the
 * SyncItem happen under one shared mutex, and broadcastChange runs after the lock is released.
 * notifyWatches reuses an existing prepared change and broadcasts it only when one of its pending
 * items targets the given serial number.
 */
package changes

import app.ble2.FenbetiaBleService as DeviceRepository
import endpoint.WatchRef
import app.logging.TogLogger
import app.sync4.AppDestination
import app.sync4.BroadcastScope
import app.sync4.ChangeScope
import app.sync4.SingleScope
import app.sync4.SyncItem
import app.sync4.WatchDestination
import app.sync4.WatchEntry
import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.data.changemanager.models.Status
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Calendar

class ChangeManager(
    val watchManager: DeviceRepository,
    val changeManagerService: ChangeService
) {
    /**
     * Makes the read, compare, store and change-creation steps of applyValue and receiveValue run
     * one at a time, so two incoming values cannot interleave; broadcasting is done after release,
     * so the lock is not held during per-watch calls.
     */
    val mutex = Mutex()

    /**
     * Stores an app value without checking timestamps, then creates a change aimed at
     * AppDestination with sendToCurrentWatch false and broadcasts it when createChange returns
     * non-null.
     */
    suspend fun <T> applyValue(
        value: TimedValue<T>,
        changeScope: ChangeScope,
        currentValueInTarget: suspend (TimedValue<T>) -> Unit,
        broadcastFunction: suspend (DeviceSession, TimedValue<T>) -> Result<*>
    ) {
        var changeCreated: SyncItem? = null
        mutex.withLock {
            // The value is written before the change exists, so if createChange returns null the
            // value stays stored but nothing is broadcast.
            currentValueInTarget(value)
            // Change object created
            changeCreated = createChange(changeScope, AppDestination, false)
        }
        TogLogger.logDebug(
            TogPrivacy.N,
            "New Change created from app: $changeCreated $changeScope"
        )
        changeCreated?.let {
            broadcastChange(it, broadcastFunction, value)
        }
    }

    /**
     * Returns true only when the incoming value was stored; duplicates and outdated values give
     * false. Returns inside withLock leave the function and release the mutex, since withLock is
     * inline.
     */
    suspend fun <T> receiveValue(
        sourceWatchEntry: WatchEntry,
        currentValueInTarget: suspend () -> TimedValue<T>,
        changeScope: ChangeScope,
        currentValueInTargetFunction: suspend (TimedValue<T>) -> Unit,
        broadcastFunction: suspend (DeviceSession, TimedValue<T>) -> Result<*>
    ): Boolean {
        // Reference time used to detect values stamped in the future
        val currentTimeReference = Calendar.getInstance().timeInMillis
        var newChangeObject: SyncItem? = null
        var valueToBroadcast: TimedValue<T>? = null
        var updatedNewValue = false
        mutex.withLock {
            // The stored timestamp is cut to whole seconds before comparing, e.g. 12700 becomes
            // 12000, so an incoming 12000 counts as equal rather than older.
            val storedValue = currentValueInTarget()
            // truncate the stored timestamp to whole seconds
            storedValue.timeMillis = (storedValue.timeMillis / 1000) * 1000

            @Suppress("UNCHECKED_CAST")
            val newValueSafe = sourceWatchEntry.timestamped as TimedValue<T>

            TogLogger.logDebug(
                TogPrivacy.N,
                "storedValue $storedValue compared to $newValueSafe."
            )

            // process the new value unless it is older than a stored value that is not in the future
            val processValue = newValueSafe.timeMillis >= storedValue.timeMillis ||
                    storedValue.timeMillis >= currentTimeReference
            // Example with now = 10000: stored 5000 and incoming 4000 is outdated, but stored
            // 20000 (in the future) is processed whatever the incoming time is.
            if (processValue) {
                // An exact repeat of time and value stops here with false, and no change or
                // broadcast is made.
                if (newValueSafe.timeMillis == storedValue.timeMillis &&
                    newValueSafe.value == storedValue.value
                ) {
                    TogLogger.logDebug(
                        TogPrivacy.N,
                        "Same timestamp and same value. Ignored."
                    )
                    return false
                }

                // normal new value > store it and notify to other watches
                updatedNewValue = true
                currentValueInTargetFunction(newValueSafe)

                // With a SingleScope the value is stored but no change is created.
                if (changeScope.broadcastScope is SingleScope) {
                    // no need to notify other watches
                    return true
                }

                // with several watches, resend to the source watch when its timestamp
                // equals the stored one or is one above it
                val sendToCurrentWatch = if (watchManager.allWatches.value.size > 1) {
                    (newValueSafe.timeMillis == storedValue.timeMillis ||
                            newValueSafe.timeMillis == storedValue.timeMillis + 1)
                        .also { if (it) TogLogger.logDebug(TogPrivacy.N, "We should resend to source watch") }
                } else {
                    false
                }

                // With more than one watch, sendToCurrentWatch is true when the incoming time
                // equals the truncated stored time or is one above it, e.g. stored 12000 and
                // incoming 12000 or 12001; with one watch it is false.
                newChangeObject = createChange(changeScope, WatchDestination(sourceWatchEntry.watch.serialNumber), sendToCurrentWatch)
                TogLogger.logDebug(
                    TogPrivacy.N,
                    "New Change created: $newChangeObject $changeScope"
                )
                // The test is true both when createChange returned null and when the change has no
                // items; either way the value stays stored and true is returned.
                if (newChangeObject?.items?.isEmpty() != false) {
                    // no watch to broadcast to, so ignore
                    return true
                }

                // A future timestamp is replaced with currentTimeReference only for the broadcast;
                // the value stored at the call above keeps its original future time.
                valueToBroadcast = if (newValueSafe.timeMillis > currentTimeReference) {
                    TogLogger.logError(
                        TogPrivacy.N,
                        "The value sent by the timestamp should not be above the currentTimeStamp"
                    )
                    TimedValue(currentTimeReference, newValueSafe.value)
                } else {
                    newValueSafe
                }
            } else if (!processValue) {
                // outdated value: broadcast the stored value with the existing change
                TogLogger.logDebug(
                    TogPrivacy.N,
                    "Outdated new value for ${changeScope.dataIdentifier} ${newValueSafe.timeMillis}"
                )

                // An outdated value reuses the prepared change; if none exists, SingleScope gives
                // false, other scopes create one, which may still be null. The stored value, with
                // its truncated time, is then what gets broadcast.
                newChangeObject = changeManagerService.prepareSyncItem(changeScope) ?: run {
                    TogLogger.logError(
                        TogPrivacy.N,
                        "The change should exist"
                    )
                    if (changeScope.broadcastScope is SingleScope) return false
                    // in any case, we create a change
                    createChange(changeScope, WatchDestination(sourceWatchEntry.watch.serialNumber), false)
                }
                valueToBroadcast = storedValue
            }
        }

        // Broadcasting happens only when both a change and a value were set under the lock.
        newChangeObject?.let { changeObject ->
            valueToBroadcast?.let { value ->
                broadcastChange(
                    changeObject,
                    broadcastFunction,
                    value
                )
            }
        }

        // Stays false in the outdated path even though the stored value may be broadcast.
        return updatedNewValue
    }

    /**
     * Passes every current watch to the service; a null result means nothing to broadcast and is
     * returned without calling sendSyncItem, which runs only for a created item.
     */
    suspend fun createChange(
        changeScope: ChangeScope,
        initialTarget: WatchRef,
        sendToCurrentWatch: Boolean
    ): SyncItem? {
        val watchEntries = watchManager.allWatches.value
        val changeObjectCreated =
            changeManagerService.createSyncItem(
                changeScope,
                initialTarget,
                watchEntries,
                sendToCurrentWatch
            )
        if (changeObjectCreated == null) {
            TogLogger.logError(
                TogPrivacy.N,
                "Error create change, watch list to broadcast is empty"
            )
            return null
        }

        // Prepare Change
        TogLogger.logDebug(
            TogPrivacy.N,
            "Prepare change for $watchEntries"
        )
        changeManagerService.sendSyncItem(changeObjectCreated, changeScope, watchEntries)
        return changeObjectCreated
    }

    /**
     * Broadcast the change to its pending watches with the given value
     */
    suspend fun <T> broadcastChange(
        changeObjectCreated: SyncItem,
        currentValueInTargetFunction: suspend (DeviceSession, TimedValue<T>) -> Result<*>,
        newValueToUse: TimedValue<T>
    ) {
        // Each pending (or failed) watch of the change gets the value through the function, and
        // its outcome becomes that watch's status.
        @Suppress("UNCHECKED_CAST")
        changeObjectCreated.processPending(
            TargetWatchActionCoroutine(
                changeObjectCreated,
                this,
                newValueToUse,
                currentValueInTargetFunction as suspend (DeviceSession, TimedValue<*>) -> Result<*>
            )
        )
    }

    /**
     * Notify a specific watch
     */
    suspend fun <T> notifyWatches(
        notificationSN: String,
        dataStructureName: String,
        dataIdentifier: String,
        newValue: TimedValue<T>,
        broadcastScope: BroadcastScope,
        currentValueInTargetFunction: suspend (DeviceSession, TimedValue<T>) -> Result<*>
    ) {
        val changeScope = ChangeScope(dataStructureName, dataIdentifier, broadcastScope)
            // Without a prepared change for this scope there is nothing to resend, so it returns
            // silently.
            val changeObjectCreated = changeManagerService.prepareSyncItem(changeScope) ?: return
            // Status is tested first, so the WatchDestination cast is reached only for pending
            // items.
            val watchesToBroadcast = changeObjectCreated.items.filter {
                it.status == Status.PENDING &&
                        (it.destination as WatchDestination).sn == notificationSN
            }

            if (watchesToBroadcast.isEmpty()) {
                // No update on this watch
                return@notifyWatches
            }

            // The whole change is passed on, not just the filtered items for this serial number.
            broadcastChange(changeObjectCreated,
                currentValueInTargetFunction,
                newValue)
    }
}
