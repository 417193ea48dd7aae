// Restart lambda of ComposeHelpers.NumberSelector: the composition calls it to run the composable again with the same arguments.
package activitydetail

import androidx.compose.runtime.Composer

class NumberSelectorRestart(
    private val title: String,
    private val values: List<Any?>?,
    private val value: Int,
    private val onSelect: ((Any?) -> Any?)?,
    private val onBack: (() -> Any?)?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        app.ui.helpers.ComposeHelpers.NumberSelector(title, values, value, onSelect, onBack, composer, changed or 1, defaults)
    }
}
