/*
 * Wraps the appearance screen's drawing as a two-argument Compose-style callback that holds one
 * fragment and one UI state. The kind value decides which fragment method is passed to
 * ReportAnIssueFragment.runComposable.
 */
package app.appearance

import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment
import com.fenbetia.chronosnba.presentation.feature.settings.appearance.AppearanceFragment
import kotlin.jvm.internal.Lambda

// Recomposition callback of the appearance screen; [kind] selects which part is redrawn.
class AppearanceContentLambda(
    val fragment: AppearanceFragment,
    val state: AppearanceUiState,
    val flags: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Only 0 selects the whole screen content; any other value, negatives included, draws the
        // theme section.
        if (kind == 0) {
            ReportAnIssueFragment.runComposable(composer) { fragment.drawScreenContent(state) }
        } else {
            ReportAnIssueFragment.runComposable(composer) { fragment.drawThemeSection(state) }
        }
    }
}
