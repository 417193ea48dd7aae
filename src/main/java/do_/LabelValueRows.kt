@file:JvmName("LabelValueRows")

package do_

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * A row with [label] at its start and [value] at its end (the label-and-value rows of the settings
 * and developer screens), in the explicit-composer form. A set bit i of [defaults] gives parameter
 * i its default: label 0, value 1, labelColor 2 and valueColor 3 (the theme's text and accent
 * colours), labelStyle 4 and valueStyle 5 (the theme's body style), icon 6 (none), iconTint 7
 * (none), trailing 8 (none: else composable content drawn after the value), modifier 9, onClick 10
 * (none: the row is not clickable). Colours are packed Compose colours.
 */
fun labelValueRow(
    label: String, value: String, labelColor: Long, valueColor: Long, labelStyle: TextStyle?,
    valueStyle: TextStyle?, icon: Painter?, iconTint: Long, trailing: Any?, modifier: Modifier?,
    onClick: (() -> Any?)?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    val content: @Composable () -> Unit = {
        val click = if (isDefault(10)) null else onClick
        val base = if (isDefault(9) || modifier == null) Modifier.fillMaxWidth() else modifier
        Row(
            (if (click != null) base.clickable { click() } else base).padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val painter = if (isDefault(6)) null else icon
            if (painter != null) {
                val tint = if (isDefault(7) || iconTint == 0L) null else ColorFilter.tint(Color(iconTint.toULong()))
                Image(painter, contentDescription = null, modifier = Modifier.size(24.dp), colorFilter = tint)
                Spacer(Modifier.width(12.dp))
            }
            Text(
                label,
                Modifier.weight(1f),
                color = if (isDefault(2)) AppTheme.colors.textColor() else Color(labelColor.toULong()),
                style = (if (isDefault(4)) null else labelStyle) ?: AppTheme.typography.body(),
            )
            Text(
                value,
                color = if (isDefault(3)) AppTheme.colors.accent else Color(valueColor.toULong()),
                style = (if (isDefault(5)) null else valueStyle) ?: AppTheme.typography.body(),
            )
            if (!isDefault(8) && trailing != null) {
                @Suppress("UNCHECKED_CAST")
                (trailing as (Composer, Int) -> Unit)(composer, 0)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
