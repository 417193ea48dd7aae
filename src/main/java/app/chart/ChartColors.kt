package app.chart

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color is a value class: Java holds it packed in a Long and cannot box it or call its
 * members itself. These hand on to Color for the chart's Java composables.
 */
internal object ChartColors {

    /** The packed color boxed as a Color, for remember keys and brush color lists. */
    @JvmStatic
    fun box(value: Long): Any = Color(value.toULong())

    /** The color with its alpha replaced (Color.copy(alpha = alpha)), packed. */
    @JvmStatic
    fun withAlpha(color: Any, alpha: Float): Long = (color as Color).copy(alpha = alpha).value.toLong()
}
