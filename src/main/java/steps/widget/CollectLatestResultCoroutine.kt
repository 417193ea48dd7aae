package steps.widget

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import org.joda.time.DateTimeZone

/**
 * Reads today's step logs when the card starts and again after each steps sync, in the zone of
 * the primary timezone (the phone's zone when none is set or its id is unknown), and hands them to
 * RefreshStepsContinuation, which totals them into the card's state. A newer sync cancels a read
 * still running.
 */
internal class CollectLatestResultCoroutine(
    private val viewModel: StepsWidgetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.stepsOfTheDayUseCase.repository
        merge(flowOf(Unit), repository.syncCompletedFlow).collectLatest {
            val ianaId = viewModel.timezoneRepository.getPrimaryTimezone()?.ianaIdentifier
            val zone = ianaId?.let { id -> runCatching { DateTimeZone.forID(id) }.getOrNull() } ?: DateTimeZone.getDefault()
            val logs = repository.getStepsForZone(zone)
            @Suppress("UNCHECKED_CAST")
            (RefreshStepsContinuation(viewModel, zone, null) as suspend (Any?) -> Any?).invoke(logs)
        }
    }
}
