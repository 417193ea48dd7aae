package app.compose

import app.activity2.ActivityEntity
import kotlinx.coroutines.CancellableContinuation

/**
 * The work queue of PageRefreshJob's frame loop (kind 0): the activities waiting to be refreshed
 * ([pending]), those taken off a page ([removedEntities], by page) with the state recorded for
 * them ([entityStates]), and the loop's wait for work ([workAwaiter]). Everything is read and
 * changed under [lock].
 */
class MutableState {
    @JvmField val lock = Any()
    @JvmField val pending: MutableList<ActivityEntity> = ArrayList()
    @JvmField val removedEntities: MutableMap<Any?, List<ActivityEntity>> = LinkedHashMap()
    @JvmField val entityStates: MutableMap<ActivityEntity, Any?> = LinkedHashMap()
    @JvmField var workAwaiter: CancellableContinuation<Unit>? = null

    /** Whether there is nothing to do. */
    val isIdle: Boolean
        get() = !hasPending()

    /** Whether activities wait to be refreshed or removed. */
    fun hasPending(): Boolean = synchronized(lock) { pending.isNotEmpty() || removedEntities.isNotEmpty() }
}

/** The frames PageRefreshJob's loop waits for: [awaitFrame] runs [update] at the next one. */
fun interface FrameClock {
    suspend fun awaitFrame(update: FrameUpdate)
}

/**
 * The work of one frame of PageRefreshJob's loop: the queued activities of [state] go into
 * [handles] (PageRefreshJob.drainPending); the trace collections are emptied once the frame is
 * done (PageRefreshJob.clearAll).
 */
class FrameUpdate(
    val state: MutableState,
    val handles: MutableList<Any?>,
    val entries: MutableList<Any?>,
    val callbacks: MutableSet<Any?>,
    val records: MutableList<Any?>,
    val listeners: MutableSet<Any?>,
)
