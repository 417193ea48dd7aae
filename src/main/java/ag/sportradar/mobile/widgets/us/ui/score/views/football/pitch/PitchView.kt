package ag.sportradar.mobile.widgets.us.ui.score.views.football.pitch

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.domain.models.football.EventProps
import ag.sportradar.mobile.widgets.us.domain.models.football.PitchSide
import ag.sportradar.mobile.widgets.us.strings.Language
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The American football pitch of the score widget: both teams' crests and abbreviations above the
 * pitch, the drive events drawn by [PitchEventsView], and one scoring-play marker at each end.
 */
class PitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The views of res/layout/football_pitch_view.xml. Team 1 is the left (home) side, team 2 the
     * right (away) side.
     */
    class Binding(
        val root: View,
        val crestTeam1: ImageView,
        val abbrTeam1: TextView,
        val crestTeam2: ImageView,
        val abbrTeam2: TextView,
        val pitchEventsView: PitchEventsView,
        val scoringPlayStackTeam1: LinearLayout,
        val scoringPlayTextTeam1: TextView,
        val scoringPlaySafetyTeam1: TextView,
        val scoringPlayStackTeam2: LinearLayout,
        val scoringPlayTextTeam2: TextView,
        val scoringPlaySafetyTeam2: TextView
    ) {
        companion object {
            fun bind(root: View) = Binding(
                root,
                root.findViewById<View>(R.id.crest_team1) as ImageView,
                root.findViewById<View>(R.id.team1_abbr) as TextView,
                root.findViewById<View>(R.id.crest_team2) as ImageView,
                root.findViewById<View>(R.id.team2_abbr) as TextView,
                root.findViewById<View>(R.id.pitchEventsView) as PitchEventsView,
                root.findViewById<View>(R.id.scoring_play_1st_stack_team1) as LinearLayout,
                root.findViewById<View>(R.id.scoring_play_text_team1) as TextView,
                root.findViewById<View>(R.id.scoring_play_safety_team1) as TextView,
                root.findViewById<View>(R.id.scoring_play_1st_stack_team2) as LinearLayout,
                root.findViewById<View>(R.id.scoring_play_text_team2) as TextView,
                root.findViewById<View>(R.id.scoring_play_safety_team2) as TextView
            )
        }
    }

    val binding: Binding =
        Binding.bind(LayoutInflater.from(context).inflate(R.layout.football_pitch_view, this, true))

    /**
     * Draws the given events on the pitch. An event with score props puts its marker at the end
     * named by its side (left: team 1, right: team 2); the last such event of each side wins, and a
     * side without one hides its marker.
     */
    fun setPitchEvents(events: List<EventProps>) {
        binding.pitchEventsView.events = events
        binding.pitchEventsView.invalidate()

        val scoring = events.filter { it.scoreProps != null }
        showScoringPlay(
            scoring.lastOrNull { it.side == PitchSide.Left },
            binding.scoringPlayStackTeam1,
            binding.scoringPlayTextTeam1,
            binding.scoringPlaySafetyTeam1
        )
        showScoringPlay(
            scoring.lastOrNull { it.side == PitchSide.Right },
            binding.scoringPlayStackTeam2,
            binding.scoringPlayTextTeam2,
            binding.scoringPlaySafetyTeam2
        )
    }

    private fun showScoringPlay(
        event: EventProps?,
        stack: LinearLayout,
        text: TextView,
        safety: TextView
    ) {
        val props = event?.scoreProps
        if (props == null) {
            stack.visibility = View.GONE
            return
        }
        text.text = props.score.orEmpty()
        props.scoreColor?.let { text.setTextColor(Color.parseColor(it.hex)) }
        text.visibility = if (props.score.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (props.isSafety) {
            safety.text = Language.translation.pitch_scoring_play_safety_short
            safety.visibility = View.VISIBLE
        } else {
            safety.visibility = View.GONE
        }
        stack.visibility = View.VISIBLE
    }
}
