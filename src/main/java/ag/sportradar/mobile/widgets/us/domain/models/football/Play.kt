/*
 * Holds one football play-by-play entry converted from the NFLPbp feed model. Play.from copies the
 * feed play's fields one for one, hands its start and end situations to Situation.from, and maps
 * each feed detail through PlayEvent.from. PlayEvent.from in turn converts both locations with
 * Location.from and the penalty with Penalty.from. The var fields can be changed after conversion,
 * and those that from does not set keep their defaults until something assigns them.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLPbp
import ag.sportradar.mobile.widgets.us.data.model.nfl.Teams

/**
 * As a data class, equals and hashCode cover every constructor property, including the var fields.
 * So changing yards or deleted after creation changes how two plays compare.
 */
data class Play(
    var yards: Int = 0,
    var penaltyYards: Int = 0,
    var anyNegative: Boolean = false,
    var noGainEvent: Boolean = false,
    var driveTeamId: String? = null,
    var scoringDrive: Boolean? = null,
    var detailEvents: List<PlayEvent>? = null,
    val _doc: String? = null,
    val sequence: Float? = null,
    val clock: Int? = null,
    val play_type: String? = null,
    val play_clock: Int? = null,
    val wall_clock: String? = null,
    val description: String? = null,
    val alt_description: String? = null,
    val scoringPlay: Boolean? = null,
    val fake_punt: Boolean? = null,
    val fake_field_goal: Boolean? = null,
    val screen_pass: Boolean? = null,
    val hash_mark: String? = null,
    val startSituation: Situation? = null,
    val endSituation: Situation? = null,
    var highlights: List<String>? = null,
    val blitz: Boolean? = null,
    val left_tightends: Int? = null,
    val right_tightends: Int? = null,
    val qb_at_snap: String? = null,
    val huddle: String? = null,
    val event_type: String? = null,
    val scoring_play: Boolean? = null,
    val nflDetails: List<NFLPbp.NFLPlay.NFLDetail>? = null,
    var statistics: Map<String, PlayEvent>? = null,
    val period: Int? = null,
    var deleted: Boolean = false,
    var events: Map<String, PlayEvent>? = null,
    var details: List<PlayEvent>? = null,
    /** An entry that is no play, such as a timeout or a period end ("event"), with its text. */
    val type: String? = null,
    val phrase: String? = null,
    /** The clock within the period when the entry happened, in seconds. */
    val quarter_time: Int? = null,
) {

    /**
     * from fills details but leaves detailEvents, nflDetails, statistics, events, period, type,
     * phrase and quarter_time at null. It also leaves yards and penaltyYards at 0, and
     * anyNegative, noGainEvent and deleted at false.
     */
    companion object {
        /**
         * scoringPlay and scoring_play are both copied from the same source flag. A null details
         * list stays null, and an empty list maps to an empty list.
         */
        // Java callers (decompiled) name it as the SDK module "shared" mangled it.
        @JvmName("from\$shared_release")
        internal fun from(play: NFLPbp.NFLPlay): Play =
            Play(
                _doc = play._doc,
                sequence = play.sequence,
                clock = play.clock,
                play_type = play.play_type,
                play_clock = play.play_clock,
                wall_clock = play.wall_clock,
                description = play.description,
                alt_description = play.alt_description,
                scoringPlay = play.scoring_play,
                fake_punt = play.fake_punt,
                fake_field_goal = play.fake_field_goal,
                screen_pass = play.screen_pass,
                hash_mark = play.hash_mark,
                startSituation = Situation.from(play.start_situation),
                endSituation = Situation.from(play.end_situation),
                highlights = play.highlights,
                blitz = play.blitz,
                left_tightends = play.left_tightends,
                right_tightends = play.right_tightends,
                qb_at_snap = play.qb_at_snap,
                huddle = play.huddle,
                event_type = play.event_type,
                scoring_play = play.scoring_play,
                details = play.details?.map { PlayEvent.from(it) },
            )
    }

    /**
     * One detail step within a play. from sets only yards, category, both locations, result,
     * penalty and recovery. name, origin, both situations, isBlocked and trusted keep their
     * defaults.
     */
    data class PlayEvent(
        var name: String? = null,
        var yards: Int? = null,
        var origin: String? = null,
        var category: String? = null,
        var startLocation: Location? = null,
        var endLocation: Location? = null,
        var result: String? = null,
        var penalty: Penalty? = null,
        var isBlocked: Boolean = false,
        var startSituation: Situation? = null,
        var endSituation: Situation? = null,
        var trusted: Boolean = false,
        var recovery: NFLPbp.NFLPlay.Recovery? = null,
    ) {
        /**
         * Only yards and the two situations are checked. Category, result and penalty are ignored.
         * Because PlayEvent.from never sets the situations, an event it builds from a detail with
         * null yards reports true here, even when that detail has a category or a penalty.
         */
        fun hasNoData(): Boolean = yards == null && startSituation == null && endSituation == null

        companion object {
            /**
             * Each field is taken from the detail as it is, apart from the two locations and the
             * penalty, which go through their own from functions.
             */
            internal fun from(detail: NFLPbp.NFLPlay.NFLDetail): PlayEvent =
                PlayEvent(
                    yards = detail.yards,
                    category = detail.category,
                    startLocation = Location.from(detail.start_location),
                    endLocation = Location.from(detail.end_location),
                    result = detail.result,
                    penalty = Penalty.from(detail.penalty),
                    recovery = detail.recovery,
                )
        }

        /**
         * The yards and team of a penalty within a detail. no_play and result are copied from the
         * feed penalty unchanged.
         */
        data class Penalty(
            val yards: Int? = null,
            val team: Teams.NFLTeam? = null,
            val no_play: Boolean? = null,
            val result: String? = null,
        ) {

            companion object {
                internal fun from(nflPenalty: NFLPbp.NFLPlay.NFLPenalty?): Penalty? {
                    // A detail without a penalty gives a PlayEvent whose penalty is null rather
                    // than an empty Penalty.
                    if (nflPenalty == null) return null
                    // team is passed through as the feed's Teams.NFLTeam and is not converted to
                    // another type.
                    return Penalty(
                        yards = nflPenalty.yards,
                        team = nflPenalty.team,
                        no_play = nflPenalty.no_play,
                        result = nflPenalty.result,
                    )
                }
            }
        }
    }
}
