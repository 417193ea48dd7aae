/*
 * Builds the agreement details screen as a self-nesting composable function value selected by
 * variant. Variant 0 draws activity.AgreementContent for the captured agreement id and label
 * inside ReportAnIssueFragment.runComposable. Any other variant first calls com.bumptech.glide.c.U
 * on the activity window. It then renders ScreenComposables.Scaffold titled with the screen name,
 * and its body is a remembered new instance with variant 0. So the outer instance frames the
 * screen and the inner instance fills it.
 */
package app.melterex

import app.pushtag.ComposableLambdas
import app.ui.screens.ScreenComposables
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexDetailsActivity
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexType

class MelteRexDetailsContent(
    private val activity: MelteRexDetailsActivity,
    private val agreementId: String,
    private val agreementLabel: MelteRexType,
    private val variant: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Both branches return early when the change flags report no new input and the
                // composer allows skipping, which leaves the earlier output in place.
                if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                    return
                }
                ReportAnIssueFragment.runComposable(composer) { activity.AgreementContent(agreementId, agreementLabel) }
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
                    ComposableLambdas.rememberContent(
                        composer,
                        -1194379385,
                        MelteRexDetailsContent(activity, agreementId, agreementLabel, 0)
                    ),
                    composer,
                    1835008,
                    31
                )
            }
        }
    }
}
