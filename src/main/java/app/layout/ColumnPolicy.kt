/*
 * Gets a Column's measure policy by running the composable columnMeasurePolicy against a Composer
 * the caller supplies; the suppressions let the file reach members Kotlin visibility would
 * otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The measure policy of a Column, for code that drives the composer itself. */
object ColumnPolicy {

    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = { columnMeasurePolicy(arrangement, alignment) }
        // A composable lambda compiles to a function of the composer and a changed-flags int, so
        // this cast invokes it directly; 0 passes no flags.
        return (policy as (Composer, Int) -> MeasurePolicy)(composer, 0)
    }
}
