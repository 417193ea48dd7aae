/*
 * Runs one of two drawing routines on its argument, chosen by caseId. Case 0 shifts the canvas to
 * a rectangle's top-left corner, draws the object held in a Ref through j1.g.v and shifts back.
 * Every other case draws an arc whose start and sweep follow an animated progress value. It then
 * builds a small triangle, moves it to the arc's end and draws it rotated to match. The untyped
 * constructor fields are cast differently per case, so each caseId needs fields of the matching
 * types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose3

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import androidx.compose.runtime.State as n3_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * Case 0 reads drawArg as a Rect, holder as a Ref and extra as h1.s_2. The arc case reads drawArg
 * as n0.AnimatedPosition, holder as a State and extra as h1.f0_2.
 */
class DrawLambda(
    val drawArg: Any,
    val holder: Any,
    val position: Long,
    val extra: Any,
    val caseId: Int
) : Function1<Any?, Unit> {
    
    /**
     * Only 0 selects the rectangle routine; any other value, negative ones included, takes the arc
     * routine.
     */
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> invoke(p1 as j1.e)
            else -> invoke(p1 as j1.g)
        }
    }

    private fun invoke(layoutScopeHolder: j1.e) {
        val node = layoutScopeHolder as androidx.compose.ui.node.e0_2
        node.a()
        val offsetMatrix = drawArg as Rect
        val rotationPointX = offsetMatrix.left
        val currentPaint = holder as kotlin.jvm.internal.Ref.ObjectRef<Any?>
        val rotationPointOffset = position
        val pathEffect = extra as h1.s_2
        val canvasScope = node.a
        val transform = canvasScope.b.a
        val rotationPointY = offsetMatrix.top
        // Draw shifted to the rectangle's top-left corner, then shift back
        transform.e(rotationPointX, rotationPointY)
        j1.g.v(
            layoutScopeHolder,
            currentPaint.element as h1.z_2,
            0L,
            rotationPointOffset,
            0L,
            0.0f,
            pathEffect,
            0,
            890
        )
        canvasScope.b.a.e(-rotationPointX, -rotationPointY)
    }
    
    private fun invoke(drawScope: j1.g) {
        val loaderSize = drawArg as n0.AnimatedPosition
        val animationProgress = loaderSize.b() / loaderSize.c()
        val percentage = minOf(1f, animationProgress)
        // percentage caps the progress ratio at 1. radius stays 0 until percentage passes 0.4 and
        // then rises to 1, e.g. percentage 0.7 gives 0.3 * 5 / 3 = 0.5.
        val radius = max(percentage - 0.4f, 0f) * 5 / 3
        val rotation = na.a_2.W0(abs(animationProgress) - 1f, 0f, 2f)
        val firstLineHead = (0.4f * radius + -0.25f + (rotation - rotation.pow(2) / 4)) * 0.5f
        val firstLineTail = firstLineHead * 360
        // The sweep passed to the arc is secondLineTail - firstLineTail = 288 * radius degrees,
        // whatever rotation is, so radius 0.5 gives 144 degrees. With rotation 0 and the same
        // radius, firstLineHead is -0.025, so the arc starts at -9 degrees.
        val secondLineTail = (0.8f * radius + firstLineHead) * 360
        val arrowSize = min(1f, radius)
        val currentRotation = ((holder as n3_2<*>).value as Number).toFloat()
        val currentPaint = position
        val pathSteps = extra as h1.f0_2

        // Arc, rotated around the center
        val center = drawScope.t0()
        val drawContext = drawScope.e0()
        val previousSize = drawContext.b()
        drawContext.a().i()
        drawContext.a.c(center, firstLineHead)
        val arcRadius = drawScope.b0(n0.e.c)
        val strokeWidth = n0.e.d_2
        val previousValue = drawScope.b0(strokeWidth) / 2f + arcRadius
        // The edges form a square centred on the point from ya.a_2.P(drawScope.i()), with
        // half-side arcRadius plus half the stroke width, e.g. 20 and 4 give 22. top holds the
        // left x and left holds the top y, in the Rect constructor's order.
        val top = Offset(ya.a_2.P(drawScope.i())).x - previousValue
        val left = Offset(ya.a_2.P(drawScope.i())).y - previousValue
        val right = Offset(ya.a_2.P(drawScope.i())).x + previousValue
        val bottom = Offset(ya.a_2.P(drawScope.i())).y + previousValue
        val size = Rect(top, left, right, bottom)
        j1.g.D0(
            drawScope,
            currentPaint,
            firstLineTail,
            secondLineTail - firstLineTail,
            sa.a_2.o(top, left),
            size.size.packedValue,
            currentRotation,
            j1.k_2(drawScope.b0(strokeWidth), 0.0f, 2, 0, null, 26),
            768
        )

        // Arrow head, moved to the end of the arc
        val path = pathSteps as h1.g
        path.g()
        path.e(0f, 0f)
        val arrowWidth = n0.e.e
        path.d(drawScope.b0(arrowWidth) * arrowSize, 0f)
        path.d(
            drawScope.b0(arrowWidth) * arrowSize / 2f,
            drawScope.b0(n0.e.f) * arrowSize
        )
        val maxX = min(right - top, bottom - left) / 2f
        val maxY = drawScope.b0(arrowWidth) * arrowSize / 2f
        // maxX equals that half-side, so the head sits on the square's right edge, centred by half
        // its width and lowered by half the stroke width. The rotation by secondLineTail then
        // carries it to the arc's end.
        val arrowLocationX = size.center.x + maxX - maxY
        val arrowLocationY = size.center.y
        val arrowOffset = sa.a_2.o(arrowLocationX, drawScope.b0(strokeWidth) / 2f + arrowLocationY)
        val matrix = path.d
        matrix.reset()
        matrix.setTranslate(Offset(arrowOffset).x, Offset(arrowOffset).y)
        val androidPath = path.a
        androidPath.transform(matrix)
        androidPath.close()

        val arrowCenter = drawScope.t0()
        val arrowDrawContext = drawScope.e0()
        val arrowPreviousSize = arrowDrawContext.b()
        arrowDrawContext.a().i()
        arrowDrawContext.a.c(arrowCenter, secondLineTail)
        j1.g.P(drawScope, path, currentPaint, currentRotation, null, 56)
        arrowDrawContext.a().r()
        arrowDrawContext.c(arrowPreviousSize)
        drawContext.a().r()
        drawContext.c(previousSize)
    }
}
