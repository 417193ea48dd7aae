package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.Networking
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable
data class Bet(
  val _doc: String? = null,
  val matchid: Long? = null,
  val clientmatchid: String? = null,
  val bookmakerid: Long? = null,
  val bookmakerbetid: String? = null,
  val oddstype: String? = null,
  val oddstypeshort: String? = null,
  val oddstypeid: String? = null,
  val hcp: HCP? = null,
  val outcomesData: Map<Int, Outcome?>? = null,
  val outcomes: JsonElement? = null,
  val livebet: Boolean = false,
  val ismatchodds: Boolean = false,
  val extra: String? = null,
  val active: Boolean = false,
  val betstop: Boolean = false,
  val updated_uts: Int? = null
) {
  /**
   * A bet built from parsed odds: oddsId is the odds type id, outcomes the parsed map, suspended
   * the bet stop, live the live-bet flag, name the odds type and banner its short form. A bet
   * built here is always confirmed, and its status has no field of its own.
   */
  constructor(
    oddsId: String?,
    hcp: HCP? = null,
    outcomes: Map<Int, Outcome?>?,
    suspended: Boolean,
    active: Boolean,
    status: String?,
    confirmed: Boolean,
    live: Boolean,
    name: String?,
    banner: String?
  ) : this(
    oddstypeid = oddsId,
    oddstype = name,
    oddstypeshort = banner,
    hcp = hcp,
    outcomesData = outcomes,
    livebet = live,
    active = active,
    betstop = suspended
  )

  // Falls back to decoding the raw outcomes JSON object when no parsed map is present
  fun getOutcomes(): Map<Int, Outcome?>? {
    // An already parsed map wins even when raw outcomes is also set.
    if (outcomesData != null) {
      return outcomesData
    }

    // Null, JsonNull, arrays and primitives all give null rather than an error.
    if (outcomes !is JsonObject) {
      return null
    }

    // Decoding runs again on every call. Object keys are parsed as Int, so a non-numeric key makes
    // the decode throw.
    return Networking.jsonConfig.decodeFromJsonElement(
      MapSerializer(Int.serializer(), Outcome.serializer()),
      outcomes
    )
  }
}
