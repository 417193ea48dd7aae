// Restart lambda of ComposeHelpers.InfoDialog: the composition calls it to run the composable again with the same arguments.
package he

import androidx.compose.runtime.Composer

class InfoDialogRestartLambda(
    private val message: String,
    private val showCancel: Boolean,
    private val onConfirm: (() -> Any?)?,
    private val onCancel: (() -> Any?)?,
    private val changed: Int,
    private val which: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        app.ui.helpers.ComposeHelpers.InfoDialog(message, showCancel, onConfirm, onCancel, composer, changed or 1)
    }
}
