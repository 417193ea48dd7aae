/*
 * Models one ranking entry for kotlinx.serialization; keys missing from the input decode as null,
 * except iscurrent, which falls back to false.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Ranking(
    val date: String? = null,
    val fpvotes: Int? = null,
    val iscurrent: Boolean = false,
    val losses: Int? = null,
    val losstotal: Int? = null,
    val points: Int? = null,
    val rank: Int? = null,
    val uniqueteamid: Long? = null,
    val week: Int? = null,
    val wins: Int? = null,
    val wintotal: Int? = null
)
