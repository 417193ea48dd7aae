// The app's buttons: a filled button over a brush or a colour, a gradient and a white-text variant,
// text links, dialog and developer-screen buttons.
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** The frame all the filled buttons share: [background] clipped to [shape], [text] centred on it. */
@Composable
private fun FilledButton(
    text: String,
    background: Brush,
    textColor: Color,
    textStyle: TextStyle,
    shape: Shape,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Any?,
    icon: Painter? = null,
) {
    Box(
        modifier = modifier
            .clip(shape)
            .background(background, alpha = if (enabled) 1f else 0.4f)
            .clickable(enabled = enabled) { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        if (icon == null) {
            Text(text = text, style = textStyle, color = textColor, textAlign = TextAlign.Center)
        } else {
            // The icon keeps its own colours and sits before the text.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painter = icon, contentDescription = null, modifier = Modifier.size(24.dp))
                Spacer(Modifier.width(8.dp))
                Text(text = text, style = textStyle, color = textColor, textAlign = TextAlign.Center)
            }
        }
    }
}

/** The screens' main call to action: [background] (the theme's primary colour unless given). */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.typography.button,
    textColor: Color = Color.White,
    background: Brush = SolidColor(AppTheme.colors.primary),
    enabled: Boolean = true,
    onClick: () -> Any?,
) = FilledButton(text, background, textColor, textStyle, RoundedCornerShape(4.dp), enabled, modifier, onClick)

/**
 * A filled button. Its fill is [background] when given, else [color], else [backgroundColor], else
 * the theme's primary colour.
 */
@Composable
fun AppButton(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.typography.button,
    textColor: Color = Color.White,
    color: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    background: Brush? = null,
    shape: Shape = RoundedCornerShape(4.dp),
    enabled: Boolean = true,
    onClick: () -> Any?,
) {
    val fill = background ?: SolidColor(
        when {
            color != Color.Unspecified -> color
            backgroundColor != Color.Unspecified -> backgroundColor
            else -> AppTheme.colors.primary
        }
    )
    FilledButton(text, fill, textColor, textStyle, shape, enabled, modifier, onClick)
}

/** A button over a gradient [brush]. */
@Composable
fun GradientButton(
    text: String,
    brush: Brush,
    modifier: Modifier = Modifier,
    textColor: Color = Color.White,
    textStyle: TextStyle = AppTheme.typography.button,
    icon: Painter? = null,
    onClick: () -> Any? = {},
) = FilledButton(text, brush, textColor, textStyle, RoundedCornerShape(4.dp), true, modifier, onClick, icon)

/** A button with white text over [brush]. */
@Composable
fun WhiteButton(
    text: String,
    brush: Brush,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.typography.button,
    onClick: () -> Any?,
) = FilledButton(text, brush, Color.White, textStyle, RoundedCornerShape(4.dp), true, modifier, onClick)

/** A borderless text button in [color]. */
@Composable
fun LinkButton(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.typography.button,
    onClick: () -> Any?,
) {
    TextButton(onClick = { onClick() }, modifier = modifier) {
        Text(text = text, color = color, style = textStyle, textAlign = TextAlign.Center)
    }
}

/** A plain filled button of the developer screens. */
@Composable
fun ActionButton(text: String, modifier: Modifier = Modifier, onClick: () -> Any?) {
    Button(onClick = { onClick() }, modifier = modifier) {
        Text(text = text)
    }
}
