// Restart lambda of ComposeHelpers.MandatoryRedirectErrorDialog: the composition calls it to run the composable again with the same arguments.
package ee

import androidx.compose.runtime.Composer

class e0_2(
    private val onConfirm: (() -> Any?)?,
    private val changed: Int,
    private val defaults: Int,
    private val which: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        app.ui.helpers.ComposeHelpers.MandatoryRedirectErrorDialog(changed or 1, defaults, composer, onConfirm)
    }
}
