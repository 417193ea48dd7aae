/*
 * Wraps six RestorationActivity renderers as composable functions, each bound to one
 * RestorationState captured when the instance is built. `kind` picks which renderer runs, and any
 * kind outside 0 to 4 falls through to the status title. Each renderer runs through runComposable
 * with the composer it is given.
 */
package app.restoration

import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationActivity
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationState
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment.Companion.runComposable

// --- RestorationActivity content lambdas ---

/**
 * Content lambdas of [com.fenbetia.chronosnba.presentation.feature.restoration.RestorationActivity].
 *
 * Lambda kinds:
 * - 0: RenderStatusDescription
 * - 1: RenderErrorIcon
 * - 2: RenderActionButton
 * - 3: RenderLoader
 * - 4: RenderSuccessIcon
 * - 5: RenderStatusTitle
 *
 */
class RestorationScreenContent(
    private val `activity`: RestorationActivity,
    private val `$state`: RestorationState,
    private val `$flags`: Int,
    private val kind: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Every kind uses the captured state, so a renderer shows the state from when this instance
     * was built, not a newer one.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
    val `$changed` = sa.a_2.B0(`$flags` or 1)
    when (kind) {
        0 -> runComposable(composer) { activity.renderStatusDescription(`$state`) }
        1 -> runComposable(composer) { activity.renderErrorIcon(`$state`) }
        2 -> runComposable(composer) { activity.renderActionButton(`$state`) }
        3 -> runComposable(composer) { activity.renderLoader(`$state`) }
        4 -> runComposable(composer) { activity.renderSuccessIcon(`$state`) }
        else -> runComposable(composer) { activity.renderStatusTitle(`$state`) }
    }
}

}
