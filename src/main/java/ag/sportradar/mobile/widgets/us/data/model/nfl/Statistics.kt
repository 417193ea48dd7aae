/*
 * Models NFL statistics JSON for kotlinx.serialization. The game block maps each NFLGameStatType
 * to one number per side. The season block maps each NFLSeasonStatType to lists of per-player rows
 * for each side. Every property defaults to null, so a key that is absent from the input decodes
 * as null.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import ag.sportradar.mobile.widgets.us.data.model.nfl.enums.NFLGameStatType
import ag.sportradar.mobile.widgets.us.data.model.nfl.enums.NFLSeasonStatType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Statistics(
  val game: Game? = null,
  val season: Season? = null
) {

  @Serializable
  data class Game(
    val _doc: String? = null,
    val index: List<String>? = null,
    val values: Map<NFLGameStatType, GameStat>? = null
  ) {

    /**
     * The JSON key "away" fills team1 and "home" fills team2, so team1 is the away side.
     */
    @Serializable
    data class GameStat(
      @SerialName("away")
      val team1: Float? = null,
      @SerialName("home")
      val team2: Float? = null
    )
  }

  @Serializable
  data class Season(
    val _doc: String? = null,
    val index: List<String>? = null,
    val values: Map<NFLSeasonStatType, SeasonStat>? = null
  ) {

    /**
     * Adds one more level of nesting: the per-side player lists sit under values.
     */
    @Serializable
    data class SeasonStat(
      val _doc: String? = null,
      val index: List<String>? = null,
      val values: SeasonTeams? = null
    )

    /**
     * Uses the same away-to-team1 and home-to-team2 mapping as GameStat.
     */
    @Serializable
    data class SeasonTeams(
      @SerialName("away")
      val team1: List<TeamSeasonStats>? = null,
      @SerialName("home")
      val team2: List<TeamSeasonStats>? = null
    )

    @Serializable
    data class TeamSeasonStats(
      val longest: Float? = null,
      val player: NFLPlayer? = null,
      val receptions: Float? = null,
      val targets: Float? = null,
      val touchdowns: Float? = null,
      val yards: Float? = null,
      val yards_after_catch: Float? = null,
      val attempts: Float? = null,
      val air_yards: Float? = null,
      val cmp_pct: Float? = null,
      val completions: Float? = null,
      val interceptions: Float? = null,
      val rating: Float? = null,
      val sack_yards: Float? = null,
      val sacks: Float? = null
    )
  }
}
