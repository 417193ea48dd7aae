package app.teams

import java.util.TimeZone
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class SyncFlowCollector(private val viewModel: NbaWidgetViewModel) {

    suspend fun collect() {
        val timezone = viewModel.timezoneRepository.observe()
        // A null stored zone falls back to the device default id, so SyncConfig always gets a
        // zone.
        val defaultTimezone = timezone.map { zone -> zone ?: TimeZone.getDefault().id }

        // Emits a fresh SyncConfig when any of the three settings changes, but only after all
        // three have emitted.
        combine(
            flow = defaultTimezone,
            flow2 = viewModel.timeAndDateSettingsRepository.observeDateFormat(),
            flow3 = viewModel.timeAndDateSettingsRepository.observeTimeFormat()
        ) { zone, dateFormat, timeFormat ->
            // The zone flow only triggers the refresh; the state holds the stored T1 zone itself.
            // A format not stored yet keeps the one the state already holds.
            val current = viewModel.partialState.value as NbaWidgetPartialState
            viewModel.partialState.emit(
                NbaWidgetPartialState(
                    viewModel.timezoneRepository.getPrimaryTimezone(),
                    timeFormat ?: current.timeFormat,
                    dateFormat ?: current.dateFormat
                )
            )
        }.collect()
    }
}
