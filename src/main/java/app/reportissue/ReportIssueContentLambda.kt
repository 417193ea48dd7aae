/*
 * Composable lambda that re-invokes the fragment's renderItem with the captured modifier, title,
 * enabled flag and click handler. The composer comes from the caller, but the changed argument is
 * ignored. Instead, the captured flags are passed with bit 0 set, which Compose reads as forcing
 * the call to run.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.reportissue

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier as Modifier2
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment

class ReportIssueContentLambda(
    private val fragment: ReportAnIssueFragment,
    private val state: Modifier2,
    private val title: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        fragment.renderItem(
            state = state,
            title = title,
            enabled = enabled,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1)
        )
    }
}
