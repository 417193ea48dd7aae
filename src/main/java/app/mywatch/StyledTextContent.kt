package app.mywatch

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.alarm.ui.WidgetComposables

/** Composes the styled text button again with the same arguments. */
internal fun styledTextContent(
    text: String,
    fontSize: Long,
    textStyle: TextStyle,
    color: Long,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    WidgetComposables.styledText(text, fontSize, textStyle, color, onClick)
}
