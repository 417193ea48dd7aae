package valvofen

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.presentation.OnPlayerClickListener
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import databinding.ViewWidgetSoccerGoalScorersBinding
import databinding.ViewWidgetSoccerGoalScorersItemTeam1Binding
import databinding.ViewWidgetSoccerGoalScorersItemTeam2Binding

/**
 * The goal scorers of both soccer teams, in two columns. The score widget fills the columns and
 * keeps each row's binding in [team1Items] and [team2Items], so the colour setters can reach them.
 */
class GoalScorersView(context: Context) : FrameLayout(context) {

    val binding: ViewWidgetSoccerGoalScorersBinding =
        ViewWidgetSoccerGoalScorersBinding.inflate(LayoutInflater.from(context), this, true)

    val team1Items = ArrayList<ViewWidgetSoccerGoalScorersItemTeam1Binding>()
    val team2Items = ArrayList<ViewWidgetSoccerGoalScorersItemTeam2Binding>()

    /**
     * Read by the rows' click listeners at click time, so a listener set after the rows were built
     * still gets the clicks.
     */
    var onPlayerClicked: OnPlayerClickListener? = null

    /** Colour of the scorer names and goal times; the resource default until a setter replaces it. */
    var textColor = ContextCompat.getColor(context, R.color.score_widget_primary_color)
        private set

    /**
     * A missing key keeps the current colour.
     */
    fun setAttributes(scoreAttrRes: Map<Int, Int>) {
        scoreAttrRes[R.styleable.TalbeRel_sr_primaryTextColor]?.let { color ->
            setPrimaryTextColor(color)
        }
        scoreAttrRes[R.styleable.TalbeRel_sr_borderColor]?.let { color ->
            setBorderColor(color)
        }
    }

    /** Recolours the rows already added; rows added later take [textColor] when they are built. */
    fun setPrimaryTextColor(color: Int) {
        textColor = color
        team1Items.forEach { item ->
            item.team1GoalScorer.setTextColor(color)
            item.team1GoalTime.setTextColor(color)
        }
        team2Items.forEach { item ->
            item.team2GoalScorer.setTextColor(color)
            item.team2GoalTime.setTextColor(color)
        }
    }

    /** Only a GradientDrawable background takes the border colour; any other is left as it is. */
    fun setBorderColor(color: Int) {
        val strokeWidth = resources.getDimensionPixelSize(R.dimen.default_separator_height)
        (binding.root.background as? GradientDrawable)?.setStroke(strokeWidth, color)
    }
}
