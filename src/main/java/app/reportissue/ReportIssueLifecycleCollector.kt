/*
 * Passes d.L0 the fragment's lifecycle, the CREATED state and a block that runs
 * ReportIssueFlowCollector on the same fragment.
 */
package app.reportissue

import androidx.lifecycle.Lifecycle
import com.bumptech.glide.d
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment

class ReportIssueLifecycleCollector(
    private val fragment: ReportAnIssueFragment
) {
    suspend fun collect() {
        d.L0(
            fragment.lifecycle,
            Lifecycle.State.CREATED,
            { ReportIssueFlowCollector(fragment).collect() }
        )
    }
}
