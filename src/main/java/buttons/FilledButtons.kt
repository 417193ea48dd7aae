// Buttons of the terms-consent screen: a filled call to action and an outlined one.
package buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import components.PrimaryButton
import theme.AppTheme

/** The screen's main call to action (the theme's primary colour); a tap calls [buttonOnClick] while [enabled]. */
@Composable
fun FilledButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    buttonOnClick: () -> Any?,
) = PrimaryButton(text = text, modifier = modifier, enabled = enabled, onClick = buttonOnClick)

/** A secondary action: [text] in [textColor] inside an outline. */
@Composable
fun OutlinedTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = Color.Unspecified,
    onClick: () -> Any?,
) {
    OutlinedButton(onClick = { onClick() }, modifier = modifier) {
        Box {
            Text(text = text, color = textColor, style = AppTheme.typography.button)
        }
    }
}
