/*
 * Composable lambda that redraws one section of the fragment from a captured uiState: kind 0 draws
 * the header and any other kind draws the body. The caller's changed value is ignored, and the
 * captured flags are passed with bit 0, the force bit, set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.reportissue

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment

class ReportIssueSectionLambda(
    private val fragment: ReportAnIssueFragment,
    private val uiState: ReportAnIssueUiState,
    private val changedFlags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> fragment.renderSectionHeader(uiState, composer, updateChangedFlags(changedFlags or 1))
            else -> fragment.renderSectionBody(uiState, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
