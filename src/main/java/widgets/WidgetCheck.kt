package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.ui.components.SettingsItem

/**
 * A choice row of a list: [text], with [icon] (the check of the chosen item) at the end when
 * given; a tap runs [onClick].
 */
@Composable
fun WidgetCheck(
    text: String,
    icon: Painter? = null,
    backgroundColor: Color = Color.Transparent,
    onClick: () -> Unit,
) = SettingsItem(title = text, trailingIcon = icon, backgroundColor = backgroundColor, onClick = onClick)
