/*
 * Carries one match's score state: status, result, per-period and overtime data, clock, scorers
 * and live match status.
 */
package ag.sportradar.mobile.widgets.us.domain.models

/**
 * Only id and status need arguments; every other field defaults to null.
 */
data class ScoreMatch(
    val id: Any,
    var status: ScoreMatchStatus?,
    val startTime: Long? = null,
    var result: ScoreResult? = null,
    var periods: List<PeriodData>? = null,
    var overtimePeriods: List<PeriodData>? = null,
    var finalPeriodScores: List<PeriodData>? = null,
    val winner: ScoreTeamData? = null,
    var matchClock: MatchClock? = null,
    var goalScorers: GoalScorersData? = null,
    var goalsAndSaves: GoalsSavesData? = null,
    var mlbLiveMatchStatus: MLBPbPLiveMatchStatus? = null
)
