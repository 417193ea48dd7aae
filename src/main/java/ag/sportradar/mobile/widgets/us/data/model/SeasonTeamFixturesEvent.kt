/*
 * Pairs one fixtures payload with the _maxage value sent alongside it.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SeasonTeamFixturesEvent(
    val _maxage: Long,
    val data: SeasonTeamFixturesData,
)
