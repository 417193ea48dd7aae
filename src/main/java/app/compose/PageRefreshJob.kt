/*
 * Holds three suspend jobs, chosen by kind through the constructors. Kind 0 loops on a
 * MutableState: it waits until the state is idle, then, if work is pending, awaits a frame with a
 * FrameUpdate over five trace collections and drains removedEntities under the lock. Kind 1
 * creates an activity for a device and emits a flow for it. Any other kind chooses a selected and
 * an active DeviceSession for a LightLevelViewModel. The companion helpers clear the trace
 * collections and move the state's pending queue into a caller's list.
 */
package app.compose

import app.activity2.ActivityEntity
import app.device.DeviceSession
import app.sync.ActivityRepositoryImpl
import app.sync.ActivityStartAction
import app.viewmodel.coroutines.OutdoorActivitiesData
import lightlevel.LightLevelAppWatchState
import lightlevel.LightLevelViewModel
import lightlevel.SerialNumberComparator
import com.fenbetia.chronosnba.domain.model.WatchType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlin.coroutines.resume

/**
 * kind fixes how invoke casts receiver and context. Kind 1 holds repository and device, kind 2
 * holds the view model and order map, and kind 0 holds only a MutableState in context.
 */
class PageRefreshJob private constructor(
    val kind: Int,
    val receiver: Any?,
    val context: Any?,
) : suspend (Any?, Any?) -> Any? {

    constructor(device: DeviceSession, repository: ActivityRepositoryImpl) : this(1, repository, device)

    internal constructor(viewModel: LightLevelViewModel, order: HashMap<*, *>) : this(2, viewModel, order)

    constructor(state: MutableState) : this(0, null, state)

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val state = context as MutableState
                val clock = second as FrameClock
                val traceHandles = ArrayList<Any?>()
                val traceEntries = ArrayList<Any?>()
                val traceRecords = ArrayList<Any?>()
                val traceCallbacks = LinkedHashSet<Any?>()
                val traceListeners = LinkedHashSet<Any?>()
                // This loop has no break, so it ends only by cancellation or by a thrown
                // exception.
                while (true) {
                    // Waits until a current holder of the lock has released it.
                    synchronized(state.lock) {}
                    if (!state.isIdle) {
                        suspendCancellableCoroutine<Unit> { continuation ->
                            val ready = synchronized(state.lock) {
                                // Idleness is checked again under the lock. A state that became
                                // idle after the first check resumes at once; otherwise the
                                // continuation is parked in workAwaiter until something resumes
                                // it.
                                if (state.isIdle) {
                                    continuation
                                } else {
                                    state.workAwaiter = continuation
                                    null
                                }
                            }
                            ready?.resume(Unit)
                        }
                    }
                    if (state.hasPending()) {
                        clock.awaitFrame(
                            FrameUpdate(state, traceHandles, traceEntries, traceCallbacks, traceRecords, traceListeners)
                        )
                        // All lists in removedEntities are flattened, and each entity is paired
                        // with its entry in entityStates. Both maps are then cleared in the same
                        // locked step; for example, lists of sizes 2 and 1 give three pairs.
                        val leftovers: List<Pair<ActivityEntity, Any?>> = synchronized(state.lock) {
                            if (state.removedEntities.isNotEmpty()) {
                                val entities = state.removedEntities.values.flatten()
                                state.removedEntities.clear()
                                val pairs = ArrayList<Pair<ActivityEntity, Any?>>(entities.size)
                                for (index in 0 until entities.size) {
                                    val entity = entities[index]
                                    pairs.add(Pair(entity, state.entityStates[entity]))
                                }
                                state.entityStates.clear()
                                pairs
                            } else {
                                emptyList()
                            }
                        }
                        for (index in 0 until leftovers.size) {
                            // A leftover entity state cannot be disposed here.
                            if (leftovers[index].second != null) {
                                throw NullPointerException()
                            }
                        }
                    }
                }
            }

            1 -> {
                val collector = first as FlowCollector<Any?>
                val data = second as OutdoorActivitiesData
                val repository = receiver as ActivityRepositoryImpl
                val device = context as DeviceSession
                val serial = device.serialNumber
                // resetDevice must run before createActivity because its WatchType is passed in.
                val type: WatchType = device.resetDevice()
                val created = repository.createActivity(serial, data, type)
                // With a count above zero, the activity streams from createActivityFlow. With zero
                // or less, a placeholder copy is emitted by a state flow that runs
                // ActivityStartAction on start. If no activity was created, the flow is empty.
                val activities: Flow<Any?> = if (created != null) {
                    if (data.count > 0) {
                        repository.createActivityFlow(device, created)
                    } else {
                        MutableStateFlow(created.copy(isPlaceholder = true)).onStart(ActivityStartAction(repository))
                    }
                } else {
                    emptyFlow()
                }
                collector.emitAll(activities)
            }

            else -> {
                val devices = first as List<DeviceSession>
                val watchState = second as LightLevelAppWatchState
                val viewModel = receiver as LightLevelViewModel
                val order = context as HashMap<*, *>
                // The fallback has three steps. First comes the first device whose device() and
                // observeCalories() both first emit true. Next, among devices whose device() emits
                // true, comes the lowest under SerialNumberComparator with 0. Last, the lowest of
                // all devices with 1 is used. An empty list gives null.
                var selected = devices.firstOrNull { it.device().first() && it.observeCalories().first() }
                if (selected == null) {
                    val available = devices.filter { it.device().first() }
                    selected = available.sortedWith(SerialNumberComparator(order, 0)).firstOrNull()
                    if (selected == null) {
                        selected = devices.sortedWith(SerialNumberComparator(order, 1)).firstOrNull()
                    }
                }
                // active does not check device(), so it can be null or a different session from
                // selected.
                val active = devices.firstOrNull { it.observeCalories().first() }
                viewModel.updateWatchState(selected, active)
                return watchState
            }
        }
        return Unit
    }

    companion object {
        @JvmStatic
        fun clearAll(
            traceHandles: MutableList<*>,
            traceEntries: MutableList<*>,
            traceRecords: MutableList<*>,
            traceCallbacks: MutableSet<*>,
            traceListeners: MutableSet<*>,
        ) {
            traceHandles.clear()
            traceEntries.clear()
            traceRecords.clear()
            traceCallbacks.clear()
            traceListeners.clear()
        }

        @JvmStatic
        fun drainPending(
            pending: MutableList<ActivityEntity>,
            state: MutableState,
        ) {
            // The list is cleared first so it ends up holding exactly the queued entities in queue
            // order. The queue is emptied under the same lock, so each entity is copied once.
            pending.clear()
            synchronized(state.lock) {
                val queued = state.pending
                val size = queued.size
                for (index in 0 until size) {
                    val entity = queued[index]
                    pending.add(entity)
                }
                state.pending.clear()
            }
        }
    }
}
