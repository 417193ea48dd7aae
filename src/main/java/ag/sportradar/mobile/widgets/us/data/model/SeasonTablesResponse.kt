/*
 * Wraps the season-table events listed under the response's doc key.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SeasonTablesResponse(
    val doc: List<SeasonTablesEvent>,
)
