/*
 * Holds one baseball player's attributes as a kotlinx.serialization model whose snake_case
 * property names are used directly as the serialized keys.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.common.College
import kotlinx.serialization.Serializable

/**
 * Only id lacks a default, so decoding fails when it is missing, while any other absent key
 * becomes null; college and colleges are filled independently of each other.
 */
@Serializable
data class BaseballPlayer(
    val id: Long,
    val first_name: String? = null,
    val last_name: String? = null,
    val batting_hand: String? = null,
    val birth_country: String? = null,
    val birth_place: String? = null,
    val birth_state_abbreviation: String? = null,
    val college: String? = null,
    val country_code: String? = null,
    val date_of_birth: String? = null,
    val debut: String? = null,
    val dominant_hand: String? = null,
    val experience: String? = null,
    val height: Int? = null,
    val name: String? = null,
    val nationality: String? = null,
    val position: String? = null,
    val roster_status: String? = null,
    val status: String? = null,
    val throwing_hand: String? = null,
    val weight: Int? = null,
    val colleges: List<College>? = null
)
