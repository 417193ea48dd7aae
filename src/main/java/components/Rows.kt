// Setting rows: a label with a switch, a label with a value (optionally clickable, with an icon),
// and the left/right text pair of the developer screens.
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * [title] (and [subtitle] under it) with a switch at the row's end; the switch reports each change
 * to [onCheckedChange] and is greyed out when not [enabled].
 */
@Composable
fun SwitchRow(
    title: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Any?,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = AppTheme.typography.body,
                color = if (enabled) AppTheme.colors.textColor else AppTheme.colors.disabled,
            )
            if (subtitle != null) {
                Text(text = subtitle, style = AppTheme.typography.caption, color = AppTheme.colors.description)
            }
        }
        Switch(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
            enabled = enabled,
            colors = SwitchDefaults.colors(checkedThumbColor = AppTheme.colors.primary),
        )
    }
}

/**
 * The explicit-composer form of [SwitchRow] (Compose's calling convention: a set bit i of
 * [defaults] gives parameter i its default).
 */
@Suppress("UNCHECKED_CAST")
fun SwitchRow(
    title: String,
    checked: Boolean,
    modifier: Any?,
    subtitle: Any?,
    enabled: Boolean,
    onCheckedChange: Function1<*, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val rowModifier = if (defaults and 0x4 != 0) Modifier else (modifier as? Modifier ?: Modifier)
    val rowSubtitle = if (defaults and 0x8 != 0) null else subtitle as String?
    val rowEnabled = if (defaults and 0x10 != 0) true else enabled
    val onChange = onCheckedChange as (Boolean) -> Any?
    val row: @Composable () -> Unit = { SwitchRow(title, checked, rowModifier, rowSubtitle, rowEnabled, onChange) }
    (row as (Composer, Int) -> Unit)(composer, 0)
}

/** A label with a switch, for the developer menu's toggles. */
@Composable
fun ToggleRow(label: String, checked: Boolean, modifier: Modifier = Modifier, onCheckedChange: (Boolean) -> Any?) =
    SwitchRow(title = label, checked = checked, modifier = modifier, onCheckedChange = onCheckedChange)

/**
 * [label] at the start and [value] at the end, with an optional [icon] after the value; the whole
 * row is clickable when [onClick] is given.
 */
@Composable
fun ValueRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    valueColor: Color = AppTheme.colors.description,
    labelStyle: TextStyle = AppTheme.typography.body,
    valueStyle: TextStyle = AppTheme.typography.body,
    icon: Painter? = null,
    onClick: (() -> Any?)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .let { if (onClick != null) it.clickable { onClick() } else it }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, style = labelStyle, color = AppTheme.colors.textColor, modifier = Modifier.weight(1f))
        Text(text = value, style = valueStyle, color = valueColor, textAlign = TextAlign.End)
        if (icon != null) {
            Spacer(modifier = Modifier.width(8.dp))
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(AppTheme.colors.iconTint),
            )
        }
    }
}

/** A profile field: [label], its [value] and an [icon], the row opening the field's editor. */
@Composable
fun SettingsGroupSection(label: String, value: String, icon: Painter?, onClick: () -> Any?) =
    ValueRow(label = label, value = value, icon = icon, onClick = onClick)

/** [left] at the start and [right] (in [rightTextColor]) at the end of one row. */
@Composable
fun TextLeftRight(
    left: String,
    right: String,
    modifier: Modifier = Modifier,
    leftTextColor: Color = AppTheme.colors.textColor,
    rightTextColor: Color = AppTheme.colors.textColor,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = left, color = leftTextColor, style = AppTheme.typography.body)
        Text(text = right, color = rightTextColor, style = AppTheme.typography.body, textAlign = TextAlign.End)
    }
}

/** The phone's type in the developer menu: [label] and [value] on one row. */
@Composable
fun PhoneTypeLabel(label: String, value: String?) = TextLeftRight(left = label, right = value.orEmpty())
