/*
 * Groups optional key player data for two teams with match status and season year.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus

/**
 * Only status is var, so it can change after construction.
 */
data class KeyPlayersModel(
    val keyPlayerTeam1: KeyPlayerData? = null,
    val keyPlayerTeam2: KeyPlayerData? = null,
    var status: MatchStatus? = null,
    val seasonYear: Int? = null
) : BaseModel()
