/*
 * Supplies the composable body of the WelnoLiaList screen as a two-argument Compose lambda whose
 * branch is picked by kind. Any kind other than 0 builds a screen container titled with the
 * fragment's screenName. That container's content is a fresh kind-0 instance, which renders
 * fragment.WelnoLiaListScreen through ReportAnIssueFragment.runComposable.
 */
package brireno

import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.connectedapplist.WelnoLiaListFragment
import kotlin.jvm.internal.Lambda
import app.pushtag.ComposableLambdas
import app.ui.screens.ScreenComposables
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment
class WelnoLiaListLambda(
    val fragment: WelnoLiaListFragment,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skip when nothing changed since the last composition
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ReportAnIssueFragment.runComposable(composer) { fragment.WelnoLiaListScreen() }
            }
            else -> {
                // This is the same skip test as kind 0, so an unchanged container is not rebuilt.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The nested lambda is wrapped with the fixed key 1593518829, so the composer can
                // match this content across recompositions.
                ScreenComposables.screenContainer(
                    false,
                    null,
                    null,
                    0L,
                    null,
                    fragment.screenName,
                    ComposableLambdas.composableLambda(composer, 1593518829, WelnoLiaListLambda(fragment, 0)),
                    composer,
                    1835008,
                    31,
                )
            }
        }
    }
}
