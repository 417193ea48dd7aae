// Restart lambda of ComposeHelpers.MandatoryRedirectErrorDialog (which 2: WatchStatusViews.drawWatchCard): the composition calls it to run the composable again with the same arguments.
package ee

import androidx.compose.runtime.Composer

class ActionComposableRestart(
    private val onConfirm: (() -> Any?)?,
    private val changed: Int,
    private val defaults: Int,
    private val which: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        if (which == 2) {
            // WatchStatusViews.drawWatchCard, whose onClick is the same kind of action.
            app.ui2.WatchStatusViews.drawWatchCard(changed or 1, defaults, composer, onConfirm)
            return
        }
        app.ui.helpers.ComposeHelpers.MandatoryRedirectErrorDialog(changed or 1, defaults, composer, onConfirm)
    }
}
