// Compose PathEffect helpers (androidx.compose.ui.graphics.PathEffect.Companion) under the names the
// decompiled drawing code calls: S chains two effects, T makes dashes.
package cd

import androidx.compose.ui.graphics.PathEffect

object j_2 {
    /** PathEffect.chainPathEffect(outer, inner): inner is applied first, then outer. */
    @JvmStatic
    fun S(outer: PathEffect, inner: PathEffect): PathEffect = PathEffect.chainPathEffect(outer, inner)

    /** PathEffect.dashPathEffect(intervals, phase): on/off lengths, started [phase] into the pattern. */
    @JvmStatic
    fun T(phase: Float, intervals: FloatArray): PathEffect = PathEffect.dashPathEffect(intervals, phase)
}
