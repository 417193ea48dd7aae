/*
 * Builds the alarm-list flow pipeline and collects it. It starts from the watch-list use case's
 * syncFonts flow and wraps it with UpdateAlarmList through f1_2.s0. It then chains three
 * transformLatest stages from alarmLoadingFlow with indices 0, 1 and 2, and wraps the result with
 * UpdateWatchList.
 */
package alarm.list.ui

import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel
import app.compose.text.f1_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.collect

class AlarmListCollector(
    private val viewModel: AlarmListViewModel
) {
    /** The form StartAlarmListJobs builds: no completion yet (the launch supplies its own). */
    constructor(viewModel: AlarmListViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun collect(scope: CoroutineScope) {
        val built = viewModel.getWatchListUseCase.syncFonts()
        val merged1 = f1_2.s0(UpdateAlarmList(viewModel, null), built)
        // With transformLatest, a newer upstream value cancels the stage's work on the previous
        // one, so only the latest value finishes each stage.
        val merged2 = merged1.transformLatest(alarmLoadingFlow(0, viewModel))
        val merged3 = merged2.transformLatest(alarmLoadingFlow(1, viewModel))
        val merged4 = merged3.transformLatest(alarmLoadingFlow(2, viewModel))
        val loaded = f1_2.s0(UpdateWatchList(viewModel, null), merged4)
        // collect() with no action still runs every upstream stage, and emitted values are
        // discarded.
        loaded.collect()
    }
}
