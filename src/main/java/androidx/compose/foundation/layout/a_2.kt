// Hands on to androidx.compose.foundation.layout PaddingKt, SpacerKt, AspectRatioKt, IntrinsicKt and WindowInsetsPadding_androidKt; sizes in dp.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Each Number overload converts its size with toFloat into Dp, so an Int 16 and a Double 16.0 both
 * become Dp(16f); each Dp overload passes its value on as it is.
 */
object a_2 {
    /** PaddingValues(all). */
    @JvmStatic
    fun c(all: Number): PaddingValues = PaddingValues(Dp(all.toFloat()))

    @JvmStatic
    fun c(all: Dp): PaddingValues = PaddingValues(all)

    /** Spacer(modifier), emitted into the caller's composer. */
    @JvmStatic
    fun d(modifier: Modifier, composer: Composer, changed: Int) {
        // Spacer can run only inside a composition, so it is wrapped in a composable lambda and
        // called with the caller's composer; the cast works because a composable () -> Unit is
        // compiled as a function taking the composer and a changed int, and 0 is passed as that
        // int.
        val content: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun f(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /**
     * Sets the height from the content's minimum or maximum intrinsic height, as chosen by
     * intrinsicSize.
     */
    @JvmStatic
    fun k(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)

    /**
     * Adds padding equal to the navigation bar insets.
     */
    @JvmStatic
    fun l(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    @JvmStatic
    fun o(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /**
     * For example p(modifier, 8) pads all four sides by 8 dp.
     */
    @JvmStatic
    fun p(modifier: Modifier, all: Number): Modifier = modifier.padding(Dp(all.toFloat()))

    @JvmStatic
    fun p(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    /**
     * Pads start and end by horizontal and top and bottom by vertical, so q(m, 12, 4) gives 12 dp
     * at the sides and 4 dp above and below.
     */
    @JvmStatic
    fun q(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(Dp(horizontal.toFloat()), Dp(vertical.toFloat()))

    /** padding(horizontal, vertical); bit 0 of mask leaves horizontal at 0, bit 1 vertical. */
    @JvmStatic
    fun r(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(
            Dp(if (mask and 1 != 0) 0f else horizontal.toFloat()),
            Dp(if (mask and 2 != 0) 0f else vertical.toFloat()),
        )

    /** padding(start, top, end, bottom); bits 0 to 3 of mask leave the matching side at 0. */
    @JvmStatic
    fun t(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(
            Dp(if (mask and 1 != 0) 0f else start.toFloat()),
            Dp(if (mask and 2 != 0) 0f else top.toFloat()),
            Dp(if (mask and 4 != 0) 0f else end.toFloat()),
            Dp(if (mask and 8 != 0) 0f else bottom.toFloat()),
        )

    /**
     * Adds padding equal to the status and navigation bar insets together.
     */
    @JvmStatic
    fun w(modifier: Modifier): Modifier = modifier.systemBarsPadding()

    /**
     * Sets the width from the content's minimum or maximum intrinsic width.
     */
    @JvmStatic
    fun A(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.width(intrinsicSize)
}
