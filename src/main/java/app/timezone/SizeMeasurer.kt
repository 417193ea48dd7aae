/*
 * Records, once per layout node, either the node's horizontal position inside its parent or its
 * width, in dp, into a shared MutableState. It then refreshes a second shared state from
 * maxDimension over three states. An instance is itself a (LayoutCoordinates) -> Unit, so it can
 * be passed straight to onGloballyPositioned, and each callback runs through invoke into
 * measureSizes.
 */
package app.timezone

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class SizeMeasurer(
    private val density: Density,
    private val initialHeight: MutableState<Dp>,
    private val rowheightDp: MutableState<Dp>,
    private val initialOffset: MutableState<Dp>,
    private val rowheightDpCopy: MutableState<Dp>,
    private val widgetState: Int,
) : (LayoutCoordinates) -> Unit {

    /**
     * widgetState picks what is measured: 1 takes the node's width, while 0 and every other value
     * take its x position in the parent. Apart from that, the branches differ only in the order of
     * the arguments passed to maxDimension.
     */
    private fun measureSizes(coordinates: LayoutCoordinates) {
        when (widgetState) {
            0 -> {
                // A NaN value marks initialHeight as not yet measured, so later layout passes
                // leave it alone. A state that starts as a real number is never written here.
                if (initialHeight.value.value.isNaN()) {
                    val parentCoordinates = coordinates.parentLayoutCoordinates
                    val destinationOffset = with(density) {
                        // With no parent, the position falls back to Offset.Zero, so 0 dp is
                        // recorded.
                        parentCoordinates?.localPositionOf(coordinates, Offset.Zero) ?: Offset.Zero
                    }
                    // Converts pixels to dp with the given density, so x = 64 px at density 2
                    // becomes 32 dp.
                    initialHeight.value = with(density) { destinationOffset.x.toDp() }
                    // Other measurers may not have run yet, so their states can still be NaN when
                    // they reach maxDimension here.
                    rowheightDpCopy.value = maxDimension(
                        rowheightDp.value.value,
                        initialHeight.value.value,
                        initialOffset.value.value
                    ).dp
                }
            }

            1 -> {
                if (initialHeight.value.value.isNaN()) {
                    // Only the width is taken; the node's position is ignored in this branch.
                    initialHeight.value = density.run { coordinates.size.width.toDp() }
                    rowheightDpCopy.value = maxDimension(
                        initialHeight.value.value,
                        rowheightDp.value.value,
                        initialOffset.value.value
                    ).dp
                }
            }

            else -> {
                if (initialHeight.value.value.isNaN()) {
                    val parentCoordinates = coordinates.parentLayoutCoordinates
                    val destinationOffset = with(density) {
                        parentCoordinates?.localPositionOf(coordinates, Offset.Zero) ?: Offset.Zero
                    }
                    initialHeight.value = with(density) { destinationOffset.x.toDp() }
                    rowheightDpCopy.value = maxDimension(
                        rowheightDp.value.value,
                        initialOffset.value.value,
                        initialHeight.value.value
                    ).dp
                }
            }
        }
    }

    /**
     * Called by Compose after each global layout pass, but the NaN guards limit the real work to
     * the first pass with a result.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        measureSizes(coordinates)
    }
}
