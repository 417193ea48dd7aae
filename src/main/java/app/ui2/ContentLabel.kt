/*
 * Draws a text label in the theme's on-surface colour and body style, as composable content called
 * with a composer and change flags. Variant 0 replaces the font weight with c2.c0_2.g. Any other
 * variant value keeps the body style unchanged.
 */
package app.ui2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import theme.AppTheme

class ContentLabel(
    private val text: String,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming change flags are not forwarded. The composable body is always called with 0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
        if (variant == 0) {
            Text(
                text,
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.body.copy(fontWeight = c2.c0_2.g)
            )
        } else {
            Text(text, color = AppTheme.colors.onSurface, style = AppTheme.typography.body)
        }
        }
        // The composable body runs in the caller's composer, as a restart lambda's content does.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
