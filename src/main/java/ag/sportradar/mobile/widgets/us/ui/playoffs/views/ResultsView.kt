/*
 * Draws a horizontal border line at mid-height, with one box per result in a row of seven equal
 * slots. A win is a box above the line and a loss a box below it. `setResults` stores the results
 * and whether the view is flipped, and works out whether wins outnumber losses. `updatePaints`
 * turns those values into paint colours and redraws. It runs after new results, after attribute
 * colours change, and on every layout.
 */
package ag.sportradar.mobile.widgets.us.ui.playoffs.views

import ag.sportradar.mobile.widgets.us.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * View that draws a row of passes and fails
 */
internal class ResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val lineWidth: Float by lazy { resources.getDimension(R.dimen.playoffs_bracket_stroke_width) }

    private val resultGap: Float by lazy { resources.getDimension(R.dimen.playoffs_result_gap) }

    private val resultHeight: Float by lazy { resources.getDimension(R.dimen.playoffs_result_height) }

    private var winningColor = ContextCompat.getColor(context, R.color.playoffs_bracket_winning_team_result)
    private var losingColor = ContextCompat.getColor(context, R.color.playoffs_bracket_losing_team_result)
    private var borderColor = ContextCompat.getColor(context, R.color.playoffs_bracket_border)

    private val linePaint = Paint()
    private val winPaint = Paint()
    private val losePaint = Paint()

    /**
     * `true` is a win and `false` a loss, drawn left to right in list order.
     */
    private var results: List<Boolean> = listOf()
    private var flipped = false
    private var leading = false

    fun setResults(
        results: List<Boolean>,
        flipped: Boolean
    ) {
        this.results = results
        this.flipped = flipped
        // Find out if we're leading
        leading = results.count { it } > results.count { !it }
        updatePaints()
    }

    private fun updatePaints() {
        linePaint.apply {
            color = borderColor
            strokeWidth = lineWidth
        }
        // Unflipped, wins always use the winning colour and losses the losing colour. Flipped and
        // leading gives the same colours. Flipped and not leading swaps them, so [loss, loss, win]
        // shows its losses in the winning colour.
        winPaint.color = if (flipped) when {
            leading -> winningColor
            else -> losingColor
        } else winningColor

        losePaint.color = if (flipped) when {
            leading -> losingColor
            else -> winningColor
        } else losingColor

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // `measuredHeight / 2` is integer division, so a height of 101 with a line width of 2
        // gives 50 − 1 = 49.
        val midline = measuredHeight / 2 - lineWidth / 2
        canvas?.drawLine(
            0f,
            midline,
            measuredWidth.toFloat(),
            midline,
            linePaint
        )

        // The width is split into seven slots, each cut by the gap. With a width of 350 and a gap
        // of 4, each box is 46 wide at left = 50·i. Results past the seventh start beyond the
        // width.
        val resultWidth = measuredWidth.toFloat() / 7f - resultGap
        results.forEachIndexed { i, isWin ->
            val left = (resultWidth + resultGap) * i
            if (isWin) {
                canvas?.drawRect(
                    left,
                    midline - resultHeight,
                    left + resultWidth,
                    midline,
                    winPaint
                )
            } else {
                canvas?.drawRect(
                    left,
                    midline,
                    left + resultWidth,
                    midline + resultHeight,
                    losePaint
                )
            }
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Colours depend on flipped and leading, and are also refreshed on every layout.
        updatePaints()
    }

    /**
     * Keys are `PlayoffsWidget` styleable indices mapped to colour ints. Other keys are ignored,
     * and the paints are refreshed once after the loop.
     */
    fun setAttributes(resources: List<Pair<Int, Int>>) {
        for (r in resources) {
            val key = r.first
            val value = r.second
            when (key) {
                R.styleable.PlayoffsWidget_sr_winningTeamResultColor -> winningColor = value
                R.styleable.PlayoffsWidget_sr_losingTeamResultColor -> losingColor = value
                R.styleable.PlayoffsWidget_sr_bracketBorderColor -> borderColor = value
            }
        }
        updatePaints()
    }
}
