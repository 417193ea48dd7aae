/*
 * Captures every argument of the themed date-picker content so it can run later as a composable
 * two-argument function. invoke ignores the changed value it receives and passes on the stored
 * words instead; only flags is altered, with its lowest bit set (e.g. 0 becomes 1) before the
 * update.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import theme.AppTheme
import java.util.Calendar
import app.compose.ComposeUtils
import app.ui.compose3.DatePickerColors

internal class DatePickerContentLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val calendar: Calendar,
    val startColor: Long,
    val textStyle: TextStyle,
    val contentColor: Long,
    val shape: Shape,
    val backgroundColor: Long,
    val colors: DatePickerColors,
    val onChanged: Function3<Int, Int, Int, Unit>,
    val flags: Int,
    val flags2: Int,
) : Function2<Composer, Int, Unit>  {

    override fun invoke(composer: Composer, changed: Int) {
        // Arguments keep the constructor's order, with composer inserted just before the two flag
        // words.
        AppTheme.DatePickerContent(
            this.modifier,
            this.enabled,
            this.calendar,
            this.startColor,
            this.textStyle,
            this.contentColor,
            this.shape,
            this.backgroundColor,
            this.colors,
            this.onChanged,
            composer,
            ComposeUtils.updateChangedFlags(this.flags or 1),
            this.flags2
        )
    }
}
