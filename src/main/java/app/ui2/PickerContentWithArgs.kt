/*
 * Calls AppTheme.PickerContent with picker arguments captured at construction. It is shaped as
 * composable content that takes a composer and change flags, and only the composer comes from the
 * caller. The captured change flags get their lowest bit set before they pass through
 * updateChangedFlags. The captured defaults flags pass through updateChangedFlags unchanged.
 */
package app.ui2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import app.compose.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import theme.AppTheme

class PickerContentWithArgs(
    private val modifier: Modifier,
    private val color: Long,
    private val selectedIndex: Int,
    private val items: List<String>,
    private val visibleCount: Int,
    private val pagerState: PagerState,
    private val textStyle: TextStyle,
    private val contentColor: Long,
    private val enabled: Boolean,
    private val colors: h1.m0,
    private val borderColor: Long,
    private val shape: x.x_2,
    private val onItemSelected: (Int) -> Unit,
    private val changed: Int,
    private val defaultsChanged: Int,
    private val changedValue: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The caller's change flags are not used; this.changed refers to the captured value.
     * changedValue is forwarded as it is, without updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AppTheme.PickerContent(
            modifier,
            color,
            selectedIndex,
            items,
            visibleCount,
            pagerState,
            textStyle,
            contentColor,
            enabled,
            colors,
            borderColor,
            shape,
            onItemSelected,
            composer,
            updateChangedFlags(this.changed or 1),
            updateChangedFlags(defaultsChanged),
            changedValue
        )
    }
}
