package app.repository

import app.background.SwitchedFlowCollector
import app.ble.TransformingFlow
import app.compose.text.FlowUtils
import app.flow.DfuStateMapper
import app.sync.ErrorLoggingCoroutine
import org.joda.time.LocalDate
import com.fenbetia.tissotble.worker.GeneralLogTransfersWorker
import com.fenbetia.tissotble.worker.HourlyEventLogsCollector
import dailysteps.repository.DorviRixSource

/**
 * Exposes the event log worker through the DorviRixSource interface.
 */
class EventLogRepository(
    private val eventLoggerWorker: GeneralLogTransfersWorker
) : DorviRixSource {

    /**
     * The worker's data flow is the innermost source, and each wrapper receives the one inside it.
     * Reordering them changes which stage sees which values.
     */
    override fun historyFlow() = FlowUtils.onStart(
        EventLogStartAction(null),
        DfuStateMapper(
            DfuStateMapper(
                mo.w_2(
                    FlowUtils.onStart(
                        HourlyEventLogsCollector(eventLoggerWorker, null),
                        SwitchedFlowCollector(
                            TransformingFlow(eventLoggerWorker.buildDataFlow(), eventLoggerWorker, 14),
                            13
                        )
                    ),
                    ErrorLoggingCoroutine(4, null)
                ),
                12
            ),
            13
        )
    )

    override suspend fun loadHistory(item: LocalDate) =
        eventLoggerWorker.getDailyRecord(item)
}
