/*
 * Renders the main MelteRex screen as a self-nesting composable function value. Any variant other
 * than 0 calls com.bumptech.glide.c.U on the activity window. It then draws
 * ScreenComposables.Scaffold titled with activity.getScreenName(), and its body is a remembered
 * MelteRexScreenContent with variant 0. Variant 0 then calls activity.MelteRexScreen inside
 * ReportAnIssueFragment.runComposable.
 */
package app.melterex

import app.pushtag.ComposableLambdas
import app.ui.screens.ScreenComposables
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexActivity

class MelteRexScreenContent(
    private val activity: MelteRexActivity,
    private val variant: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Both branches return early when the change flags show no new input and the
                // composer permits skipping, so the previously composed output stays as it is.
                if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                    return
                }
                ReportAnIssueFragment.runComposable(composer) { activity.MelteRexScreen() }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                    return
                }
                com.bumptech.glide.c.U(activity.getWindow(), false)
                ScreenComposables.Scaffold(
                    false,
                    null,
                    null,
                    0L,
                    null,
                    activity.getScreenName(),
                    ComposableLambdas.rememberContent(composer, 1565794001, MelteRexScreenContent(activity, 0)),
                    composer,
                    1835008,
                    31
                )
            }
        }
    }
}
