/*
 * Holds one decoded table record for kotlinx.serialization; a record can contain nested tables of
 * the same type, so records form a tree.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.Time
import kotlinx.serialization.Serializable

/**
 * Only _doc, _id, id and roundbyround have no default, so decoding fails when any of them is
 * absent; every other field becomes null when missing.
 */
@Serializable
data class Table(
    val _doc: String,
    val _id: String,
    val abbr: String? = null,
    val end: Time? = null,
    val groupname: String? = null,
    val id: Int,
    val maxrounds: String? = null,
    val name: String? = null,
    val order: Int? = null,
    val roundbyround: Boolean,
    val seasonid: String? = null,
    val seasontype: String? = null,
    val seasontypename: String? = null,
    val seasontypeunique: String? = null,
    val start: Time? = null,
    val tables: List<Table>? = null,
    val tournamentid: Int? = null,
    val uniqueteams: List<Uniqueteam>? = null,
)
