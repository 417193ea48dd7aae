/*
 * Places a captured placeable inside a placement scope, with caseIndex choosing the route. Case 3
 * builds a packed x/y offset by hand and places through h0. Cases 7 and 8, case 10 and every other
 * index each delegate to a different scope member at origin 0, 0.
 */
package app.compose.lambdas

import androidx.compose.ui.layout.Placeable.PlacementScope as v0_2
import androidx.compose.ui.layout.Placeable as w0_2
import androidx.compose.ui.unit.LayoutDirection
import app.compose.effects.EffectHelpers
import app.compose.unit.IntOffsets

class LayoutBlockLambda(
    val caseIndex: Int,
    val placeable: w0_2,
) : Function1<v0_2, Unit> {
    override fun invoke(scope: v0_2) {
        val p = placeable
        when (caseIndex) {
            3 -> {
                // Places at the zero offset, mirrored horizontally when the parent is right-to-left.
                val shadowOffset = IntOffsets.ZERO
                if (v0_2.b != LayoutDirection.Ltr && v0_2.a(scope) != 0) {
                    // Mirrored x is a(scope) minus p.a minus the offset's x, read from the upper
                    // 32 bits; with a(scope) 100, p.a 30 and a zero offset, x is 70.
                    val shadowBase = EffectHelpers.packInts(
                        v0_2.a(scope) - p.a - (shadowOffset shr 32).toInt(),
                        IntOffsets.y(shadowOffset),
                    )
                    val apparentOffset = p.e_2
                    val shadowBaseY = IntOffsets.y(shadowBase)
                    // The base and the placeable's e_2 are added component by component, x from
                    // the upper 32 bits and y through IntOffsets.y.
                    p.h0(
                        EffectHelpers.packInts(
                            (shadowBase shr 32).toInt() + (apparentOffset shr 32).toInt(),
                            IntOffsets.y(apparentOffset) + shadowBaseY,
                        ),
                        0f,
                        null,
                    )
                } else {
                    val apparentOffset = p.e_2
                    val shadowOffsetY = IntOffsets.y(shadowOffset)
                    p.h0(
                        EffectHelpers.packInts(
                            (shadowOffset shr 32).toInt() + (apparentOffset shr 32).toInt(),
                            IntOffsets.y(apparentOffset) + shadowOffsetY,
                        ),
                        0f,
                        null,
                    )
                }
            }
            7, 8 -> v0_2.b(p, 0, 0, 0f)
            10 -> v0_2.e(scope, p, 0, 0)
            else -> v0_2.d(scope, p, 0, 0)
        }
    }
}
