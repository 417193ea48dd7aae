/*
 * Serializable record in which only id is required; a missing id is the only absent key that fails
 * decoding.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class Venue(
    val address: String? = null,
    val capacity: String? = null,
    val city_name: String? = null,
    val country_name: String? = null,
    val id: Int,
    val state_abbreviation: String? = null,
    val map_coordinates: String? = null,
    val name: String? = null,
    val surface: String? = null,
)
