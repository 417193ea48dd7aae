package ag.sportradar.mobile.widgets.us.domain.models.enums

/**
 * Outcome of a MLB Plate Appearance.
 */
enum class BaseballAtBatResult(val type: String) {
    Single("SINGLE"),
    Double("DOUBLE"),
    Triple("TRIPLE"),
    HomeRun("HOME_RUN"),
    NonIntentionalWalk("NON_INTENTIONAL_WALK"),
    IntentionalWalk("INTENTIONAL_WALK"),
    HitByPitch("HIT_BY_PITCH"),
    Strikeout("STRIKEOUT"),
    SacrificeFly("SACRIFICE_FLY"),
    SacrificeBunt("SACRIFICE_BUNT"),
    FieldersChoice("FIELDERS_CHOICE"),
    ReachedViaInterference("REACHED_VIA_INTERFERENCE"),
    ReachedViaError("REACHED_VIA_ERROR"),
    Other("OTHER");

    companion object {
        /**
         * Built once from the wire strings, so each `type` must stay unique or one entry would
         * hide another.
         */
        private val map: Map<String, BaseballAtBatResult> = values().associateBy(BaseballAtBatResult::type)

        /**
         * Get the MLB at bat result for the given identifier.
         *
         * @param type The id of the at bat result the client wants to retrieve.
         *
         * @return The [BaseballAtBatResult] or null.
         */
        fun getType(type: String?): BaseballAtBatResult? {
            // The match is exact and case-sensitive; null or an unknown string gives null, not
            // Other.
            return map[type]
        }
    }
}
