/*
 * Collects the view model's session flow into a DorviRixCollector built with 1, suspending until
 * that flow ends.
 */
package app.dorvirix

import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel

class DorviRixCollector2(
    private val viewModel: DorviRixViewModel
) {
    suspend fun run() {
        val flow = viewModel.sessionStore.observeSession()
        val collector = DorviRixCollector(viewModel, 1)
        flow.collect(collector)
    }
}
