/*
 * Fills one schedule row from a MatchDataItem: the date, the home-game text, the opponent crest
 * and ranked title, and then one of two blocks. A live block holds the status, the team crests and
 * scores, the clock and a baseball inning-half icon. A result block holds a status badge and
 * either the final result or the start time. Colors and the sport come from the adapter's fields
 * on every bind. Some properties are reset before they are set again on a condition, so a recycled
 * row does not keep values from an earlier match.
 */
package app.schedule.widget

import ag.sportradar.mobile.widgets.us.R
import ag.sportradar.mobile.widgets.us.data.model.ModelTextUtils
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.viewmodel.schedule.models.ScheduleMatchData

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.content.res.ColorStateList

import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat

import app.bindings.ScheduleMatchBinding
import ag.sportradar.mobile.widgets.us.utils.loadCrest
import ag.sportradar.mobile.widgets.us.utils.setCrestBackground as setCrestPadding
import ag.sportradar.mobile.widgets.us.utils.styledTitle
import app.drawables.DrawableResources
import app.icons.InningHalfIcons

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds live or result matches
 */
internal class MatchItemHolder(
    private val adapter: ScheduleAdapter,
    private val binding: ScheduleMatchBinding
) : ScheduleViewHolder(binding) {

    /**
     * Formats a start time as hour, minutes and AM/PM marker in the device locale. There is one
     * instance per holder, used only from bind.
     */
    private val timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())

    override fun bind(position: Int) {
        // Expects the item at this position to be a MatchDataItem; any other item makes the cast
        // throw.
        val matchItem = adapter.items[position] as MatchDataItem
        val matchData: ScheduleMatchData = matchItem.matchData

        val matchTime = matchData.matchTime

        // Day view
        binding.weekDay.text = matchTime?.dayOfWeek?.localShortName ?: ""

        // Month view
        binding.matchDate.text = matchTime?.let {
            val month = it.month
            "${month.localShortName} ${it.dayOfMonth}"
        } ?: ""
        // The value from adapter.itemHeight is used as a text color here and for the home-game
        // text, the title and the default result text.
        binding.matchDate.setTextColor(adapter.itemHeight)

        // Home game view
        binding.homeGame.text = matchData.isHomeGame
        binding.homeGame.setTextColor(adapter.itemHeight)

        with(itemView) {
            // itemView is needed only for its context; the padding color comes from
            // adapter.matchSpacing.
            val crestPadding = context.resources.getDimensionPixelSize(R.dimen.widget_bracket_crest_padding_small)
            binding.opposingTeamCrest.loadCrest(id = matchData.opponentTeam?.id, sportType = adapter.sportType)
            binding.opposingTeamCrest.setCrestPadding(color = adapter.matchSpacing, padding = crestPadding)
        }

        // Opponent team market view and name view
        val opponentTeamName = matchData.opponentTeam?.name ?: ""
        val opponentTeamMarket = matchData.opponentTeam?.market ?: ""
        // Empty when the rank is null, so the styled range below then starts at 0.
        val rankOpponent = matchData.opponentTeamRank?.let { ModelTextUtils.concatIntBetween("(", it, ") ") } ?: ""
        // Live rows show the market (NCAA) or the name alone. Other rows show market, a space and
        // the name, but only the market range is styled. With a 4-character rank prefix and the
        // market "Ohio", the range is 4 to 8.
        val textViewName = when {
            adapter.showLive -> {
                if (adapter.sportType.isNcaa()) {
                    (rankOpponent + opponentTeamMarket).styledTitle(rankOpponent.length, rankOpponent.length + opponentTeamMarket.length)
                } else {
                    (rankOpponent + opponentTeamName).styledTitle(rankOpponent.length, rankOpponent.length + opponentTeamName.length)
                }
            }
            else -> (rankOpponent + opponentTeamMarket + " " + opponentTeamName).styledTitle(rankOpponent.length, rankOpponent.length + opponentTeamMarket.length)
        }
        binding.opposingTeamName.text = textViewName
        binding.opposingTeamName.setTextColor(adapter.itemHeight)

        // Game result or live score
        if (matchData.matchStatus == MatchStatus.Live) {

            // The live block replaces both result views.
            binding.liveStatusLayout.visibility = View.VISIBLE
            binding.matchResult.visibility = View.GONE
            binding.matchResultStatus.visibility = View.GONE

            val liveScoreResult = matchData.liveData?.liveResult

            val liveMatchStatus = matchData.liveData?.matchStatus ?: ""

            // Clears any icon left by an earlier baseball match, because no icon is set below when
            // the sport isn't MLB or the lookup finds nothing.
            binding.liveStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            binding.liveStatus.text = liveMatchStatus

            val isBaseball = matchData.sportType == SportType.MLB
            if (isBaseball) {
                // The lookup key may be null when there is no live result; a missing entry leaves
                // the status without an icon.
                InningHalfIcons[liveScoreResult?.mlbInningHalf]?.let { iconResId ->
                    binding.liveStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        DrawableResources.getDrawable(binding.liveStatus.context, iconResId),
                        null, null, null
                    )
                    binding.liveStatus.compoundDrawablePadding = itemView.context.resources.getDimensionPixelSize(R.dimen.margin_2)
                }
            }

            // Baseball uses the live color only during a break and the itemHeight color otherwise;
            // every other sport always uses the live color.
            val liveStatePrimaryColor = if (isBaseball) {
                if (matchData.liveData?.isBreak == true) adapter.liveColor else adapter.itemHeight
            } else adapter.liveColor
            binding.liveStatus.setTextColor(liveStatePrimaryColor)

            // The tint is applied only when the background is a LayerDrawable with a
            // GradientDrawable layer of that id; otherwise this step is skipped.
            val timeViewBackground = binding.liveStatus.background as? LayerDrawable
            val shape = timeViewBackground?.findDrawableByLayerId(R.id.time_view_background) as? GradientDrawable
            shape?.setColor(adapter.liveColor)

            with(itemView) {
                // The crests come from the nested match data, not from opponentTeam.
                binding.team1Crest.loadCrest(id = matchData.matchData?.team1?.id, sportType = adapter.sportType)
                binding.team2Crest.loadCrest(id = matchData.matchData?.team2?.id, sportType = adapter.sportType)
            }

            // Missing scores show as empty text rather than 0.
            val scoreTeam1 = liveScoreResult?.team1Score?.toString() ?: ""
            binding.team1Score.text = scoreTeam1
            val scoreTeam2 = liveScoreResult?.team2Score?.toString() ?: ""
            binding.team2Score.text = scoreTeam2

            // MLB rows never show a clock. Other sports show it only when isBreak is exactly
            // false, so missing live data also hides it.
            if (matchData.sportType == SportType.MLB) {
                binding.timeView.isVisible = false
            } else {
                binding.timeView.setTextColor(adapter.resultSpacing)

                val matchClock = matchData.liveData?.matchClock?.time ?: ""
                binding.timeView.text = matchClock
                binding.timeView.isVisible = matchData.liveData?.isBreak == false
            }

            ImageViewCompat.setImageTintList(binding.liveIndicator, ColorStateList.valueOf(adapter.liveColor))
        } else {
            // Result branch: the live layout is hidden.
            binding.liveStatusLayout.visibility = View.GONE

            // Game result
            binding.matchResultStatus.text = matchData.matchResult.status ?: ""
            // The badge is tinted only when a hex string is present; Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            matchData.matchResult.statusBgColor?.hex?.let {
                binding.matchResultStatus.background.setTint(Color.parseColor(it))
            }
            // The badge is visible whenever the status is non-null, even when it is an empty
            // string.
            binding.matchResultStatus.visibility = matchData.matchResult.status?.let { View.VISIBLE } ?: View.GONE

            binding.matchResult.visibility = View.VISIBLE
            // The typeface and color are reset before the special-status branch may change them.
            binding.matchResult.typeface = Typeface.DEFAULT

            binding.matchResult.setTextColor(adapter.itemHeight)

            binding.matchResult.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                binding.root.context.resources.getDimension(R.dimen.widget_schedule_match_result_text_size)
            )

            // With no result, the row shows the start time; a null matchTime gives an empty text.
            if (matchData.matchResult.matchResult == null) {
                // it.value is set as the Date's time, so it is read as epoch milliseconds.
                val strTime = matchTime?.let { timeFormat.format(Date().apply { time = it.value }) }
                val spannableString = SpannableStringBuilder(strTime ?: "")

                // Bolds the part before the marker only when the text splits into exactly two
                // parts. For "7:05 PM", the span runs from 0 to 7 − 2 − 1 = 4, covering "7:05".
                val split = (strTime ?: "").split(" ")
                if (split.size == 2) {
                    val textAfterSpan = split.last()
                    val str = StyleSpan(Typeface.BOLD)
                    spannableString.setSpan(str, 0, spannableString.length - textAfterSpan.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                binding.matchResult.text = spannableString
            } else {
                // A fixed locale keeps the uppercasing independent of the device language.
                binding.matchResult.text = matchData.matchResult.matchResult?.uppercase(Locale.US) ?: ""
                // A special status switches to bold text and the adapter's special result color.
                binding.matchResult.typeface = if (matchData.matchResult.specialStatus) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                binding.matchResult.setTextColor(if (matchData.matchResult.specialStatus) adapter.specialResultColor else adapter.itemHeight)
            }
        }

        binding.divider.setBackgroundColor(adapter.backgroundColor)

        // The listener gets 0, this match's data and the adapter.
        binding.root.setOnClickListener(ScheduleClickListener(0, matchData, adapter))
    }
}
