/*
 * Serializable season record whose optional type and year default to null when absent.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLSeason(
	val type: String? = null,
	val year: Int? = null
)
