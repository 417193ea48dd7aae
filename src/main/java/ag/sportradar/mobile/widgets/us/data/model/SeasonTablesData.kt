/*
 * Models one season's ids, names, start and end times, year and tables, decoded from a JSON object
 * whose id keys start with underscores.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Time
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the JSON still decode.
 */
@Serializable
data class SeasonTablesData(
    @SerialName("_id")
    val id: Long? = null,
    @SerialName("_utid")
    val utid: Long? = null,
    val _sid: Long? = null,
    val name: String? = null,
    val abbr: String? = null,
    val start: Time? = null,
    val end: Time? = null,
    val year: String? = null,
    val tables: List<SeasonTable> = emptyList(),
)
