/*
 * Shows one football play or event in a FrameLayout: an icon, a yardage gain, a down-and-distance
 * badge, a field location and a description. The init block inflates the layout and builds the
 * binding from required child views. setPlay then fills those views, choosing the icon and colors
 * from the play's doc, type, highlight, penalty and negativeYards values. It also re-anchors the
 * icon, depending on whether doc is "play" or "event". setAttributes and setSecondaryColor recolor
 * three text views, but for a "play" setPlay overwrites the gain color, so the last call wins for
 * that view.
 */
package ag.sportradar.mobile.widgets.us.ui.score.views.football

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.domain.models.enums.DownDistanceEventTypes
import ag.sportradar.mobile.widgets.us.domain.models.football.PlayViewData
import ag.sportradar.mobile.widgets.us.strings.Language
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat.getColor
import bindings.WidgetScoreAmFootballCommentsBinding
import java.util.Locale

internal class LastPlayView constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(
    context,
    attrs
) {
    private val binding: WidgetScoreAmFootballCommentsBinding
    /**
     * Keys are play type or highlight strings, and several keys share a drawable, such as timeout,
     * game_over and period_end. setPlay falls back to the safety or penalty icon when a key is
     * missing.
     */
    private val iconResByType = mapOf(
        "punt" to R.drawable.ico_nfl_punt,
        "rush" to R.drawable.ico_nfl_run_play,
        "pass" to R.drawable.ico_nfl_pass_play,
        "complete" to R.drawable.ico_nfl_pass_play,
        "incomplete" to R.drawable.ico_nfl_incomplete_pass,
        "kickoff" to R.drawable.ico_nfl_kickoff,
        "sack" to R.drawable.ico_nfl_sack,
        "fumble" to R.drawable.ico_nfl_fumble,
        "interception" to R.drawable.ico_nfl_interception,
        "penalty" to R.drawable.ico_nfl_penalty,
        "safety" to R.drawable.ico_nfl_safety,
        "field_goal" to R.drawable.ico_nfl_field_goal,
        "missed_field_goal" to R.drawable.ico_nfl_missed_field_goal,
        "touchdown" to R.drawable.ico_nfl_touchdown,
        "extra_point" to R.drawable.ico_nfl_one_pt_conversion,
        "missed_extra_point" to R.drawable.ico_nfl_missed_field_goal,
        "conversion_2pt" to R.drawable.ico_nfl_two_pt_conversion,
        "failed_conversion_2pt" to R.drawable.ico_nfl_two_pt_conversion_fail,
        "downs" to R.drawable.ico_nfl_incomplete_pass,
        "video_challenge" to R.drawable.ico_nfl_video_challenge,
        "timeout" to R.drawable.ico_nfl_time_out,
        "game_over" to R.drawable.ico_nfl_time_out,
        "period_end" to R.drawable.ico_nfl_time_out
    )
    /**
     * These four values are color resource IDs, not resolved colors; setPlay resolves them with
     * getColor(context, ...) when applying them.
     */
    private val neutralColor = R.color.dark_grey
    private val penaltyBgColor = R.color.score_widget_nfl_penalty_bg
    private val negativeYardsColor = R.color.score_widget_nfl_negative_yards
    private val activeColor = R.color.score_widget_active

    init {
        // The view is inflated with attachToRoot false and then added explicitly, so the inflated
        // root becomes this FrameLayout's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_score_am_football_comments, this, false)
        addView(view)

        binding = with(view) {
            // Every view of the layout is required; a missing one fails with its resource name
            fun <T : View> requireChild(id: Int): T = findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

            val description = requireChild<TextView>(R.id.drive_play_description)
            val gain = requireChild<TextView>(R.id.drive_play_gain)
            val icon = requireChild<ImageView>(R.id.drive_play_icon)
            val situationDownYfd = requireChild<TextView>(R.id.drive_play_situation_down_yfd)
            val situationLocation = requireChild<TextView>(R.id.drive_play_situation_location)
            val guidelineDescription = requireChild<Guideline>(R.id.guideline_description)
            val guidelineGain = requireChild<Guideline>(R.id.guideline_gain)
            val guidelineSituation = requireChild<Guideline>(R.id.guideline_situation)
            // The inflated root must be a ConstraintLayout, or this cast throws.
            WidgetScoreAmFootballCommentsBinding(
                this as ConstraintLayout,
                description,
                gain,
                icon,
                situationDownYfd,
                situationLocation,
                guidelineDescription,
                guidelineGain,
                guidelineSituation
            )
        }
    }

    /**
     * Only the secondary text color entry is read, and its value is passed straight to
     * setTextColor as a color int. Other keys are ignored, and a missing entry leaves the colors
     * unchanged.
     */
    fun setAttributes(scoreAttrRes: Map<Int, Int>) {
        scoreAttrRes[R.styleable.TalbeRel_sr_secondaryTextColor]?.let {
            setSecondaryColor(it)
        }
    }

    fun setPlay(play: PlayViewData) {
        // gain
        val gain = play.gain
        val textGain: String
        val gainColor: Int

        // A null gain or zero yards both show the "no gain" text in the neutral color. For
        // example, gain 5 gives "+5 " plus the short yards label, and gain -3 gives "-3 " plus the
        // label; both use the active color.
        if (gain != null && gain != 0) {
            val sign = if (gain > 0) "+" else ""
            textGain = sign + "$gain " + Language.translation.score_widget_nfl_yards_short_2c
            gainColor = activeColor
        } else {
            textGain = Language.translation.score_widget_nfl_no_gain
            gainColor = neutralColor
        }

        // icon type supports both Play and Event
        val playType: Int?
        if (play.doc == "play") {
            // For plays, a non-null highlight takes precedence over type. For example, highlight
            // "touchdown" with type "pass" shows the touchdown icon, while an unmapped highlight
            // falls back to the safety icon even if the type is mapped.
            playType = iconResByType[play.highlight ?: play.type] ?: iconResByType["safety"]
        } else {
            // Events look up by type alone and fall back to the penalty icon.
            playType = iconResByType[play.type] ?: iconResByType["penalty"]
        }

        // Visibility HardDowns
        binding.drivePlayGain.visibility = INVISIBLE
        // All three views start hidden, so any doc other than "play" leaves them hidden. If doc is
        // neither "play" nor "event", the icon constraint from the previous call also stays in
        // place.
        binding.drivePlaySituationDownYfd.visibility = INVISIBLE
        binding.drivePlaySituationLocation.visibility = INVISIBLE

        if (play.doc == "play") {
            // Configure HardDowns
            lateinit var textSituation: String
            var itemColor: Int
            val uppercase: Boolean

            // Situation: HardDowns ex: "1 & 10"
            val hdse = DownDistanceEventTypes.map(play.type)
            // When the type maps to a special down-distance entry, its translation replaces the
            // down and distance, and its own flag decides casing. In that path, only the penalty
            // flag can change the badge color.
            if (hdse != null) {
                uppercase = hdse.isUpperCase
                textSituation = hdse.translation
                itemColor = if (play.penalty) penaltyBgColor else neutralColor
            } else {
                // With no special entry the badge reads, for example, "3 & 10". A penalty color
                // takes precedence over the negative-yards color.
                textSituation = "${play.situationDown} & ${play.situationYfd}"
                itemColor = if (play.penalty) {
                    penaltyBgColor
                } else if (play.negativeYards) {
                    negativeYardsColor
                } else {
                    neutralColor
                }
                uppercase = false
            }

            binding.drivePlayGain.text = textGain

            binding.drivePlayGain.setTextColor(getColor(context, gainColor))
            binding.drivePlaySituationDownYfd.text = if (uppercase) textSituation.uppercase(Locale.getDefault()) else textSituation
            // The color is applied as the badge's background tint, not as text color.
            binding.drivePlaySituationDownYfd.backgroundTintList = ColorStateList.valueOf(getColor(context, itemColor))

            // Null parts become empty strings; for example, a null team with yardline 35 gives "
            // 35".
            binding.drivePlaySituationLocation.text = "${play.locationTeam ?: ""} ${play.locationYardline ?: ""}"

            binding.drivePlayGain.visibility = VISIBLE
            binding.drivePlaySituationDownYfd.visibility = VISIBLE
            binding.drivePlaySituationLocation.visibility = VISIBLE

            // Guideline HardDowns
            (binding.drivePlayIcon.parent as? ConstraintLayout)?.let { cl ->
                ConstraintSet().run {
                    clone(cl)
                    // The icon's start edge is attached to the situation guideline with the
                    // margin_5 dimension, leaving room for the gain and situation views. The event
                    // branch replaces this same constraint, so one view can switch between plays
                    // and events.
                    connect(
                        R.id.drive_play_icon,
                        ConstraintSet.START,
                        R.id.guideline_situation,
                        ConstraintSet.END,
                        resources.getDimensionPixelSize(R.dimen.margin_5)
                    )
                    applyTo(cl)
                }
            }

        } else if (play.doc == "event") {
            binding.drivePlayGain.visibility = INVISIBLE
            binding.drivePlaySituationDownYfd.visibility = INVISIBLE
            binding.drivePlaySituationLocation.visibility = INVISIBLE

            // Guideline Wide
            (binding.drivePlayIcon.parent as? ConstraintLayout)?.let { cl ->
                ConstraintSet().run {
                    clone(cl)
                    // Events attach the icon to the parent's start with margin_10, using the width
                    // left empty by the hidden views.
                    connect(
                        R.id.drive_play_icon,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        resources.getDimensionPixelSize(R.dimen.margin_10)
                    )
                    applyTo(cl)
                }
            }
        }

        // icon
        playType?.let { binding.drivePlayIcon.setImageResource(it) }

        // description
        val description = (play.description as? String) ?: (play.description as? String) ?: ""
        // A description that is not a String yields empty text. Event descriptions are uppercased
        // in the default locale, while play descriptions keep their case.
        binding.drivePlayDescription.text =
            if (play.doc == "event") description.uppercase(Locale.getDefault()) else description
    }

    /**
     * Expects a resolved color int; the icon and the situation badge keep their colors.
     */
    fun setSecondaryColor(color: Int) {
        binding.drivePlayGain.setTextColor(color)
        binding.drivePlaySituationLocation.setTextColor(color)
        binding.drivePlayDescription.setTextColor(color)
    }
}
