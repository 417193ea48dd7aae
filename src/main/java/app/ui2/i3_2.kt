// Restart lambda of the status labels of WatchStatusViews (which: 0 drawConnectingLabel, 1
// drawNotConnectedLabel): the composition calls it to run the composable again with the same arguments.
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class i3_2(
    private val modifier: Modifier?,
    private val textStyle: TextStyle?,
    private val changed: Int,
    private val defaults: Int,
    private val which: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        if (which == 0) {
            WatchStatusViews.drawConnectingLabel(modifier, textStyle, composer, changed or 1, defaults)
        } else {
            WatchStatusViews.drawNotConnectedLabel(modifier, textStyle, composer, changed or 1, defaults)
        }
    }
}
