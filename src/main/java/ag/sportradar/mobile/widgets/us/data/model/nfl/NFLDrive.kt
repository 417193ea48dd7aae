/*
 * Holds one drive record decoded by kotlinx.serialization; every property except _doc defaults to
 * null when absent from the input.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

/**
 * Decoding input that lacks _doc fails with a SerializationException, because it is the only
 * property with no default value.
 */
@Serializable
public data class NFLDrive(
  val id: String? = null,
  val _doc: String,
  val duration: Int? = null,
  val end_reason: String? = null,
  val first_downs: Int? = null,
  val gain: Int? = null,
  val penalty_yards: Int? = null,
  val play_count: Int? = null,
  val sequence: Int? = null,
  val start_period: Int? = null,
  val start_reason: String? = null,
  val start_situation: NFLSituation? = null,
  val scoring_drive: Boolean? = null,
  val inside_20: Boolean? = null,
  val pbp: NFLPbp? = null,
)
