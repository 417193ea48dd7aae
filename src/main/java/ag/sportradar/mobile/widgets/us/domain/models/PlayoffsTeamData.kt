/*
 * Describes one team in a playoffs bracket, with every field optional; position is a var, so it
 * can be set after the object is built.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.data.model.common.Team

data class PlayoffsTeamData(
    val uid: Long? = null,
    val teamName: TeamName? = null,
    val abbr: String? = null,
    var position: Int? = null,
) {
    companion object {
        /**
         * Copies uid and abbr from the Team and parses its name; position stays null.
         */
        internal fun from(team: Team) =
            PlayoffsTeamData(
                team.uid,
                teamName = team.parseTeamName(),
                abbr = team.abbr,
            )
    }
}
