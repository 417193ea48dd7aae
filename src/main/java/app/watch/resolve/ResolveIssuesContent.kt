/*
 * Supplies the composable body for the resolve issues screen, chosen by index. Index 0 renders the
 * fragment's ResolveIssueContent. Any other index places a new index-0 instance inside
 * ScreenComposables.Screen using the fragment's screenConfig(). Both branches return early when
 * the changed bits show no change and the composer is skipping.
 */
package app.watch.resolve

import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.lordaLor.resolveIssues.ResolveIssuesFragment
import app.ui.screens.ScreenComposables
class ResolveIssuesContent(
    private val fragment: ResolveIssuesFragment,
    private val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Wraps the fragment call in a composable lambda, then the unchecked cast lets it
                // be invoked directly with this composer and a changed value of 0.
                val body: @androidx.compose.runtime.Composable () -> Unit = { fragment.ResolveIssueContent() }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(composer, 0)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Wraps the resolve issues content (index 0) in the screen layout.
                ScreenComposables.Screen(
                    false,
                    null,
                    null,
                    0L,
                    null,
                    fragment.screenConfig(),
                    ya.a_2.B(composer, -24389776, ResolveIssuesContent(fragment, 0)),
                    composer,
                    1835008,
                    31
                )
            }
        }
    }
}
