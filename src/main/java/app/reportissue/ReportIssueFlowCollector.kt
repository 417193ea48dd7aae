package app.reportissue

import app.compose.lambdas.EventCollector
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment

class ReportIssueFlowCollector(
    private val fragment: ReportAnIssueFragment
) {
    /**
     * Suspends while keysFlow emits, and hands each key to EventCollector together with the
     * fragment.
     */
    suspend fun collect() {
        val viewModel = ReportAnIssueFragment.viewModelOf(fragment)
        viewModel.keysFlow.collect(EventCollector(fragment, 20))
    }
}
