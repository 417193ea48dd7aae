// Hands on to androidx.compose.foundation.layout.Arrangement: the arrangements Row and Column use when
// none is given (Arrangement.Start and Arrangement.Top).
package app.layout

import androidx.compose.foundation.layout.Arrangement

object SheetDefaults {
    /** Row's default arrangement: children packed at the start. */
    @JvmField
    val horizontalArrangement: Arrangement.Horizontal = Arrangement.Start

    /** Column's default arrangement: children packed at the top. */
    @JvmField
    val verticalArrangement: Arrangement.Vertical = Arrangement.Top
}
