/*
 * Computes a horizontal pixel offset from the pager state of snappingLayout, mapping page indices
 * through indexMapping and clamping to the item range.
 */
package ui.render

import app.jobs.ApiConstants
import ui.geometry.OffsetMath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class FractionOffsetLambda(
    val indexMapping: Function1<Int, Int>,
    val snappingLayout: AnimatedScope,
    val itemCount: Int,
    val itemSize: Int,
    val gapSize: Int,
) : Function1<Density, IntOffset> {
    // Horizontal offset follows the current index plus the scrolled fraction towards the next one.
    override fun invoke(density: Density): IntOffset {
        val rep = snappingLayout.pageState
        val current = indexMapping(rep.currentIndex())
        val fraction = rep.offsetFraction()
        val step = (indexMapping(rep.currentIndex() + Math.signum(fraction).toInt()) - current).toFloat()
        // E.g. mapped current 2, step 1 and fraction 0.25 give position 2.25; itemSize 40 and
        // gapSize 8 then give x 108.
        val position = ApiConstants.clamp(Math.abs(fraction) * step + current, 0f,
            (itemCount - 1).coerceAtLeast(0).toFloat())
        return IntOffset(OffsetMath.pack(((itemSize + gapSize) * position).toInt(), 0))
    }
}
