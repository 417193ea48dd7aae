/*
 * Draws one text-plus-action row: kind 0 uses WidgetComposables.WatchNameRow, and any other kind
 * uses AppTheme.dialogText. Both get the same text, callback and flags.
 */
package app.mywatch

import theme.AppTheme
import app.alarm.ui.WidgetComposables

class ParameterizedScreenContent(
    val text: String,
    val onAction: () -> Unit,
    val flags: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * A non-Composer comp or a non-Number changed throws ClassCastException.
     */
    override fun invoke(comp: Any?, changed: Any?): Any? {
        Content(comp as androidx.compose.runtime.Composer, (changed as Number).toInt())
        return Unit
    }

    fun Content(composer: androidx.compose.runtime.Composer, changed: Int) {
        // flags or 1 sets the lowest bit before the value reaches B0, e.g. 6 becomes 7 while 7
        // stays 7.
        when (kind) {
            0 -> WidgetComposables.WatchNameRow(
                text,
                onAction,
                composer,
                sa.a_2.B0(flags or 1),
            )
            else -> AppTheme.dialogText(
                text,
                onAction,
                composer,
                sa.a_2.B0(flags or 1),
            )
        }
    }
}
