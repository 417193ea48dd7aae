package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

/** A batter, identified by [_id], with optional hand, coordinates and location. */
@Serializable
data class Batter(
    val _id: Long,
    val batter_hand: String? = null,
    val coordinates: Coordinates? = null,
    val location: Int? = null,
) {
    /**
     * Both axes are required; coordinates may be absent, but not half present.
     */
    @Serializable
    data class Coordinates(
        val x: Double,
        val y: Double
    )
}
