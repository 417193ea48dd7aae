/*
 * Standings split types, each with an id, a short label and a translated name stored once when the
 * enum first loads.
 */
package ag.sportradar.mobile.widgets.us.presentation.enums

import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.LeagueTypeData

enum class StandingsType(val id: Int, val abbr: String, val nameRes: String) {
    OVERALL(1, "Overall", Language.translation.overall),
    HOME(2, "Home", Language.translation.home),
    AWAY(3, "Away", Language.translation.away);

    companion object{
        /**
         * LeagueTypeData takes the id, then the translated name, then the short label.
         */
        internal fun StandingsType.toLeagueTypeData(): LeagueTypeData =
            LeagueTypeData(this.id, this.nameRes, this.abbr)
    }

}
