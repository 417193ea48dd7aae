/*
 * Models one American-football play decoded from JSON with kotlinx.serialization. Every field is
 * nullable with a null default, so absent keys decode without error. Nested types describe the
 * play's period, its boolean flags, and the game situation before and after the play. Penalties
 * stay as a raw JsonElement and are decoded only when getPenalties is called, using the shared
 * Networking.jsonConfig.
 */
package ag.sportradar.mobile.widgets.us.data.model.ncaaf

import ag.sportradar.mobile.widgets.us.data.Networking
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The penalties property is private, so callers reach penalties only through getPenalties. Holding
 * it as a JsonElement lets the whole play decode whatever value that key carries.
 */
@Serializable
data class AmFootballPlayItem (
  val type: String? = null,
  @SerialName("_id") val id: String? = null,
  @SerialName("graph_id") val graphId: String? = null,
  @SerialName("sequence_number") val sequenceNumber: Int? = null,
  val uts: Int? = null,
  @SerialName("updated_uts") val updatedUts: Int? = null,
  val phrase: String? = null,
  @SerialName("play_type") val playType: String? = null,
  val period: Period? = null,
  val flags: Flags? = null,
  @SerialName("start_situation") val startSituation: Situation? = null,
  @SerialName("end_situation") val endSituation: Situation? = null,
  private val penalties: JsonElement? = null
) {
  @Serializable
  data class Period (
    @SerialName("_id") val id: String? = null,
    val type: String? = null,
    @SerialName("sequence_number") val sequenceNumber: Int? = null,
    @SerialName("sequence_number_overtime") val sequenceNumberOvertime: Int? = null
  )

  @Serializable
  data class Flags (
    @SerialName("is_play_from_scrimmage") val isPlayFromScrimmage: Boolean? = null,
    @SerialName("is_scoring_play") val isScoringPlay: Boolean? = null,
    @SerialName("is_offensive_competitor_score") val isOffensiveCompetitorScore: Boolean? = null,
    @SerialName("is_offensive_competitor_touchdown") val isOffensiveCompetitorTouchdown: Boolean? = null,
    @SerialName("is_defensive_competitor_score") val isDefensiveCompetitorScore: Boolean? = null,
    @SerialName("is_defensive_competitor_touchdown") val isDefensiveCompetitorTouchdown: Boolean? = null,
    @SerialName("is_first_down") val isFirstDown: Boolean? = null,
    @SerialName("is_3rd_down_efficiency_conversion") val is3rdDownEfficiencyConversion: Boolean? = null,
    @SerialName("is_4th_down_efficiency_conversion") val is4thDownEfficiencyConversion: Boolean? = null
  )

  /**
   * The same Situation type serves both start_situation and end_situation, so a play's change in
   * down, distance and field position comes from comparing the two.
   */
  @Serializable
  data class Situation (
    val type: String? = null,
    val clock: String? = null,
    val down: Int? = null,
    @SerialName("yards_to_first_down") val yardsToFirstDown: Int? = null,
    val location: Location? = null,
    val possession: Possession? = null,
    val flags: SituationFlags? = null
  )

  @Serializable
  data class Possession (
    val type: String? = null,
    val team: String? = null
  )

  @Serializable
  data class Location (
    val type: String? = null,
    val team: String? = null,
    @SerialName("yards_to_goal_line") val yardsToGoalLine: Int? = null
  )

  @Serializable
  data class SituationFlags (
    @SerialName("type") val type: String? = null,
    @SerialName("is_goal_to_go") val isGoalToGo: Boolean? = null
  )

  /**
   * No property has this type; Penalty values are built only inside getPenalties.
   */
  @Serializable
  data class Penalty (
    val type: String? = null,
    val category: String? = null,
    @SerialName("is_personal_foul") val isPersonalFoul: Boolean? = null,
    @SerialName("off_def") val offDef: String? = null,
    val yards: Int? = null,
    val team: String? = null,
    @SerialName("_id") val id: String? = null
  )

  // Penalties arrive as an object keyed by numeric strings; other keys and non-object values are skipped.
  fun getPenalties(): Map<Int, Penalty> {
    return try {
      // Any other shape, such as an array or a missing key, gives an empty map rather than an
      // error.
      if (this.penalties is JsonObject) {
        // Decoding to a String-to-JsonElement map first lets each entry be checked before it is
        // decoded as a Penalty.
        val peneltiesObject =
            Networking.jsonConfig.decodeFromJsonElement(MapSerializer(String.serializer(), JsonElement.serializer()), this.penalties)
        val penalties = mutableMapOf<Int, Penalty>()
        peneltiesObject.forEach { (key, value) ->
            if (key.toIntOrNull() != null && value is JsonObject) {
              // For example, keys "0", "1" and "note" yield entries 0 and 1, and "note" is
              // dropped. Keys "1" and "01" parse to the same integer, so whichever is iterated
              // later overwrites the other.
              penalties[key.toInt()] = Networking.jsonConfig.decodeFromJsonElement(Penalty.serializer(), value)
            }
        }
        penalties
      }
      else
        mapOf()
    } catch (e: Exception) {
      // A failure on any entry discards every penalty and returns an empty map, never a partial
      // one.
      e.printStackTrace()
      mapOf()
    }
  }

}
