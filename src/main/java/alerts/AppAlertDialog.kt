package alerts

import androidx.compose.runtime.Composable
import app.ui2.ButtonParam
import components.DialogButton

/**
 * The app's alert dialog (components.AppAlertDialog) with its buttons given as button parameters:
 * each button in its colour, the theme's primary colour when none. Back or a tap outside does what
 * the dismiss button does (nothing when there is none).
 */
@Composable
fun AppAlertDialog(
    title: String? = null,
    message: String,
    confirmButton: ButtonParam,
    dismissButton: ButtonParam? = null,
) {
    components.AppAlertDialog(
        title = title,
        message = message,
        confirmButton = confirmButton.toDialogButton(),
        dismissButton = dismissButton?.toDialogButton(),
        onDismissRequest = { dismissButton?.onClick?.invoke() },
    )
}

private fun ButtonParam.toDialogButton() = DialogButton(text, color?.toColor()) { onClick?.invoke() }
