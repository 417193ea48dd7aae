/*
 * Maps a possession side code to a constant. Unknown or null codes give null, while the code
 * "none" gives None.
 */
package ag.sportradar.mobile.widgets.us.domain.models.enums

enum class NFLPossessionSideType(val type: String) {
    Left("left"),
    Right("right"),
    None("none");

    companion object {
        private val map: Map<String, NFLPossessionSideType> = values().associateBy { it.type }

        fun getType(type: String?): NFLPossessionSideType? {
            return map[type]
        }
    }
}
