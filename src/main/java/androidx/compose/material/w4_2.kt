// Hands on to androidx.compose.material.ProgressIndicatorKt (indeterminate CircularProgressIndicator, determinate LinearProgressIndicator).
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/** The callers pass the arguments in this order; a set bit i of the mask gives Compose's parameter i its default. */
object w4_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap). */
    @JvmStatic
    fun a(
        strokeWidth: Number, strokeCap: Int, changed: Int, defaults: Int, color: Long, backgroundColor: Long,
        composer: Composer, modifier: Modifier?,
    ) {
        // With no progress value the circular indicator spins without end. The mask bits are 0x1
        // modifier, 0x2 colour (theme primary), 0x4 stroke width, 0x8 background (transparent) and
        // 0x10 cap (Square). For example defaults 0x6 keeps the given modifier, background and cap
        // but uses the primary colour and the default stroke width.
        run(composer) {
            CircularProgressIndicator(
                modifier = if (defaults and 0x1 != 0 || modifier == null) Modifier else modifier,
                color = if (defaults and 0x2 != 0) MaterialTheme.colors.primary else Color(color.toULong()),
                strokeWidth = if (defaults and 0x4 != 0) ProgressIndicatorDefaults.StrokeWidth else Dp(strokeWidth.toFloat()),
                backgroundColor = if (defaults and 0x8 != 0) Color.Transparent else Color(backgroundColor.toULong()),
                strokeCap = if (defaults and 0x10 != 0) StrokeCap.Square else strokeCap(strokeCap),
            )
        }
    }

    /** LinearProgressIndicator(progress, modifier, color, backgroundColor, strokeCap). */
    @JvmStatic
    fun c(
        progress: Float, strokeCap: Int, changed: Int, defaults: Int, color: Long, backgroundColor: Long,
        composer: Composer, modifier: Modifier?,
    ) {
        // Progress is parameter 0 here, so the bits shift along by one: 0x2 modifier, 0x4 colour,
        // 0x8 background and 0x10 cap (Butt).
        run(composer) {
            // The bar colour is worked out first because, when bit 0x8 is set, the default
            // background is that same colour at IndicatorBackgroundOpacity alpha.
            val barColor = if (defaults and 0x4 != 0) MaterialTheme.colors.primary else Color(color.toULong())
            // Progress has no default bit and is always passed as given, with 0f shown as empty
            // and 1f as full.
            LinearProgressIndicator(
                progress = progress,
                modifier = if (defaults and 0x2 != 0 || modifier == null) Modifier else modifier,
                color = barColor,
                backgroundColor = if (defaults and 0x8 != 0) barColor.copy(alpha = ProgressIndicatorDefaults.IndicatorBackgroundOpacity)
                else Color(backgroundColor.toULong()),
                strokeCap = if (defaults and 0x10 != 0) StrokeCap.Butt else strokeCap(strokeCap),
            )
        }
    }

    /** StrokeCap by its value: 0 Butt, 1 Round, 2 Square. */
    private fun strokeCap(value: Int): StrokeCap = when (value) {
        // Each Int other than 1 or 2, negative values included, gives Butt.
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }

    /**
     * Calls the composable lambda with the caller's composer and 0 as its changed int, so both
     * indicators are emitted into the calling composition.
     */
    private fun run(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
