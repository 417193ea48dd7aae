package ag.sportradar.mobile.widgets.us.presentation.models

import ag.sportradar.mobile.widgets.us.data.model.common.Team
import ag.sportradar.mobile.widgets.us.data.model.nfl.Teams
import ag.sportradar.mobile.widgets.us.domain.models.parseTeamName

/**
 * market is the only mutable field, so it can change after creation.
 */
data class TeamData(
    val id: Long,

    val name: String?,

    val abbr: String?,

    var market: String?,

    val sdId: String? = null
) {

    companion object {
        // Java callers (decompiled) name it as the SDK module "shared" mangled it.
        @JvmName("from\$shared_release")
        internal fun from(team: Team): TeamData {
            // Name and market come from splitting the team's name, and sdId stays null here.
            val nameSplit = team.parseTeamName()
            // A negative uid means none is set, so the plain id is used instead
            val id =
                if (team.uid > -1L) {
                    team.uid
                } else {
                    team.id
                }

            return TeamData(
                id = id,
                name = nameSplit.name,
                abbr = team.abbr,
                market = nameSplit.market
            )
        }

        /**
         * The id comes from the caller; the team's string id becomes sdId and its alias becomes
         * abbr.
         */
        internal fun from(id:Long, team: Teams.NFLTeam): TeamData {
            return TeamData(
                id = id,
                name = team.name,
                abbr = team.alias,
                market = team.market,
                sdId = team.id
            )
        }
    }
}
