package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.Networking
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * data stays raw JSON so a missing or non-object payload still lets the doc itself deserialize.
 */
@Serializable
public data class RankingSeasonTeamsDoc(
    public val _dob: Int,
    public val _maxage: Int,

    @SerialName("data")
    private val data: JsonElement? = null,
    val event: String,
){
    // Decodes the raw JSON payload only when it is an object; anything else yields null.
    fun getData(): RankingSeasonTeamsData? {
        return (data as? JsonObject)?.let {
            // Decoding runs again on every call; an object of the wrong shape throws here.
            Networking.jsonConfig.decodeFromJsonElement(
                RankingSeasonTeamsData.serializer(),
                it,
            )
        }
    }
}
