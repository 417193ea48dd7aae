/*
 * Reads the preference store's settings as a flow, drops consecutive equal values, passes each
 * through FlowUtils.transformLatest with SetTimeFormatContinuation, buffers the output and feeds
 * it to a DorviRixCollector built with the view model and 2.
 */
package app.dorvirix

import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel
import app.compose.text.FlowUtils
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged

class DorviRixCollector3(private val viewModel: DorviRixViewModel) {
    suspend fun collect() {
        val preferencesStore = viewModel.preferencesStore

        val settings = FlowUtils.asFlow(preferencesStore.watchSettings())
        val distinctSettings = settings.distinctUntilChanged()
        val transformed = FlowUtils.transformLatest(SetTimeFormatContinuation(viewModel), distinctSettings)
        val buffered = transformed.buffer()

        // Suspends until the flow completes; buffer lets the upstream stages run ahead of this
        // collector.
        buffered.collect(DorviRixCollector(viewModel, 2))
    }
}
