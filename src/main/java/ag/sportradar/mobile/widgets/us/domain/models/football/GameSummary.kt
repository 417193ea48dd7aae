/*
 * Holds one football match summary built from NFLMatchSummaryData through the companion extension.
 * That extension fills the nine fields the two types share. seasonLeaders, current_drive and
 * pbpPlays keep their defaults, so anything that needs them must assign them, or add to pbpPlays,
 * after conversion.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football

import ag.sportradar.mobile.widgets.us.data.model.nfl.Game
import ag.sportradar.mobile.widgets.us.data.model.nfl.Leaders
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLDrive
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLMatchSummaryData
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLPlayer
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLSeason
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLWeek
import ag.sportradar.mobile.widgets.us.data.model.nfl.Scoring
import ag.sportradar.mobile.widgets.us.data.model.nfl.Statistics
import ag.sportradar.mobile.widgets.us.data.model.nfl.Teams

/**
 * Every property has a null or empty default, so GameSummary() builds with no arguments. drives,
 * scoring, seasonLeaders and current_drive are var and can be replaced after construction.
 */
data class GameSummary(
    val game: Game? = null,
    val leaders: Leaders? = null,
    var drives: List<NFLDrive>? = null,
    var scoring: List<Scoring>? = null,
    val season: NFLSeason? = null,
    val statistics: Statistics? = null,
    val teams: Teams? = null,
    val venue: NFLMatchSummaryData.Venue? = null,
    val week: NFLWeek? = null,
    var seasonLeaders: Map<String, SeasonLeadersData>? = null,
    var current_drive: Drive? = null,
    val pbpPlays: MutableList<Play> = mutableListOf()
) {

    /**
     * Holds two separate String-keyed maps, one per team, and both start empty.
     */
    data class SeasonLeaders(
        val team1: MutableMap<String, PlayerData> = mutableMapOf(),
        val team2: MutableMap<String, PlayerData> = mutableMapOf()
    )

    /**
     * stats starts as an empty mutable map, so values can be added once the player is known.
     */
    data class PlayerData(
        val player: NFLPlayer,
        val stats: MutableMap<String, Float> = mutableMapOf<String, Float>()
    )

    companion object {
        /**
         * Passes the receiver's field references straight through. Each call gets its own new
         * empty pbpPlays list.
         */
        fun NFLMatchSummaryData.toGameSummary(): GameSummary {
            return GameSummary(
                game = this.game,
                leaders = this.leaders,
                drives = this.drives,
                scoring = this.scoring,
                season = this.season,
                statistics = this.statistics,
                teams = this.teams,
                venue = this.venue,
                week = this.week,
            )
        }
    }
}
