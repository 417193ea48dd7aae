/*
 * Captures every argument of an AppTheme.ConfigurableLayout call so the same layout can be invoked
 * again later with a given composer.
 */
package app.ui.content

import androidx.compose.runtime.Composer
import theme.AppTheme

// Restarts the composable with the captured arguments on recomposition.
class ConfigurableContent(
    private val enabled: Boolean,
    private val elevation: Int,
    private val radius: Int,
    private val spacing: Int,
    private val leadingContent: (Composer, Int) -> Unit,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val flags: Int,
    private val maxWidth: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The captured flags are passed on with bit 0 set, so flags 6 becomes 7 before sa.a_2.B0,
        // and maxWidth fills the default parameter; the changed value given to invoke is not
        // forwarded.
        AppTheme.ConfigurableLayout(
            enabled = enabled,
            elevation = elevation,
            radius = radius,
            spacing = spacing,
            leadingContent = leadingContent,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
            composer = composer,
            changed = sa.a_2.B0(flags or 1),
            default = maxWidth
        )
    }
}
