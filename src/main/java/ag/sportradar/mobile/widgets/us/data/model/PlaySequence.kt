/*
 * Models a play sequence for kotlinx.serialization: a flag plus optional touches, each holding a
 * fielder, putout and sequence number.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to false or null instead of failing.
 */
@Serializable
data class PlaySequence(
    val is_full_touch_sequence: Boolean = false,
    val touches: List<Touch>? = null,
) {
    @Serializable
    data class Touch(
        val fielder: Fielder? = null,
        val putout: Putout? = null,
        val sequence: Int? = null,
    ) {
        @Serializable
        data class Fielder(
            val player: Player? = null,
            val position: String? = null
        ) {
            @Serializable
            data class Player(
                val _id: Int? = null
            )
        }

        @Serializable
        data class Putout(
            val _id: Int? = null
        )
    }
}
