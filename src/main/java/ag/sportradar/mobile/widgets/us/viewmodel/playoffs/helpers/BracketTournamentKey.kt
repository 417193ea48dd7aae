/*
 * Maps a tournament uniqueId to a bracket key: the two listed ids give PlayInTournament, and any
 * other id gives Playoffs.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.playoffs.helpers

enum class BracketTournamentKey {
    PlayInTournament,
    Playoffs;

    companion object {
        fun getKey(uniqueId: Long): BracketTournamentKey {
            return when (uniqueId) {
                57876L -> BracketTournamentKey.PlayInTournament
                54231L -> BracketTournamentKey.PlayInTournament
                else -> BracketTournamentKey.Playoffs
            }
        }
    }
}
