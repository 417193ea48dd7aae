/*
 * Holds two teams' scores; either side may be null.
 */
package ag.sportradar.mobile.widgets.us.domain.models

data class ScoreResult(
    val team1: Int?,
    val team2: Int?
)
