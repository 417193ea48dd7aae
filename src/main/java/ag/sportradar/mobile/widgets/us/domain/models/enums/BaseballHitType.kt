package ag.sportradar.mobile.widgets.us.domain.models.enums

/**
 * Types of baseball Hit clasified based on where the ball travelled
 */
enum class BaseballHitType(val type: String) {
    GroundBall("GROUND_BALL"),
    FlyBall("FLY_BALL"),
    LineDrive("LINE_DRIVE"),
    Popup("POP_UP");

    companion object {
        /**
         * Lookup key is the wire string, not the constant name: "POP_UP" gives Popup.
         */
        private val map: Map<String, BaseballHitType> = values().associateBy(BaseballHitType::type)

        /**
         * Get the MLB hit type for the given identifier.
         *
         * @param type The id of the hit type the client wants to retrieve.
         *
         * @return The [BaseballHitType] or null.
         */
        fun getType(type: String?): BaseballHitType? {
            // Exact, case-sensitive match; null or unknown input gives null.
            return map[type]
        }
    }
}
