/*
 * Deserializable wrapper whose doc field holds a list of bracket events.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsCupBracketsResponse(val doc: List<BracketsEvent>)
