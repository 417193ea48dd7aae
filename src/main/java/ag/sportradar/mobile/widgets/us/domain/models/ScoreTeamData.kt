/*
 * Holds a team's identity and its mutable record, rank and timeout fields, and converts it to the
 * presentation TeamData.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.presentation.models.TeamData

/**
 * Data-class equality covers all seven fields, the var ones included.
 */
data class ScoreTeamData(
    val id: Long,
    val name: String? = null,
    val market: String? = null,
    val abbr: String? = null,
    var teamRecords: String? = null,
    var ranks: Int? = null,
    var remainingTimeouts: Int? = null,
) {
    /**
     * A team as the match mappings build it; shortName is the team's market.
     */
    constructor(
        id: Long,
        name: String?,
        shortName: String?,
        abbr: String? = null,
        teamRecords: String? = null,
        remainingTimeouts: Int? = null,
    ) : this(id = id, name = name, market = shortName, abbr = abbr, teamRecords = teamRecords, remainingTimeouts = remainingTimeouts)

    /**
     * Passes only id, name, abbr and market, in that order, dropping records, rank and timeouts.
     */
    fun toTeamData(): TeamData {
        return TeamData(id, name, abbr, market)
    }
}
