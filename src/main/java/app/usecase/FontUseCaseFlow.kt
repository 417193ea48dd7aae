package app.usecase

import app.device.DeviceSession
import app.sync7.SetFontUseCase
import app.sync7.IndexedFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** The font use case's view of [watch]'s transfer flow [source], as SetFontUseCase's own flows give it ([mode] 1: the progress). */
class FontUseCaseFlow(
    source: Flow<*>,
    useCase: SetFontUseCase,
    watch: DeviceSession,
    mode: Int,
) : Flow<Any?> {
    private val flow = IndexedFlowCollector(source as StateFlow<*>, useCase, watch, mode)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) = (flow as Flow<Any?>).collect(collector)
}
