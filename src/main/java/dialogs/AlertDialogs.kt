package dialogs

import androidx.compose.runtime.Composable
import app.ui2.ButtonParam
import components.AppAlertDialog
import components.DialogButton

/** The app's alert dialogs built from button parameters. */
object AlertDialogs {
    /**
     * An alert titled [title] with a [confirm] button and an optional [dismiss] button (each in its
     * colour, the theme's primary colour when none). Back or a tap outside does what dismiss does
     * (nothing when there is no dismiss button).
     */
    @Composable
    fun generic(title: String, confirm: ButtonParam, dismiss: ButtonParam? = null) {
        AppAlertDialog(
            message = title,
            confirmButton = confirm.toDialogButton(),
            dismissButton = dismiss?.toDialogButton(),
            onDismissRequest = { dismiss?.onClick?.invoke() },
        )
    }

    private fun ButtonParam.toDialogButton() = DialogButton(text, color?.toColor()) { onClick?.invoke() }
}
