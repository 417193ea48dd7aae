/*
 * Describes a match status: translation, statuses, a short-display flag, an optional result and a
 * won't-be-played flag.
 */
package ag.sportradar.mobile.widgets.us.domain.models

data class ScoreMatchStatus(
    val statusTransl: MatchStatusTranslation?,
    val statuses: MatchStatuses,
    val showShort: Boolean,
    val result: PeriodData? = null,
    val wontBePlayed: Boolean? = null
)
