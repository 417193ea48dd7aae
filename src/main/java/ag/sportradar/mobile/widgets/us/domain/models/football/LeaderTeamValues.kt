/*
 * Holds a leading player and their value, which starts at 0f, plus optional tie data.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLPlayer

data class LeaderTeamValues(
    var player: NFLPlayer? = null,
    var value: Float = 0f,
    var tied: LeaderTiedData? = null
)
