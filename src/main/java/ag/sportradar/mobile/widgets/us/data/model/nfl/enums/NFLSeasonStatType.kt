/*
 * Season stat categories, decoded by serial name or looked up from a plain string through getType.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NFLSeasonStatType(
    private val typeName: String,
) {
    @SerialName("passing")
    Passing("passing"),

    @SerialName("rushing")
    Rushing("rushing"),

    @SerialName("receiving")
    Receiving("receiving");

    companion object {
        private val map = NFLSeasonStatType.values().associateBy(NFLSeasonStatType::typeName)
        /**
         * Matches typeName exactly and returns null for unknown or differently cased input, so
         * "Passing" gives null while "passing" gives Passing.
         */
        fun getType(type: String) = map[type]
    }
}
