// Hands on to androidx.compose.foundation.layout.Arrangement (its constants and spacedBy).
package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Letters follow Arrangement's declaration order: Start End Top Bottom Center SpaceEvenly SpaceBetween SpaceAround. */
object k_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
