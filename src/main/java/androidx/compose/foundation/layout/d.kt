// Hands on to androidx.compose.foundation.layout.SizeKt (fillMax*, height, width, size, defaultMinSize, wrapContent*); sizes in dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Each Number size becomes Dp through toFloat, so i(m, 48) and i(m, Dp(48f)) give the same 48 dp
 * height.
 */
object d {
    /** defaultMinSize(minWidth, minHeight); bit 0 of mask keeps minWidth unspecified, bit 1 minHeight. */
    @JvmStatic
    fun b(modifier: Modifier, minWidth: Number, minHeight: Number, mask: Int): Modifier =
        modifier.defaultMinSize(
            if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth.toFloat()),
            if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight.toFloat()),
        )

    /**
     * Fills a fraction of the maximum incoming height; 0.5 takes half of it.
     */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /**
     * The fraction is 1, so the full maximum height is used.
     */
    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    /**
     * Fills the given fraction of both the maximum width and the maximum height.
     */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /**
     * Fills all of the available width and height.
     */
    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /**
     * Fills a fraction of the maximum width; 0.25 takes a quarter of it.
     */
    @JvmStatic
    fun g(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun h(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /**
     * Sets the preferred height; the incoming constraints can still narrow it.
     */
    @JvmStatic
    fun i(modifier: Modifier, height: Number): Modifier = modifier.height(Dp(height.toFloat()))

    @JvmStatic
    fun i(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    /**
     * Sets the same preferred size on both axes, so q(m, 24) gives a 24 by 24 dp box.
     */
    @JvmStatic
    fun q(modifier: Modifier, size: Number): Modifier = modifier.size(Dp(size.toFloat()))

    @JvmStatic
    fun q(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    /**
     * Width and height are set separately, so r(m, 40, 20) gives 40 dp wide by 20 dp high.
     */
    @JvmStatic
    fun r(modifier: Modifier, width: Number, height: Number): Modifier =
        modifier.size(Dp(width.toFloat()), Dp(height.toFloat()))

    /**
     * Sets the preferred width; the incoming constraints can still narrow it.
     */
    @JvmStatic
    fun t(modifier: Modifier, width: Number): Modifier = modifier.width(Dp(width.toFloat()))

    @JvmStatic
    fun t(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    /** wrapContentSize(align); bit 0 of mask keeps the default Center alignment. */
    @JvmStatic
    fun x(modifier: Modifier, align: androidx.compose.ui.Alignment?, mask: Int): Modifier =
        if (mask and 1 != 0 || align == null) modifier.wrapContentSize() else modifier.wrapContentSize(align)

    /** wrapContentWidth(align); bit 0 of mask keeps the default CenterHorizontally alignment. */
    @JvmStatic
    fun y(modifier: Modifier, align: androidx.compose.ui.Alignment.Horizontal?, mask: Int): Modifier =
        if (mask and 1 != 0 || align == null) modifier.wrapContentWidth() else modifier.wrapContentWidth(align)
}
