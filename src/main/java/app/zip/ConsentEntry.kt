package app.zip

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of TickerFlowStarter's ticker flow: while the starter stays started, it waits
 * [interval] ms, runs [action] and emits the tick's number, counting from [firstTick]. Clearing
 * the starter's flag ends the flow after the current tick.
 */
class ConsentEntry(
    private val firstTick: Long,
    private val starter: TickerFlowStarter,
    private val action: suspend () -> Any?,
    private val interval: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Long>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Long>) {
        var tick = firstTick
        while (starter.started.get()) {
            delay(interval)
            action()
            collector.emit(tick++)
        }
    }
}
