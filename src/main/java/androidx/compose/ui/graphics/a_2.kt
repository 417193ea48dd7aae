// Hands on to androidx.compose.ui.graphics ColorKt, AndroidPath_androidKt (Path), TransformOriginKt and GraphicsLayerModifierKt; colours are packed Color values.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * Colours cross to Java as the raw bits of Color.value held in a Long, and k, q and t rebuild
 * their colour arguments from those bits before using them.
 */
object a_2 {
    @JvmStatic
    fun b(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(red, green, blue, alpha, colorSpace).value.toLong()

    /** Color(0xAARRGGBB). */
    @JvmStatic
    fun d(color: Long): Long = Color(color).value.toLong()

    @JvmStatic
    fun h(): Path = Path()

    /**
     * Packs the pivot with X's float bits in the high 32 bits and Y's in the low 32, so (0.5f, 0f)
     * gives 0x3F00000000000000.
     */
    @JvmStatic
    fun i(pivotFractionX: Float, pivotFractionY: Float): Long {
        val origin = TransformOrigin(pivotFractionX, pivotFractionY)
        // Without this mask, a negative Y such as -1f has its sign bit set, widens with ones in
        // the high half, and overwrites X's bits in the or.
        return (origin.pivotFractionX.toRawBits().toLong() shl 32) or
            (origin.pivotFractionY.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** color composited over background. */
    @JvmStatic
    fun k(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    /** graphicsLayer(scaleX, scaleY, alpha); bits 0 to 2 of the mask give them their default 1. */
    @JvmStatic
    fun o(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?,
        clip: Boolean, mask: Int,
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX,
        scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha,
        translationX = if (mask and 8 != 0) 0f else translationX,
        shape = if (mask and 0x800 != 0 || shape == null) RectangleShape else shape,
        clip = if (mask and 0x1000 != 0) false else clip,
    )

    @JvmStatic
    fun q(color: Long): Float = Color(color.toULong()).luminance()

    /**
     * toArgb converts the colour to sRGB before packing it into an int.
     */
    @JvmStatic
    fun t(color: Long): Int = Color(color.toULong()).toArgb()
}
