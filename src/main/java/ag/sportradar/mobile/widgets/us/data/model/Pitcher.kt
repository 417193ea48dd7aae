/*
 * Holds one pitch's data as decoded by kotlinx.serialization, with an optional nested coordinate
 * block.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

/**
 * Only _id lacks a default, so decoding fails without it; any other missing key becomes null.
 */
@Serializable
data class Pitcher(
    val _id: Long,
    val pitch_count: Int? = null,
    val pitch_result: String? = null,
    val pitch_type: String? = null,
    val pitch_start_speed_mph: Float? = null,
    val plate_zone: Int? = null,
    val pitcher_hand: String? = null,
    val strike_zone_top: Float? = null,
    val strike_zone_bottom: Float? = null,
    val coordinates: Coordinates? = null,
) {

    @Serializable
    data class Coordinates(
        val pfx_x: Float? = null,
        val pfx_z: Float? = null,
        val px: Float? = null,
        val pz: Float? = null,
    )

}
