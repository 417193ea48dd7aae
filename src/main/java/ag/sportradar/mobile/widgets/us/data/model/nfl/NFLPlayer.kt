/*
 * Serializable player record in which every field defaults to null when absent.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLPlayer(
	val first_name: String? = null,
	val id: String? = null,
	val jersey: String? = null,
	val last_name: String? = null,
	val name: String? = null,
	val position: String? = null,
	val sr_id: String? = null
) {
	/**
	 * Skips the first ten characters of sr_id and parses the rest as a Long; an sr_id shorter than
	 * ten characters throws, and a non-numeric or empty remainder gives null.
	 */
	val playerId: Long? get() = sr_id?.substring(10, sr_id.length)?.toLongOrNull()
}
