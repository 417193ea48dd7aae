/*
 * Watches two settings sources, the first-day-of-week observation and the time-format settings.
 * Each is wrapped through f1_2.s0 with its own handler, SetFirstDayOfWeekFormat or SetTimeFormat,
 * and the two are collected as one merged flow. merge suspends until both flows complete or the
 * calling coroutine is cancelled.
 */
package alarm.list.ui

import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel
import app.compose.text.f1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge as mergeFlows
import kotlin.coroutines.Continuation

class AlarmSourceMergeCoroutine(
    private val viewModel: AlarmListViewModel
) {
    /** The form StartAlarmListJobs builds: no completion yet (the launch supplies its own). */
    constructor(viewModel: AlarmListViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    suspend fun merge(scope: CoroutineScope) {
        val sourceFlows: Array<Flow<Any?>?> = arrayOfNulls(2)

        val settingsFlow = viewModel.settingsRepository.repository.observeFirstDayOfWeek()
        val mappedSettings = f1_2.s0(SetFirstDayOfWeekFormat(viewModel, null), settingsFlow)
        sourceFlows[0] = mappedSettings

        val timeFormatFlow = viewModel.timeFormatRepository.getSettings()
        val mappedTimeFormat = f1_2.s0(SetTimeFormat(viewModel, null), timeFormatFlow)
        sourceFlows[1] = mappedTimeFormat

        // requireNoNulls throws if a slot is still null. Slots 0 and 1 are both filled above, so
        // two flows reach merge, which collects them concurrently.
        val combinedFlow = mergeFlows(*sourceFlows.requireNoNulls())
        combinedFlow.collect()
    }
}
