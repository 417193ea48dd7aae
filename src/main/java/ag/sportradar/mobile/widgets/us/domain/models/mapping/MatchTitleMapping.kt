/*
 * Builds the MatchTitle shown above a match's status, but only for cup-round matches with a known
 * tournament. Soccer produces one round string, built from the tournament abbreviation plus round
 * name, or the tournament name plus season type, or the season name. Other sports split the text
 * into a round and a translated playoffs label, and add a game number for rounds with several
 * matches.
 */
package ag.sportradar.mobile.widgets.us.domain.models.mapping

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.common.Tournament
import ag.sportradar.mobile.widgets.us.domain.models.MatchTitle
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.strings.Language

/**
 * Helper class to map data to a MatchTitle object
 */
internal object MatchTitleMapping {
    /*
    * Get the title for the match.
    * (info displayed above the status)
    */
    fun matchDescription(
        match: Match,
        tournament: Tournament? = null,
        season: Season? = null,
        sportType: SportType,
    ): MatchTitle? {
        // An explicit tournament wins over match.tournament, and with neither there is no title.
        val tournament = tournament ?: match.tournament ?: return null

        // Return null unless it is a cupround
        val hideMatchNumbers = match.roundname?.doc != "cupround"
        // Any roundname whose doc is not "cupround" returns null, and so does a missing roundname.
        hideMatchNumbers.takeIf { it }?.let { return null }

        var subname = ""
        var name = when (sportType) {
            SportType.Soccer -> {
                if (match.roundname?.name != null) {
                    "${tournament.abbr} - ${match.roundname?.name ?: ""}"
                } else if (match._seasonid == tournament.currentseason) {
                    "${tournament.name} - ${tournament.seasontypename}"
                } else {
                    season?.name ?: ""
                }
            }
            else -> {
                var subnameText: String? = null
                var subnameString: String? = null
                var cupRoundMatchNumber: Int? = null

                // The round name comes first, then the season type when the match is in the
                // tournament's current season. Otherwise only the playoffs translation is set.
                if (match.roundname?.name != null) {
                    subnameText = match.roundname?.name
                } else if (match._seasonid == tournament.currentseason) {
                    subnameText = tournament.seasontypename
                } else {
                    subnameString = Language.translation.trans_playoffs
                }
                // A null match count is treated as 0. Example: with 7 matches in the round and
                // match number 3, gameNumber is 3, but with 1 match it stays null.
                if ((match.cuproundnumberofmatches
                        ?: 0
                        ) > 1 && match.cuproundmatchnumber != null
                ) {
                    cupRoundMatchNumber = match.cuproundmatchnumber
                }
                return MatchTitle(
                    translation = subnameString,
                    round = subnameText,
                    gameNumber = cupRoundMatchNumber,
                )
            }
        }
        return MatchTitle(
            translation = subname.takeIf { it.isNotEmpty() },
            round = name,
            gameNumber = null,
        )
    }
}
