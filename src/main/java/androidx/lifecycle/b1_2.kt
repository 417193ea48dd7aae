// Stands for an R8-merged holder: hands on to androidx.compose.ui.graphics.Brush (solid colour and
// gradients, with the default tile mode) and applies text-field edit commands as
// androidx.compose.foundation's TextFieldDelegate does.
package androidx.lifecycle

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

object b1_2 {
    /** A brush of one colour. */
    @JvmStatic
    fun e(color: Color): Brush = SolidColor(color)

    /** The colours spread evenly from left to right. */
    @JvmStatic
    fun e(colors: List<*>): Brush = Brush.horizontalGradient(colors.map { it as Color })

    /** The colour stops (offset, colour) from top to bottom. */
    @JvmStatic
    fun f(colorStops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*colorStops)

    /** The colours spread evenly from top to bottom. */
    @JvmStatic
    fun l(colors: List<*>): Brush = Brush.verticalGradient(colors.map { it as Color })

    /**
     * Applies the edit commands to the field's buffer, tells the input session the new value, then
     * hands the value to onValueChange.
     */
    @JvmStatic
    fun i(
        ops: List<EditCommand>, editProcessor: EditProcessor, onValueChange: (TextFieldValue) -> Unit,
        session: TextInputSession?,
    ) {
        val newValue = editProcessor.apply(ops)
        session?.updateState(null, newValue)
        onValueChange(newValue)
    }
}
