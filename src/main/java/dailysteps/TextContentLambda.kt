/*
 * Shows `text` in one of several layouts picked by `kind`, reading typography and colors from
 * AppTheme on each composition.
 */
package dailysteps

import alignment.AlignmentDefaults
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppTheme

class TextContentLambda(val text: String, val changed: Int, val kind: Int) {
    @Composable
    fun content() {
        when (kind) {
            // Kinds 0 to 2 share one look: a centered, primary-colored heading across the full
            // width.
            0, 1, 2 -> {
                val style = AppTheme.typography().heading
                val color = AppTheme.colors().textPrimary
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(1.0f),
                    color = color,
                    textAlign = TextAlign.Center,
                    style = style
                )
            }
            3 -> {
                // Uses the same centered full-width layout as above, but with body text whose
                // weight is overridden.
                val style = AppTheme.typography().body.copy(fontWeight = FontWeight.g)
                val color = AppTheme.colors().textPrimary
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(1.0f),
                    color = color,
                    textAlign = TextAlign.Center,
                    style = style
                )
            }
            // Kind 4 hands the text to another composable and applies no styling here.
            4 -> com.bumptech.glide.d.l(text)
            else -> {
                // Any kind above 4 or below 0 lands here: label text, sized to its content, inside
                // a box padded by 15 dp on every side.
                Box(modifier = Modifier.padding(15.dp), contentAlignment = AlignmentDefaults.contentAlignment) {
                    val style = AppTheme.typography().label
                    Text(text = text, color = AppTheme.colors().textPrimary, style = style)
                }
            }
        }
    }
}
