/*
 * Draws two vertical bars side by side, centred in the view, whose heights compare team1Value with
 * team2Value, and writes each value as text beside the outer edge of its bar. All geometry (bar
 * rectangles, label strings and label positions) is computed in onLayout and stored in fields, and
 * onDraw only paints those stored results. The values are read only during layout, so new values
 * change the drawing only after the next layout pass. The colour setters recolour both the bar and
 * the label of a team and then request a redraw.
 */
package ag.sportradar.mobile.widgets.us.ui.score.views

import ag.sportradar.mobile.widgets.us.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import kotlin.math.absoluteValue

class GameLeadersStatView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val team1BarPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.score_widget_game_leaders_team1_color) }
    private val team2BarPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.score_widget_game_leaders_team2_color) }

    private val team1TextPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.score_widget_game_leaders_team1_color)
        style = Paint.Style.FILL
        textSize = resources.getDimension(R.dimen.score_widget_game_leaders_stats_text_size)
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }

    private val team2TextPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.score_widget_game_leaders_team2_color)
        style = Paint.Style.FILL
        textSize = resources.getDimension(R.dimen.score_widget_game_leaders_stats_text_size)
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }

    private val columnWidth = resources.getDimension(R.dimen.score_widget_game_leaders_stats_column_width)
    private val gapWidth = resources.getDimension(R.dimen.score_widget_game_leaders_stats_gap_width)
    private val gapTop = resources.getDimension(R.dimen.score_widget_game_leaders_stats_gap_top)

    /**
     * Reused rectangles and text bounds; each onLayout overwrites them completely before onDraw
     * reads them.
     */
    private val team1Rect = RectF()
    private val team2Rect = RectF()
    private val team1TextBounds = Rect()
    private val team2TextBounds = Rect()

    fun setTeam1Color(color: Int) {
        team1BarPaint.color = color
        team1TextPaint.color = color
        invalidate()
    }

    fun setTeam2Color(color: Int) {
        team2BarPaint.color = color
        team2TextPaint.color = color
        invalidate()
    }

    /**
     * Placeholder labels shown only until the first onLayout replaces them with the values or "0".
     */
    private var team1Text: String = "-"
    private var team2Text: String = "-"
    private var team1TextX: Float = 0f
    private var team1TextY: Float = 0f

    private var team2TextX: Float = 0f
    private var team2TextY: Float = 0f

    /**
     * Null means no value, which gives the short default bar and the label "0".
     */
    var team1Value: Float? = null
    var team2Value: Float? = null


    init {
        // A FrameLayout skips onDraw by default, so without this call the bars and labels would
        // never be painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.drawRect(team1Rect, team1BarPaint)
        canvas?.drawRect(team2Rect, team2BarPaint)
        canvas?.drawText(team1Text, team1TextX ,team1TextY, team1TextPaint)
        canvas?.drawText(team2Text, team2TextX, team2TextY, team2TextPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()
        val center = width / 2f

        val team1RelativeValue = team1Value ?: -1f
        val team2RelativeValue = team2Value ?: -1f
        // With both values null, both sides fall back to -1 and the maximum is -1.
        val maxValue = if (team1RelativeValue > team2RelativeValue) team1RelativeValue else team2RelativeValue

        team1Rect.apply {
            // Without a value the bar fills the lower third of the view
            this.top = if (team1Value == null || team1RelativeValue == 0f) {
                // A value of exactly zero also takes this branch, so for height 90 the top is 90 *
                // 2/3 = 60.
                height * (1 / 3f - 1).absoluteValue
            } else {
                // The larger value spans the full height, and the other is scaled by its ratio;
                // for example, values 30 and 10 with height 90 give the smaller bar a top of 90 *
                // |10/30 - 1| = 60.
                if (team1RelativeValue == maxValue) 0f
                else height * (team1RelativeValue / maxValue - 1).absoluteValue
            }
            this.bottom = height
            // The left bar ends half a gap left of centre, and the right bar starts one gap later,
            // so the pair stays centred.
            this.left = center - gapWidth / 2 - columnWidth
            this.right = this.left + columnWidth
        }
        team2Rect.apply {
            this.top = if (team2Value == null || team2RelativeValue == 0f) {
                height * (1 / 3f - 1).absoluteValue
            } else {
                if (team2RelativeValue == maxValue) 0f
                else height * (team2RelativeValue / maxValue - 1).absoluteValue
            }

            this.bottom = height
            this.left = team1Rect.right + gapWidth
            this.right = this.left + columnWidth
        }

        // Fractions are truncated, so 12.7 shows as "12".
        team1Text = team1Value?.toInt()?.toString() ?: "0"
        team2Text = team2Value?.toInt()?.toString() ?: "0"
        team1TextPaint.getTextBounds(team1Text, 0, team1Text.length, team1TextBounds)
        team2TextPaint.getTextBounds(team2Text, 0, team2Text.length, team2TextBounds)

        // Right-aligns the left label so that it ends gapWidth before the left bar.
        team1TextX = -team1TextBounds.right + team1Rect.left - gapWidth
        // When the label plus gapTop is taller than the bar, the baseline sits gapTop above the
        // bar bottom; otherwise the label's top edge sits gapTop below the bar top, because
        // -bounds.top is the distance from that edge to the baseline.
        team1TextY =
            if (team1TextBounds.height() + gapTop > team1Rect.height()) {
                team1Rect.bottom - gapTop
            } else {
                -team1TextBounds.top + team1Rect.top + gapTop
            }
        // Left-aligns the right label so that it starts gapWidth after the right bar.
        team2TextX = -team2TextBounds.left + team2Rect.right + gapWidth
        team2TextY =
            if (team2TextBounds.height() + gapTop > team2Rect.height()) {
                team2Rect.bottom - gapTop
            } else {
                -team2TextBounds.top + team2Rect.top + gapTop
            }
    }



}
