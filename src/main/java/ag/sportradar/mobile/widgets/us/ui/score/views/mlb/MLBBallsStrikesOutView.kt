/*
 * Shows a baseball count as rows of indicator circles with translated labels for balls, strikes
 * and outs. Construction inflates the layout, attaches it and binds it once. updateIndicators then
 * tints the first n circles of each row and clears the rest. setPrimaryText recolours only the
 * labels.
 */
package ag.sportradar.mobile.widgets.us.ui.score.views.mlb

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.databinding.ViewWidgetScoreMlbBallsStrikesOutBinding
import ag.sportradar.mobile.widgets.us.strings.Language

class MLBBallsStrikesOutView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * The fill colour for each row; a circle its count does not reach gets a null tint instead.
     */
    private val ballsColor = ContextCompat.getColor(context, R.color.score_widget_mlb_balls_color)
    private val strikesColor = ContextCompat.getColor(context, R.color.score_widget_mlb_strikes_color)
    private val outsColor = ContextCompat.getColor(context, R.color.score_widget_mlb_out_color)

    private val binding: ViewWidgetScoreMlbBallsStrikesOutBinding

    init {
        // attachToRoot is false, so addView attaches the root once and the same view is then
        // bound.
        val view = LayoutInflater.from(context).inflate(R.layout.view_widget_score_mlb_balls_strikes_out, this,false)
        addView(view)
        binding = bindViews(view)
    }

    private fun bindViews(view: View): ViewWidgetScoreMlbBallsStrikesOutBinding {
        return ViewWidgetScoreMlbBallsStrikesOutBinding.bind(view).apply {
            // The labels are read only here, during construction, so later changes to the
            // translation do not reach this view.
            labelB.text = Language.translation.score_widget_balls_label
            labelS.text = Language.translation.score_widget_strikes_label
            labelO.text = Language.translation.score_widget_outs_label
        }
    }

    fun updateIndicators(balls: Int, strikes: Int, outs: Int) {

        // Circle i is tinted when the count is at least i. For example, balls = 2 tints the first
        // two ball circles and clears the other two. A count of 0 or less clears the row, and a
        // count above the row size fills it.
        binding.circleBalls1.backgroundTintList = if (balls > 0) ColorStateList.valueOf(ballsColor) else null
        binding.circleBalls2.backgroundTintList = if (balls > 1) ColorStateList.valueOf(ballsColor) else null
        binding.circleBalls3.backgroundTintList = if (balls > 2) ColorStateList.valueOf(ballsColor) else null
        binding.circleBalls4.backgroundTintList = if (balls > 3) ColorStateList.valueOf(ballsColor) else null

        binding.circleStrikes1.backgroundTintList = if (strikes > 0) ColorStateList.valueOf(strikesColor) else null
        binding.circleStrikes2.backgroundTintList = if (strikes > 1) ColorStateList.valueOf(strikesColor) else null
        binding.circleStrikes3.backgroundTintList = if (strikes > 2) ColorStateList.valueOf(strikesColor) else null

        binding.circleOuts1.backgroundTintList = if (outs > 0) ColorStateList.valueOf(outsColor) else null
        binding.circleOuts2.backgroundTintList = if (outs > 1) ColorStateList.valueOf(outsColor) else null
        binding.circleOuts3.backgroundTintList = if (outs > 2) ColorStateList.valueOf(outsColor) else null
    }

    /**
     * Only the three labels change colour; the circle tints stay as they are.
     */
    fun setPrimaryText(color: Int) {
        binding.labelB.setTextColor(color)
        binding.labelS.setTextColor(color)
        binding.labelO.setTextColor(color)
    }
}
