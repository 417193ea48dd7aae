/*
 * Wraps a measure scope, packed constraints and two offsets into a three-argument lambda that
 * reports a layout size to the scope and passes the placement block along.
 */
package app.ui.compose

import androidx.compose.ui.layout.MeasureResult
import app.database.ResultUtils
import androidx.compose.ui.layout.MeasureScope as MeasureScopeImpl
import kotlin.jvm.internal.Lambda

// Lays out content with its size grown by the offsets and clamped to the constraints.
class PlacementLambda(
    val measureScope: MeasureScopeImpl,
    val constraints : Long, val xOffset : Int, val yOffset : Int,
    val kind: Int
) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Adds xOffset to width and yOffset to height, passes each sum with the packed constraints to
     * constrainWidth or constrainHeight, and calls layout with an empty alignment-line map. For
     * width 100 and xOffset 16, constrainWidth receives 116.
     */
    fun placeWith(
        width: Int,
        height: Int,
        placement: Function1<Any?, Unit>,
    ): MeasureResult {
        // Kinds 0, 1 and every other value take the same steps.
        return when (kind) {
            0 -> {
                measureScope.layout(
                    ResultUtils.constrainWidth(
                        width + xOffset,
                        constraints
                    ),
                    ResultUtils.constrainHeight(
                        height + yOffset, constraints
                    ),
                    emptyMap(),
                    placement
                )
            }

            1 -> {
                measureScope.layout(
                    ResultUtils.constrainWidth(
                        width + this.xOffset,
                        this.constraints
                    ),
                    ResultUtils.constrainHeight(
                        height + this.yOffset, this.constraints
                    ),
                    emptyMap(),
                    placement
                )
            }

            else -> {
                measureScope.layout(
                    ResultUtils.constrainWidth(
                        width + this.xOffset,
                        this.constraints
                    ),
                    ResultUtils.constrainHeight(
                        height + this.yOffset, this.constraints
                    ),
                    emptyMap(),
                    placement
                )
            }
        }
    }

    /**
     * Expects two Numbers and a one-argument placement block; other types throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return placeWith((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as Function1<Any?, Unit>)
    }
}
