/*
 * Describes a season decoded from JSON by kotlinx.serialization, with the keys "_id", "_sid" and
 * "_utid" mapped onto id, _sid and _utid.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from the input, while the rest are required and decoding
 * fails without them.
 */
@Serializable
data class Season(

  @SerialName("_id") val id: Long,
  val name: String,

  @SerialName("_sid") val _sid: Long,
  @SerialName("_utid") val _utid: Long,
  val abbr: String,
  val coverage: Coverage? = null,
  val start: Time,
  val end: Time,
  val  currentseasonid: Long,
  val year: String? = null,

  val friendly: Boolean = false,
  val neutralground: Boolean = false,
  val current: Boolean? = null,

  val realcategory: RealCategory? = null,
  val uniquetournament: Tournament? = null,
  val h2hdefault: H2hdefault? = null
)
