/*
 * Sets a graphics layer's shadow elevation, shape, clipping and both shadow colors from values
 * fixed at construction.
 */
package app.compose.graphics

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

import kotlin.jvm.internal.Lambda

class GraphicsLayerLambda(
    @JvmField val scale: Float, @JvmField val shape: Shape, @JvmField val clip: Boolean,
    @JvmField val ambientShadowColor: Long, @JvmField val spotShadowColor: Long
) : Lambda<Unit>(1), (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        // Elevation scales the stored value by the layer's density, so a scale of 4 at density 2.5
        // gives 10 pixels.
        graphicsLayerScope.shadowElevation = graphicsLayerScope.density * scale
        graphicsLayerScope.shape = shape
        graphicsLayerScope.clip = clip
        graphicsLayerScope.ambientShadowColor = ambientShadowColor
        graphicsLayerScope.spotShadowColor = spotShadowColor
    }
}
