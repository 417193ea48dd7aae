/*
 * Calls ScreenComposables.SettingsSection with a label, colours, a text style, a shape, a painter
 * stored as colors, a modifier, an enabled flag and a click callback, all captured at
 * construction. It is shaped as composable content taking a composer and change flags.
 */
package app.ui2

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.screens.ScreenComposables

class SettingsSectionContent(
    private val label: String,
    private val color: Long,
    private val backgroundColor: Long,
    private val textStyle: TextStyle,
    private val shape: h1.n_2,
    private val colors: androidx.compose.ui.graphics.painter.Painter,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultsChanged: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the composer comes from the caller. The captured changed value gets its lowest bit set
     * before updateChangedFlags, and defaultsChanged is forwarded as it is.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ScreenComposables.SettingsSection(
            label,
            color,
            backgroundColor,
            textStyle,
            shape,
            colors,
            modifier,
            enabled,
            onClick,
            composer,
            updateChangedFlags(this.changed or 1),
            defaultsChanged
        )
    }
}
