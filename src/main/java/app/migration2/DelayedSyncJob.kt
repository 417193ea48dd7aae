/*
 * Hands TickerFlowStarter the owner's queue, one second as 1000 ms, a SyncStartAction for one
 * collection and this coroutine's continuation. run suspends only if start returns the suspended
 * marker, and any exception is swallowed.
 */
package app.migration2

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import app.zip.TickerFlowStarter
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DelayedSyncJob(
    private val owner: SyncDataManager,
    private val collectionName: SyncCollectionName
) {
    suspend fun run() {
        try {
            suspendCoroutineUninterceptedOrReturn<Unit> { c -> TickerFlowStarter.start(owner.queue, 1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds, SyncStartAction(owner, collectionName, null), c) }
        } catch (e: Exception) {
            // failures of the delayed sync are ignored
        }
    }
}
