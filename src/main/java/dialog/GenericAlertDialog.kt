package dialog

import androidx.compose.runtime.Composable
import app.ui2.ButtonParam
import components.AppAlertDialog
import components.DialogButton

/**
 * An alert with its [message], an action button and an optional dismiss button (each a text, an
 * optional colour and what a tap does). A tap outside or back does what the dismiss button does.
 */
@Composable
fun GenericAlertDialog(
    message: String,
    actionButton: ButtonParam,
    dismissButton: ButtonParam? = null,
    title: String? = null,
) {
    AppAlertDialog(
        title = title,
        message = message,
        confirmButton = actionButton.toDialogButton(),
        dismissButton = dismissButton?.toDialogButton(),
        onDismissRequest = { dismissButton?.onClick?.invoke() },
    )
}

private fun ButtonParam.toDialogButton(): DialogButton =
    DialogButton(text ?: "", color?.toColor()) { onClick.invoke() }
