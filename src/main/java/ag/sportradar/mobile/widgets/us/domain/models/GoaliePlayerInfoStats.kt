/*
 * Reads a goalie's season totals from a stats map and formats them into a short translated line.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.Extensions
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.strings.format

data class GoaliePlayerInfoStats internal constructor(
    val totalLosses: Int,
    val totalWins: Int,
    val totalAverageGoalsAgainst: Float,
    val totalOvertimeLosses: Int,
) {
    fun goaliePlayerInfoStats(): String {
        // The argument order differs from the constructor: wins, losses, overtime losses, then
        // average goals against.
        return Language.translation.nhl_average_goals_against_short.format(totalWins, totalLosses, totalOvertimeLosses, totalAverageGoalsAgainst)
    }
    companion object {
        /**
         * A missing or null key yields 0. The with(Extensions) block brings the toInteger and
         * toFloat conversions into scope. For example, a map holding only wins=30 gives wins 30,
         * losses 0, overtime losses 0 and average 0f.
         */
        fun from(stats: Map<String, Any?>) = with(Extensions) {
            GoaliePlayerInfoStats(
                stats["goaltending_total_losses"]?.toInteger() ?: 0,
                stats["goaltending_total_wins"]?.toInteger() ?: 0,
                stats["goaltending_total_average_goals_against"]?.toFloat() ?: 0f,
                stats["goaltending_total_overtime_losses"]?.toInteger() ?: 0,
            )
        }
    }
}
