/*
 * Holds one deserialized NFL game summary in which every section is nullable and defaults to null,
 * so absent keys still decode; getWinner picks a team from the two teams' record streaks.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLMatchSummaryData(
    val game: Game? = null,
    val leaders: Leaders? = null,
    val pbp: NFLPbp? = null,
    val drives: List<NFLDrive>? = null,
    val scoring: List<Scoring>? = null,
    val season: NFLSeason? = null,
    val statistics: Statistics? = null,
    val teams: Teams? = null,
    val venue: Venue? = null,
    val week: NFLWeek? = null,
    val current_drive: NFLDrive? = null
) {

    fun getWinner(): Teams.NFLTeam? {
        // Each branch compares a nullable Boolean against true, so a null anywhere in the chain
        // skips that branch; team1 is tested first and wins if both streaks report hasWon.
        return when (true) {
            (teams?.team1?.record?.streak?.hasWon()) -> teams?.team1
            (teams?.team2?.record?.streak?.hasWon()) -> teams?.team2
            else -> null
        }
    }

    /**
     * Every venue field defaults to null.
     */
    @Serializable
    data class Venue(
        val address: String? = null,
        val capacity: Int? = null,
        val city: String? = null,
        val country: String? = null,
        val name: String? = null,
        val roof_type: String? = null,
        val state: String? = null,
        val surface: String? = null,
        val zip: String? = null
    )
}
