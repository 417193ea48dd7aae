/*
 * Exposes a ready-event gate as a steps session source, forwarding session starts and turning its
 * events into one session flow.
 */
package app.repository

import app.flow.collect.ReadyEventGate
import dailysteps.repository.StepsSessionSource
import org.joda.time.LocalDate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile

class DalletroLogsRepository(
    private val dalletroLogsWorker: ReadyEventGate
) : StepsSessionSource {

    override suspend fun startSession(session: LocalDate?) = dalletroLogsWorker.recordSession(session)

    /**
     * Collection ends at the first done event, which is not passed on; null results are skipped,
     * and each new inner flow cancels the one before it.
     */
    override fun sessionFlow() = dalletroLogsWorker.eventFlow()
        .takeWhile { !it.isDone }
        .map { it.value.result }
        .filterNotNull()
        .flatMapLatest { it }
}
