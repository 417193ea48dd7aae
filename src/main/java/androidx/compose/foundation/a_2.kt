// Hands on to androidx.compose.foundation BorderStrokeKt, CanvasKt, ImageKt, BackgroundKt, BorderKt, ClickableKt, DarkThemeKt, OverscrollKt and ScrollKt; sizes in dp, colours packed.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

object a_2 {
    /** BorderStroke(width, color). */
    @JvmStatic
    fun a(color: Long, width: Number): BorderStroke = BorderStroke(Dp(width.toFloat()), Color(color.toULong()))

    /** Canvas(modifier, onDraw), emitted into the caller's composer. */
    @JvmStatic
    fun b(modifier: Modifier, onDraw: (DrawScope) -> Unit, composer: Composer, changed: Int) {
        run(composer) { Canvas(modifier, onDraw) }
    }

    /** Image(painter, ...); bits 2 to 6 of the mask give modifier, alignment, contentScale, alpha, colorFilter their defaults. */
    @JvmStatic
    fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        run(composer) {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults and 0x4 != 0 || modifier == null) Modifier else modifier,
                alignment = if (defaults and 0x8 != 0 || alignment == null) Alignment.Center else alignment,
                contentScale = if (defaults and 0x10 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (defaults and 0x20 != 0) DefaultAlpha else alpha,
                colorFilter = if (defaults and 0x40 != 0) null else colorFilter,
            )
        }
    }

    /** background(brush, shape); bit 1 of the mask keeps the rectangle shape. */
    @JvmStatic
    fun e(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    @JvmStatic
    fun f(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun g(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    @JvmStatic
    fun h(modifier: Modifier, width: Number, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width.toFloat()), Color(color.toULong()), shape)

    /** border(width, brush, shape), with the width first as the callers pass it. */
    @JvmStatic
    fun i(width: Number, modifier: Modifier, brush: Brush, shape: Shape): Modifier =
        modifier.border(Dp(width.toFloat()), brush, shape)

    @JvmStatic
    @JvmName("k")
    fun k(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Role?, onClick: () -> Unit,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

    /** clickable(enabled, onClick); bit 0 of the mask keeps it enabled. */
    @JvmStatic
    fun m(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClick = onClick)

    /** isSystemInDarkTheme(), read through the caller's composer. */
    @JvmStatic
    fun o(composer: Composer): Boolean {
        var dark = false
        run(composer) { dark = isSystemInDarkTheme() }
        return dark
    }

    /** overscroll(effect); the effect is taken as Any so that callers need no opt-in to the experimental type. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun p(modifier: Modifier, overscrollEffect: Any): Modifier = modifier.overscroll(overscrollEffect as OverscrollEffect)

    /** rememberScrollState(), remembered in the caller's composer. */
    @JvmStatic
    fun q(composer: Composer): ScrollState {
        var state: ScrollState? = null
        run(composer) { state = rememberScrollState() }
        return state!!
    }

    @Composable
    @JvmStatic
    fun q(): ScrollState = rememberScrollState()

    /**
     * A packed CornerRadius (x in the high 32 bits, y in the low ones, as float bits) made smaller by
     * value on both axes, never below zero, as a border's inner corners.
     */
    @JvmStatic
    fun r(cornerRadius: Long, value: Float): Long {
        val x = maxOf(0f, Float.fromBits((cornerRadius ushr 32).toInt()) - value)
        val y = maxOf(0f, Float.fromBits((cornerRadius and 0xFFFFFFFFL).toInt()) - value)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun s(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    private fun run(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Modifier.clickable for an onClick whose result is ignored (callers that hold it as () -> Any?). */
    @JvmStatic
    @JvmName("mAnyResult")
    fun m(modifier: Modifier, enabled: Boolean, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClick = { onClick() })
}
