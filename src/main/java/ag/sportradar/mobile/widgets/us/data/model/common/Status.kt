/*
 * Deserializable status record whose required numeric id is read from the "_id" key.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Status(
    val _doc: String? = null,
    @SerialName("_id")
    val id: Int,
    val name: String? = null
)
