/*
 * Lets code in this package call the shared filled button with color before modifier; every
 * argument is passed on unchanged.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A filled button in [color] ([components.AppButton]). */
@Composable
fun AppButton(text: String, color: Color, modifier: Modifier = Modifier, onClick: () -> Unit) {
    components.AppButton(text = text, modifier = modifier, color = color, onClick = onClick)
}
