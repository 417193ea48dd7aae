/*
 * Calls AppTheme.WheelPicker with arguments captured at construction, including the itemContent
 * slot that draws each entry. It is shaped as composable content taking a composer and change
 * flags, and only the composer comes from the caller.
 */
package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import app.compose.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import theme.AppTheme

class PickerContentWithState(
    private val modifier: Modifier,
    private val contentColor: Long,
    private val itemHeight: Int,
    private val visibleItems: Int,
    private val pagerState: PagerState,
    private val index: Int,
    private val enabled: Boolean,
    private val colors: h1.m0,
    private val textColor: Long,
    private val shape: x.x_2,
    private val onValueChange: (Int) -> Unit,
    private val itemContent: (BoxScope, Int, Int, Composer, Int) -> Unit,
    private val changed: Int,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The captured changed value gets its lowest bit set and then goes through updateChangedFlags.
     * changedFlags also goes through updateChangedFlags, while defaultFlags is passed as it is.
     * The caller's own flags argument is not forwarded.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AppTheme.WheelPicker(
            modifier,
            contentColor,
            itemHeight,
            visibleItems,
            pagerState,
            index,
            enabled,
            colors,
            textColor,
            shape,
            onValueChange,
            itemContent,
            composer,
            updateChangedFlags(this.changed or 1),
            updateChangedFlags(changedFlags),
            defaultFlags
        )
    }
}
