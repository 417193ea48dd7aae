// The app's alert dialog and the model of its buttons.
package components

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.AppTheme

/** A button of [AppAlertDialog]: [text] in [color] (the theme's primary colour when null); a tap calls [onClick]. */
class DialogButton(val text: String, val color: Color?, val onClick: () -> Any?) {
    @Composable
    fun Content() {
        TextButton(onClick = { onClick() }) {
            Text(text = text, color = color ?: AppTheme.colors.primary, style = AppTheme.typography.button)
        }
    }
}

/**
 * An alert with an optional [title], its [message], [confirmButton] and an optional [dismissButton];
 * a tap outside or back calls [onDismissRequest].
 */
@Composable
fun AppAlertDialog(
    title: String? = null,
    message: String,
    confirmButton: DialogButton,
    dismissButton: DialogButton? = null,
    onDismissRequest: () -> Any? = {},
) {
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = { confirmButton.Content() },
        dismissButton = dismissButton?.let { button -> { button.Content() } },
        title = title?.let { text -> { Text(text = text, style = AppTheme.typography.title, color = AppTheme.colors.textColor) } },
        text = { Text(text = message, style = AppTheme.typography.body, color = AppTheme.colors.textColor) },
        backgroundColor = AppTheme.colors.dialogBackground,
    )
}
