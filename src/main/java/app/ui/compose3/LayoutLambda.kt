/*
 * Places one placeable in a placement scope, and kind chooses how the captured offset becomes
 * coordinates. The secondary constructor fixes kind to 3, which, like any kind above 2, takes the
 * last branch.
 */
package app.ui.compose3

import androidx.compose.ui.layout.Placeable.PlacementScope as v0_2
import androidx.compose.ui.layout.Placeable as w0_2

class LayoutLambda(
    val placeable: w0_2,
    val offset: Int,
    val kind: Int
) : Function1<v0_2, Unit> {

    constructor(
        offset: Int,
        placeable: w0_2
    ) : this(placeable, offset, 3)

    override operator fun invoke(place: v0_2) {
        when (kind) {
            0 -> {
                // Integer division truncates toward zero, so an offset of 5 gives -2.
                val adjustedOffset = -offset / 2
                v0_2.h(
                    place,
                    placeable,
                    adjustedOffset - (placeable.a - placeable.V()) / 2,
                    adjustedOffset - (placeable.b - placeable.U()) / 2,
                    null,
                    12
                )
            }
            1 -> v0_2.b(placeable, offset / 2, offset / 2, 0f)
            // In the fallback below, offset 10 and placeable.b 4 give (10 - 4) / 2 = 3.
            2 -> v0_2.d(place, placeable, 0, offset)
            else -> v0_2.d(place, placeable, 0, (offset - placeable.b) / 2)
        }
    }
}
