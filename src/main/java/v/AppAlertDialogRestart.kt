// Restart lambda of ComposeHelpers.AppAlertDialog: the composition calls it to run the composable again with the same arguments.
package v

import androidx.compose.runtime.Composer

class AppAlertDialogRestart(
    private val title: String?,
    private val text: String,
    private val confirmButton: app.ui2.AlertDialogButton,
    private val dismissButton: app.ui2.AlertDialogButton?,
    private val neutralButton: app.ui2.AlertDialogButton?,
    private val onDismissRequest: (() -> Any?)?,
    private val changed: Int,
    private val defaults: Int,
    private val which: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        app.ui.helpers.ComposeHelpers.AppAlertDialog(title, text, confirmButton, dismissButton, neutralButton, onDismissRequest, composer, changed or 1,
            defaults)
    }
}
