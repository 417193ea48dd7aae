package alarm.list.ui

import kotlinx.coroutines.flow.FlowCollector

// Ignores the incoming value and forwards the captured items downstream.
class MappedFlowEmitter(
    private val delegate: FlowCollector<Any?>,
    private val items: List<Any?>,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * caseIndex does not change the result: every branch emits the captured list, once per
     * incoming value.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> delegate.emit(items)
            1 -> delegate.emit(items)
            2 -> delegate.emit(items)
            else -> delegate.emit(items)
        }
    }
}
