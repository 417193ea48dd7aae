/*
 * Syncs the constructor's captured value as a delta, then syncs the value passed to invoke, in
 * that order, on the same DataPointSyncer.
 */
package app.sync

import app.sync.DataPointSyncer
import app.zip.TimedValue

public class SyncWatchAction public constructor(
    private val syncManager: DataPointSyncer,
    private val captured: TimedValue,
) {
    public suspend operator fun invoke(value: TimedValue): Unit {
        this.syncManager.syncDelta(value = this.captured)
        this.syncManager.syncValue(value = value)
    }
}
