/*
 * Holds a cup's season data for kotlinx.serialization; every property defaults to null, so any
 * missing key still decodes.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer handles the nested uniqueteams list, so Uniqueteam must also be
 * serializable.
 */
@Serializable
data class Cup(
    val _doc: String? = null,
    val _id: String? = null,
    val abbr: String? = null,
    val end: String? = null,
    val id: Int? = null,
    val name: String? = null,
    val seasonid: String? = null,
    val seasontype: String? = null,
    val seasontypename: String? = null,
    val seasontypeunique: String? = null,
    val start: String? = null,
    val tournamentid: String? = null,
    val uniqueteams: List<Uniqueteam>? = null
)
