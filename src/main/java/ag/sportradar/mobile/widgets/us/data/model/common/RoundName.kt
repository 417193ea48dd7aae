/*
 * Holds a round's names and numbering, decoded by kotlinx.serialization from JSON with _id and
 * _doc keys.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without _id or _doc, while the other fields fall back to null.
 */
@Serializable
data class RoundName(
    @SerialName("_id")
    val id: Long,
    @SerialName("_doc")
    val doc: String,
    val name: String? = null,
    val shortname: String? = null,
    val cuproundnumber: Int? = null,
    val statisticssortorder: Int? = null
)
