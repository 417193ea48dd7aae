// Hands on to androidx.compose.ui.draw ClipKt (clipToBounds), DrawModifierKt (drawBehind, drawWithContent), AlphaKt and ShadowKt.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Each member adds one drawing effect to a modifier chain for Java callers; only h starts a fresh
 * chain instead of extending the one passed in.
 */
object a_2 {
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.clipToBounds()

    @JvmStatic
    fun d(modifier: Modifier, onDraw: (DrawScope) -> Unit): Modifier = modifier.drawBehind(onDraw)

    /**
     * The content is drawn only if onDraw calls drawContent on its scope.
     */
    @JvmStatic
    fun f(modifier: Modifier, onDraw: (ContentDrawScope) -> Unit): Modifier = modifier.drawWithContent(onDraw)

    /** Modifier.alpha(alpha), on a fresh modifier chain. */
    @JvmStatic
    fun h(alpha: Float): Modifier = Modifier.alpha(alpha)

    /**
     * Any Number is accepted as the elevation in dp, so an Integer 4 becomes 4.dp; both colours
     * arrive as raw packed Color bits.
     */
    @JvmStatic
    fun i(modifier: Modifier, elevation: Number, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
        modifier.shadow(Dp(elevation.toFloat()), shape, clip, Color(ambientColor.toULong()), Color(spotColor.toULong()))
}
