/*
 * Standings tournament modes, each with a short key, an id from 1 to 10 and a translated name read
 * once when the enum loads. The companion converts a mode into LeagueTypeData, with the option of
 * replacing its name.
 */
package ag.sportradar.mobile.widgets.us.presentation.enums

import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.LeagueTypeData

enum class TournamentMode (val abbr: String, val id: Int, val nameRes: String) {
    LEAGUE("league", 1, Language.translation.league),
    CONFERENCE("conf", 2, Language.translation.conference),
    WILD_CARD("wc", 3, Language.translation.wild_card),
    DIVISION("div", 4, Language.translation.division),
    PLAYOFFS("playoffs", 5, Language.translation.trans_playoffs),
    FBS("fbs", 6 , Language.translation.fbs),
    FCS("fcs", 7 , Language.translation.fcs),
    DIVISION_1("d-i", 8, Language.translation.division_i),
    DIVISION_2("d-ii", 9, Language.translation.division_ii),
    DIVISION_3("d-iii", 10, Language.translation.division_iii);


    companion object{
        /**
         * A non-null customName replaces the translated name while id and abbr stay, so DIVISION
         * with null gives id 4, the division text and "div".
         */
        internal fun TournamentMode.toLeagueTypeData(customName: String? = null): LeagueTypeData =
            LeagueTypeData( this.id, customName?: this.nameRes, this.abbr )

        /** The same as [mode]'s own toLeagueTypeData, with its translated name. */
        internal fun toLeagueTypeData(mode: TournamentMode): LeagueTypeData = mode.toLeagueTypeData()
    }
}
