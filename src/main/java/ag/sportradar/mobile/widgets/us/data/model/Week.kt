/*
 * Decodes one week's rankings and playoffs, each keyed by Long; absent JSON keys fall back to null
 * or empty maps.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Week(
    val indicator: String? = null,
    val rankings: Map<Long, Ranking> = emptyMap(),
    val playoffs : Map<Long, Ranking> = emptyMap(),
    val week: Int? = null
)
