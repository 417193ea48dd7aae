/*
 * Top-level response whose doc list holds the fixture events.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SeasonTeamFixturesResponse(
    val doc: List<SeasonTeamFixturesEvent>
)
