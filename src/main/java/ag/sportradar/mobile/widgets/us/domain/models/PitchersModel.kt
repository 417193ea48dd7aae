/*
 * A BaseModel grouping each team's pitcher and a saving pitcher with the match status and season
 * year, all optional.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus

data class PitchersModel (
    val pitcherTeam1: PitcherData? = null,
    val pitcherTeam2: PitcherData? = null,
    val savingPitcher: PitcherData? = null,
    var status: MatchStatus? = null,
    var seasonYear: Int? = null
): BaseModel()
