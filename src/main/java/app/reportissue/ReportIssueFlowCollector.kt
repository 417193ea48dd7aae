package app.reportissue

import androidx.compose.runtime.snapshotFlow
import app.compose.lambdas.EventCollector
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment

class ReportIssueFlowCollector(
    private val fragment: ReportAnIssueFragment
) {
    /**
     * Suspends while the sending state changes, and hands each value to EventCollector together
     * with the fragment.
     */
    suspend fun collect() {
        val viewModel = ReportAnIssueFragment.viewModelOf(fragment)
        // The loading indicator follows the sending state: shown while the report is submitted.
        snapshotFlow { viewModel.isSubmitting.value }.collect(EventCollector(fragment, 20))
    }
}
