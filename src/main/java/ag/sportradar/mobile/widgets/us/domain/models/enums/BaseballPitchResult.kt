/*
 * Maps the pitch result codes used in feed data to enum constants, through a lookup table built
 * once from each constant's result string when the companion object is initialized. Callers pass
 * the raw code to getType and get the matching constant back, or null when the code is null or not
 * listed.
 */
package ag.sportradar.mobile.widgets.us.domain.models.enums

/**
 * Actual pitch result of a baseball pitch.
 */
enum class BaseballPitchResult(val result: String) {
    /**
     * Constants are grouped by code prefix, but the grouping has no effect on lookup, which
     * matches the whole code string.
     */
    BallCalled("BALL_CALLED"),
    BallIntentional("BALL_INTENTIONAL"),
    BallPitchout("BALL_PITCHOUT"),
    BallHitByPitch("BALL_HIT_BY_PITCH"),
    BallAutomatic("BALL_AUTOMATIC"),
    BallBallInDirt("BALL_BALL_IN_DIRT"),

    StrikeCalled("STRIKE_CALLED"),
    StrikeSwinging("STRIKE_SWINGING"),
    StrikeSwingingBlocked("STRIKE_SWINGING_BLOCKED"),
    StrikeFoul("STRIKE_FOUL"),
    StrikeFoulTop("STRIKE_FOUL_TIP"),
    StrikeFoulBunt("STRIKE_FOUL_BUNT"),
    StrikeMissedBunt("STRIKE_MISSED_BUNT"),
    StrikeBuntFoulTip("STRIKE_BUNT_FOUL_TIP"),
    StrikeFoulOnPitchout("STRIKE_FOUL_ON_PITCHOUT"),
    StrikeSwingingOnPitchout("STRIKE_SWINGING_ON_PITCHOUT"),

    HitIntoPlayOuts("HIT_INTO_PLAY_OUTS"),
    HitIntoPlayNoOuts("HIT_INTO_PLAY_NO_OUTS"),
    HitIntoPlayRuns("HIT_INTO_PLAY_RUNS"),
    PitchoutHitIntoPlayOuts("PITCHOUT_HIT_INTO_PLAY_OUTS"),
    PitchoutHitIntoPlayNoOuts("PITCHOUT_HIT_INTO_PLAY_NO_OUTS"),
    PitchoutHitIntoPlayRuns("PITCHOUT_HIT_INTO_PLAY_RUNS"),

    StrikeAutomatic("STRIKE_AUTOMATIC"),
    StrikeUnknown("STRIKE_UNKNOWN"),
    NoPitch("NO_PITCH"),
    NonPitch("NON_PITCH"),

    PickoffThrow1stPitcher("PICKOFF_THROW_1ST_PITCHER"),
    PickoffThrow2ndPitcher("PICKOFF_THROW_2ND_PITCHER"),
    PickoffThrow3rdPitcher("PICKOFF_THROW_3RD_PITCHER"),
    PickoffThrow1stCatcher("PICKOFF_THROW_1ST_CATCHER"),
    PickoffThrow2ndCatcher("PICKOFF_THROW_2ND_CATCHER"),
    PickoffThrow3rdCatcher("PICKOFF_THROW_3RD_CATCHER");

    companion object {
        /**
         * Keys are the exact result strings, so matching is case-sensitive: "STRIKE_FOUL" finds
         * StrikeFoul, while "strike_foul" finds nothing.
         */
        private val map: Map<String, BaseballPitchResult> = values().associateBy(BaseballPitchResult::result)

        /**
         * Get the MLB pitch result for the given identifier.
         *
         * @param result The id of the pitch result the client wants to retrieve.
         *
         * @return The [BaseballPitchResult] or null.
         */
        fun getType(result: String?): BaseballPitchResult? {
            // A null argument is looked up like any other key and yields null, because no key is
            // null.
            return map[result]
        }
    }
}
