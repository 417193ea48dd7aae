// The alarm edit screen's theme names: the app's palette and text styles (theme.AppTheme) under the
// roles that screen asks for.
package ui

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import theme.AppTheme

/** Colours by the role they play on the screen; each is one of the app palette's tones. */
@Immutable
class SWatchColors internal constructor() {
    val backgroundModalColor: Color get() = AppTheme.colors.sheetBackground
    val scrim: Color get() = AppTheme.colors.scrim
    val typeHighEmphasis: Color get() = AppTheme.colors.textPrimary
    val typeMediumEmphasis: Color get() = AppTheme.colors.textSecondary
    val divider: Color get() = AppTheme.colors.divider
    val switchCheckedTrack: Color get() = AppTheme.colors.primary
    val switchUncheckedThumb: Color get() = AppTheme.colors.cardBackground
    val switchUncheckedTrack: Color get() = AppTheme.colors.disabled
    val actionBtnDanger: Color get() = AppTheme.colors.destructive
    val actionBtnStandardText: Color get() = AppTheme.colors.actionText
}

/** Text styles by role (the app's body and caption styles). */
@Immutable
class SWatchTypography internal constructor() {
    val body1: TextStyle get() = AppTheme.typography.body
    val body2: TextStyle get() = AppTheme.typography.caption
}

object SWatchTheme {
    val colors: SWatchColors = SWatchColors()
    val typography: SWatchTypography = SWatchTypography()
}
