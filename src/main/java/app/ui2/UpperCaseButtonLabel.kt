/*
 * Draws a button label in upper case, using the theme's button style with weight c2.c0_2.h, as
 * row-scoped composable content. The ButtonParam's own colour wins when it is non-null. Otherwise
 * the textColor given at construction is used.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import theme.AppTheme

class UpperCaseButtonLabel(
    private val buttonText: ButtonParam,
    private val textColor: Color,
) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * Kotlin's uppercase() is locale-invariant, so a text of "ok" always shows as "OK".
     */
    override fun invoke(
        textButtonScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
        Text(
            buttonText.text.uppercase(),
            color = buttonText.color?.toColor() ?: textColor,
            style = AppTheme.typography.button.copy(fontWeight = c2.c0_2.h)
        )
        }
        // The composable body runs in the caller's composer, as a restart lambda's content does.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
