// Restart lambda of the two-button dialogs of ComposeHelpers (0 delete all data, 1 outdated version, 2 new version): the composition calls it to run the composable again with the same arguments.
package app.ui2

import androidx.compose.runtime.Composer

class TwoButtonDialogRestart(
    private val onConfirm: (() -> Any?)?,
    private val onDismiss: (() -> Any?)?,
    private val changed: Int,
    private val defaults: Int,
    private val which: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (which) {
            0 -> app.ui.helpers.ComposeHelpers.DeleteAllDataDialog(onConfirm, onDismiss, composer, changed or 1, defaults)
            1 -> app.ui.helpers.ComposeHelpers.OutdatedVersionDialog(onConfirm, onDismiss, composer, changed or 1, defaults)
            else -> app.ui.helpers.ComposeHelpers.NewVersionDialog(onConfirm, onDismiss, composer, changed or 1, defaults)
        }
    }
}
