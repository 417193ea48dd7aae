/*
 * Calls ApiConstants.SelectorSheet with a modifier, a text field config, a colour, a focus manager
 * and three callbacks, all captured at construction. It is shaped as composable content taking a
 * composer and change flags.
 */
package app.ui2

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.jobs.ApiConstants
import app.ui.model.TextFieldConfig
import androidx.compose.ui.focus.FocusManager

class SelectorSheetContent(
    private val modifier: Modifier,
    private val config: TextFieldConfig,
    private val color: Long,
    private val focus: FocusManager,
    private val onDismiss2: () -> Unit,
    private val onSelect: (Int) -> Unit,
    private val onLongPress: (Any?) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The caller's flags are not passed on. The captured changed value gets its lowest bit set and
     * goes through updateChangedFlags, and defaultFlags is passed unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ApiConstants.SelectorSheet(
            modifier,
            config,
            color,
            focus,
            onDismiss2,
            onSelect,
            onLongPress,
            composer,
            updateChangedFlags(this.changed or 1),
            defaultFlags
        )
    }
}
