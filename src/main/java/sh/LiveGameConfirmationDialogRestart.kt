// Restart lambda of ComposeHelpers.LiveGameConfirmationDialog: the composition calls it to run the composable again with the same arguments.
package sh

import androidx.compose.runtime.Composer

class LiveGameConfirmationDialogRestart(
    private val liveGameConfirmation: app.nba.parcel.LiveGameConfirmation,
    private val onConfirm: (() -> Any?)?,
    private val onDismiss: (() -> Any?)?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        app.ui.helpers.ComposeHelpers.LiveGameConfirmationDialog(liveGameConfirmation, onConfirm, onDismiss, composer, changed or 1, defaults)
    }
}
