/*
 * Sizes a square canvas to the smaller of the available width and height. It then hands that
 * square to SegmentBarDrawer, which draws the arcs using the shared offset and stroke width.
 */
package app.stats

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import kotlin.jvm.internal.Ref
import kotlin.math.min

class SegmentedBarLayout(
    private val values: List<Float>,
    private val colors: List<Color>,
    private val xOffset: Ref.FloatRef,
    private val strokeWidth: Float
) {
    @Composable
    fun BoxWithConstraintsScope.content() {
        // Constraints are in pixels, so 400 by 300 gives a 300-pixel square.
        val barSize = min(this.constraints.maxWidth, this.constraints.maxHeight)

        val size = Size(barSize.toFloat(), barSize.toFloat())

        // The modifier needs dp, so the pixel size is converted here, while the Size given to the
        // drawer stays in pixels.
        Canvas(modifier = Modifier.size(with(LocalDensity.current) { barSize.toDp() })) {
            SegmentBarDrawer(
                values = values, colors = colors,
                xOffset = xOffset, barSize = size,
                strokeWidth = strokeWidth
            ).run { drawBars() }
        }
    }
}
