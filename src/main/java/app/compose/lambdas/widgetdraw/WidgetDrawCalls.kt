package app.compose.lambdas.widgetdraw

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// The drawing calls app.compose.lambdas.WidgetDrawLambda makes under its own short names, each
// handing on to the Compose graphics API. The DrawScope.Companion functions take the arguments of
// the library's `$default` bridges: a packed colour, placeholders for defaulted arguments, and a
// mask whose set bits select the library default for that argument.

/** A State read for its value only (the rotation of the rotating outline). */
typealias ObservableState = State<*>

/** The boxed Color of a packed colour value (a Color's `value` bits). */
fun ColorValue(packed: Long): Color = Color(packed.toULong())

object ListFactory {
    fun <T> listOf(vararg elements: T): List<T> = elements.toList()
}

object FloatPairs {
    fun cornerRadius(x: Float, y: Float): CornerRadius = CornerRadius(x, y)

    fun offset(x: Float, y: Float): Offset = Offset(x, y)
}

object SizePacking {
    fun size(width: Float, height: Float): Size = Size(width, height)
}

object PackedSizes {
    fun width(size: Size): Float = size.width

    fun height(size: Size): Float = size.height
}

/** The tile mode a gradient brush gets when none is given. */
object GradientDefaults {
    val defaultMode: TileMode = TileMode.Clamp
}

/** Gradient brushes over a list of colours, running left to right across the drawing area. */
object GradientBrushes {
    @Suppress("UNCHECKED_CAST")
    fun e(colors: List<*>): Brush = Brush.horizontalGradient(colors as List<Color>, tileMode = GradientDefaults.defaultMode)

    fun l(colors: List<Color>): Brush = Brush.horizontalGradient(colors, tileMode = GradientDefaults.defaultMode)
}

/** dp to pixels in this density. */
fun Density.b0(dp: Int): Float = dp.dp.toPx()

fun Density.b0(dp: Float): Float = dp.dp.toPx()

/** The size of the current drawing area. */
fun DrawScope.i(): Size = size

/** The centre of the current drawing area. */
fun DrawScope.t0(): Offset = center

/** Draws the content of the node this scope draws for. */
fun ContentDrawScope.a() = drawContent()

/** The plain DrawScope behind a content draw scope. */
val ContentDrawScope.a: DrawScope
    get() = this

fun DrawContext.currentSize(): Size = size

fun DrawContext.setSize(newSize: Size) {
    size = newSize
}

fun DrawContext.canvas(): Canvas = canvas

/** Rotates by degrees around pivot (the arguments of DrawTransform.rotate, pivot first). */
fun DrawTransform.rotate(pivot: Offset, degrees: Float) = rotate(degrees, pivot)

/** Stroke(width, miter, cap, join, pathEffect) with a cap and join given by their ordinals. */
operator fun Stroke.Companion.invoke(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int): Stroke =
    Stroke(
        width = if (mask and 1 != 0) 0.0f else width,
        miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) Stroke.DefaultCap else strokeCap(cap),
        join = if (mask and 8 != 0) Stroke.DefaultJoin else strokeJoin(join),
        pathEffect = if (mask and 16 != 0) null else pathEffect,
    )

private fun strokeCap(ordinal: Int): StrokeCap = when (ordinal) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

private fun strokeJoin(ordinal: Int): StrokeJoin = when (ordinal) {
    1 -> StrokeJoin.Round
    2 -> StrokeJoin.Bevel
    else -> StrokeJoin.Miter
}

private val blendModes = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
    BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
    BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
    BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
    BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
)

private fun blendMode(ordinal: Int): BlendMode = blendModes.getOrElse(ordinal) { DrawScope.DefaultBlendMode }

private fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

private fun unpackSize(packed: Long): Size =
    Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** drawRoundRect(color, topLeft, size, cornerRadius, style); mask bits: 2 topLeft, 4 size, 8 cornerRadius, 16 style. */
fun DrawScope.Companion.s0(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: CornerRadius, style: DrawStyle, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else unpackOffset(topLeft)
    val areaSize = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else unpackSize(size)
    scope.drawRoundRect(
        color = ColorValue(color),
        topLeft = origin,
        size = areaSize,
        cornerRadius = if (mask and 8 != 0) CornerRadius.Zero else cornerRadius,
        style = style,
    )
}

/** drawCircle(color, radius, center, style, blendMode); mask bits: 2 radius, 4 center, 16 style, 64 blendMode. */
fun DrawScope.Companion.s(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle, blendMode: Int, mask: Int) {
    scope.drawCircle(
        color = ColorValue(color),
        radius = if (mask and 2 != 0) scope.size.minDimension / 2.0f else radius,
        center = if (mask and 4 != 0) scope.center else unpackOffset(center),
        style = style,
        blendMode = if (mask and 64 != 0) DrawScope.DefaultBlendMode else blendMode(blendMode),
    )
}

/**
 * drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, alpha, style); mask bits:
 * 16 topLeft, 32 size, 64 alpha.
 */
fun DrawScope.Companion.D0(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle, mask: Int) {
    val origin = if (mask and 16 != 0) Offset.Zero else topLeft
    scope.drawArc(
        color = ColorValue(color),
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = origin,
        size = if (mask and 32 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size,
        alpha = if (mask and 64 != 0) 1.0f else alpha,
        style = style,
    )
}

fun DrawScope.Companion.D0(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Size, alpha: Float, style: DrawStyle, mask: Int) =
    D0(scope, color, startAngle, sweepAngle, unpackOffset(topLeft), size, alpha, style, mask)

/** drawArc(brush, startAngle, sweepAngle, useCenter = false, topLeft, size, style); mask bits as in D0. */
fun DrawScope.Companion.N(scope: DrawScope, brush: Brush, startAngle: Float, sweepAngle: Float, topLeft: Offset, size: Size, style: DrawStyle, mask: Int) {
    val origin = if (mask and 16 != 0) Offset.Zero else topLeft
    scope.drawArc(
        brush = brush,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = origin,
        size = if (mask and 32 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size,
        style = style,
    )
}

fun DrawScope.Companion.N(scope: DrawScope, brush: Brush, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Size, style: DrawStyle, mask: Int) =
    N(scope, brush, startAngle, sweepAngle, unpackOffset(topLeft), size, style, mask)
