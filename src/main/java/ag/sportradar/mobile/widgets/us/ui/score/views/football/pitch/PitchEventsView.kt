/*
 * Draws a football play overlay on the pitch on top of the view's children. It first paints the
 * scrimmage line and the ten-yard line as full-height vertical bars, then one marker per event
 * from the events list. onMeasure turns the view size into a horizontal pitch band and two
 * heights. dispatchDraw maps each event position into that band after dividing it by 100.
 * BallInAir events become a raised path with rounded corners, BallOnLand events a flat line at
 * mid-height, and Failed events a cross near the bottom. The paints are shared by every event, so
 * each step sets its colour right before drawing.
 */
package ag.sportradar.mobile.widgets.us.ui.score.views.football.pitch

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.domain.models.football.EventProps
import ag.sportradar.mobile.widgets.us.domain.models.football.LineStyle
import ag.sportradar.mobile.widgets.us.domain.models.football.PitchEventType

class PitchEventsView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * fillPaint switches between these two colours; the ten-yard line is drawn second, so it sits
     * on top where the two lines overlap.
     */
    private val tenYardLineColor = ContextCompat.getColor(context, R.color.pitch_ten_yard_line_color)
    private val scrimmageLineColor =
        ContextCompat.getColor(context, R.color.pitch_scrimmage_line_color)

    /**
     * lineStartSize is half the length of every tick and cross arm, endCircleRadius the radius of
     * the filled start dot, and lineRadius the largest oval size used for a BallInAir corner.
     */
    private val lineStartSize = resources.getDimension(R.dimen.pitch_line_start_line)
    private val endCircleRadius = resources.getDimension(R.dimen.pitch_line_end_circle_radius)
    private val lineRadius = resources.getDimension(R.dimen.pitch_line_radius)

    /**
     * Set only in onMeasure and 0 until the first measure pass.
     */
    private var width: Float = 0f
    private var height: Float = 0f
    private var pitchLeft: Float = 0f
    private var pitchWidth: Float = 0f

    /**
     * centerY is the mid-height baseline where every event path starts and ends; arcRadius is the
     * y of the top edge of a BallInAir path, 20% down from the top.
     */
    private var centerY: Float = 0f
    private var arcRadius: Float = 0f

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dottedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dashedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * A plain property with no setter, so a new list appears only when the view next redraws; with
     * null, nothing is painted over the children, not even the yard lines.
     */
    var events: List<EventProps>? = null

    init {

        val eventsColor = ContextCompat.getColor(context, R.color.pitch_events_color)

        val lineWidth = resources.getDimension(R.dimen.pitch_line_width)
        val circleRadius = resources.getDimension(R.dimen.pitch_dotted_line_circle_radius)
        val circleGap = resources.getDimension(R.dimen.pitch_dotted_line_circle_gap)

        fillPaint.apply {
            style = Paint.Style.FILL
            strokeWidth = lineWidth
        }

        strokePaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.pitch_stroke_width)
            color = eventsColor
        }

        // Stamps a filled circle of circleRadius every circleGap pixels along the path, which
        // gives a dotted line that starts at the path start because the phase is 0.
        dottedPaint.apply {
            style = Paint.Style.FILL
            color = eventsColor
            val circle = Path()
            circle.addCircle(0f, 0f, circleRadius, Path.Direction.CW)
            pathEffect = PathDashPathEffect(circle, circleGap, 0f, PathDashPathEffect.Style.ROTATE)
        }

        dashedPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.pitch_stroke_width)
            color = eventsColor

            // These are raw pixels rather than dimension resources, so the dashes look longer or
            // shorter depending on screen density.
            val dashWidth = 10f
            val dashGap = 10f

            pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
        }

        circlePaint.apply {
            style = Paint.Style.FILL
            color = eventsColor
        }
    }

    private fun setLineOfScrimmage(canvas: Canvas) {

        // Only the first event that carries a scrimmage position is used. lineY is an x
        // coordinate: a position of 50 in a 740 px band starting at 130 gives 0.5 × 740 + 130 =
        // 500.
        val scrimmageLinePos = events?.firstOrNull { it.scrimmageLinePos != null }?.scrimmageLinePos

        if (scrimmageLinePos != null) {
            fillPaint.color = scrimmageLineColor

            val floatLinePos = scrimmageLinePos / 100f
            val lineY = floatLinePos * pitchWidth + pitchLeft

            // Canvas.drawLine ignores the paint style, so the line is stroked at lineWidth even
            // though fillPaint uses FILL.
            canvas.drawLine(lineY, 0f, lineY, height, fillPaint)
        }
    }

    private fun setTenYardLine(canvas: Canvas) {
        val tenYardsLinePos = events?.firstOrNull { it.tenYardsLinePos != null }?.tenYardsLinePos

        if (tenYardsLinePos != null) {
            fillPaint.color = tenYardLineColor

            val floatLinePos = tenYardsLinePos / 100f
            val lineY = floatLinePos * pitchWidth + pitchLeft

            canvas.drawLine(lineY, 0f, lineY, height, fillPaint)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so every line and marker lands on top of them.
        super.dispatchDraw(canvas)

        canvas ?: return

        // Clear background
        canvas.drawColor(Color.TRANSPARENT)

        // Scrimmage and ten yard lines
        setLineOfScrimmage(canvas)
        setTenYardLine(canvas)

        // Events are drawn in list order, so later ones cover earlier ones. An event with no left
        // or no colour is skipped entirely, including its Failed cross.
        events?.forEach { event ->
            val colorType = event.color
            val startPos = event.left
            val endPos = event.right
            val lineStyle = event.lineStyle

            if (startPos == null || colorType == null) {
                return@forEach
            }

            // Path events also need right and lineStyle; without them only the Failed check below
            // can still draw.
            if (startPos != null && endPos != null && lineStyle != null) {
                if (event.type == PitchEventType.BallInAir) {
                    val floatStartPos = startPos / 100f
                    val floatEndPos = endPos / 100f
                    val direction = event.fromLeftToRight

                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, which ends this draw pass.
                    val color = Color.parseColor(colorType.hex)
                    // These are the left and right x of the span, whatever the direction. For
                    // example, left 60 and right 20 in a 740 px band starting at 130 give 278 and
                    // 574.
                    val startLineMin = pitchLeft + (floatStartPos.coerceAtMost(floatEndPos) * pitchWidth)
                    val startLineMax = pitchLeft + (floatStartPos.coerceAtLeast(floatEndPos) * pitchWidth)

                    // r is the oval size for each corner, capped at the span width. With a 100 px
                    // span and lineRadius 40, the corners have a 20 px radius and the flat top
                    // runs 60 px.
                    val r = if (lineRadius > (startLineMax - startLineMin)) (startLineMax - startLineMin) else lineRadius
                    val minLineWidth = startLineMax - startLineMin - r

                    strokePaint.color = color
                    circlePaint.color = color

                    // Circle at the start, horizontal tick at the end
                    if (direction) {
                        canvas.drawCircle(startLineMin, centerY, endCircleRadius, circlePaint)
                        canvas.drawLine(
                            startLineMax - lineStartSize,
                            centerY,
                            startLineMax + lineStartSize,
                            centerY,
                            strokePaint
                        )
                    } else {
                        canvas.drawCircle(startLineMax, centerY, endCircleRadius, circlePaint)
                        canvas.drawLine(
                            startLineMin - lineStartSize,
                            centerY,
                            startLineMin + lineStartSize,
                            centerY,
                            strokePaint
                        )
                    }

                    // Dashed and Dotted pick the patterned paints; any other style draws solid.
                    val dashed = when (lineStyle) {
                        LineStyle.Dashed -> dashedPaint
                        LineStyle.Dotted -> dottedPaint
                        else -> strokePaint
                    }

                    dashed.color = color

                    // Rounded arc rising from the start point and falling to the end point
                    val path = Path()
                    // Because forceMoveTo is false, arcTo joins a straight rise from the baseline
                    // to the oval's left midpoint. The sweep from 180° to 270° then turns the path
                    // onto the top edge at arcRadius.
                    path.moveTo(startLineMin, centerY)
                    path.arcTo(
                        startLineMin,
                        arcRadius,
                        startLineMin + r,
                        arcRadius + r,
                        180f,
                        90f,
                        false
                    )
                    // This runs from min + r/2 to max − r/2, which is where the second arc's −90°
                    // start point lies, so the path stays continuous. When the span is below
                    // lineRadius, the top has zero length and the two quarter ovals meet in the
                    // middle.
                    path.rLineTo(minLineWidth, 0f)
                    path.arcTo(
                        startLineMax - r,
                        arcRadius,
                        startLineMax,
                        arcRadius + r,
                        -90f,
                        90f,
                        false
                    )
                    // Ends back on the baseline at the right x, where the dot or tick sits.
                    path.lineTo(startLineMax, centerY)

                    canvas.drawPath(path, dashed)
                } else if (event.type == PitchEventType.BallOnLand) {

                    // Uses the same span mapping as BallInAir, but the tick is vertical and the
                    // connecting line stays flat on centerY.
                    val floatStartPos = startPos / 100f
                    val floatEndPos = endPos / 100f
                    val direction = event.fromLeftToRight

                    val color = Color.parseColor(colorType.hex)
                    val startLineMin = pitchLeft + (floatStartPos.coerceAtMost(floatEndPos) * pitchWidth)
                    val startLineMax = pitchLeft + (floatStartPos.coerceAtLeast(floatEndPos) * pitchWidth)

                    strokePaint.color = color
                    circlePaint.color = color

                    // Circle at the start, vertical tick at the end
                    if (direction) {
                        canvas.drawCircle(startLineMin, centerY, endCircleRadius, circlePaint)
                        canvas.drawLine(
                            startLineMax,
                            centerY - lineStartSize,
                            startLineMax,
                            centerY + lineStartSize,
                            strokePaint
                        )
                    } else {
                        canvas.drawCircle(startLineMax, centerY, endCircleRadius, circlePaint)
                        canvas.drawLine(
                            startLineMin,
                            centerY - lineStartSize,
                            startLineMin,
                            centerY + lineStartSize,
                            strokePaint
                        )
                    }

                    val dashed = when (lineStyle) {
                        LineStyle.Dashed -> dashedPaint
                        LineStyle.Dotted -> dottedPaint
                        else -> strokePaint
                    }

                    dashed.color = color

                    canvas.drawLine(startLineMin, centerY, startLineMax, centerY, dashed)
                }
            }

            // This check is separate from the branches above, so only left and colour are needed;
            // right and lineStyle are not read.
            if (event.type == PitchEventType.Failed) {
                val floatStartPos = startPos / 100f

                val color = Color.parseColor(colorType.hex)
                val startLineMin = pitchLeft + (floatStartPos * pitchWidth)
                // This local value shadows the field and puts the cross 85% of the way down, below
                // the path baseline.
                val centerY = height * 0.85f

                strokePaint.color = color

                // Draw cross
                canvas.drawLine(startLineMin - lineStartSize,
                    centerY - lineStartSize,
                    startLineMin + lineStartSize,
                    centerY + lineStartSize,
                    strokePaint)
                // This is the second diagonal. Each arm reaches lineStartSize on either side of
                // the point, so the cross fills a square 2 × lineStartSize wide.
                canvas.drawLine(startLineMin - lineStartSize,
                    centerY + lineStartSize,
                    startLineMin + lineStartSize,
                    centerY - lineStartSize,
                    strokePaint)


            }

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        width = measuredWidth.toFloat()
        height = measuredHeight.toFloat()

        // For a 1000 × 200 px view this gives pitchWidth 740, pitchLeft 130, arcRadius 40 and
        // centerY 100. Positions below 0 or above 100 fall into the 13% side margins or beyond.
        pitchWidth = width * 0.74f
        pitchLeft = (width - pitchWidth) / 2
        arcRadius = height * 0.2f
        centerY = height * 0.5f
    }
}
