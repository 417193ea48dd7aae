package app.steps.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import steps.sync.StepsEmitter
import steps.sync.StepsLogsWorker

/**
 * One step of the watch's steps-log notifications: [upstream] collected through a [StepsEmitter]
 * of [worker]. [mode] 0 keeps the NEW_RECORD_CREATED notifications only, any other mode parses
 * each into its day records.
 */
class WorkerFlow(
    private val upstream: Flow<*>,
    private val worker: StepsLogsWorker,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(StepsEmitter(collector, worker, mode))
    }
}
