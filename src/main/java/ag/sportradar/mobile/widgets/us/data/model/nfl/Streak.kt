/*
 * Streak data with helpers that check its type.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
 data class Streak(
    val desc:String? = null,
    val length:Int? = null,
    val type:String? = null,
) {
    /**
     * Exact, case-sensitive match; a null type makes both false.
     */
    fun hasWon() = type == "win"
    fun hasLost() = type == "loss"
}
