package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One match of the stats feed. Ids keep the feed's underscore names ("_id", "_sid", "_utid",
 * "_seasonid"); "_dt" is the scheduled start and "time" the actual kick-off. Every field may be
 * absent and then decodes to its default. teams' "away" is team1 and "home" team2, as in [Teams].
 */
@Serializable
data class Match(
    val _doc: String? = null,
    @SerialName("_id")
    val id: Long = -1,
    @SerialName("_sid")
    val sportId: Long? = null,
    @SerialName("_tid")
    val tournamentId: Long? = null,
    @SerialName("_utid")
    val utid: Long? = null,
    @get:JvmName("getSeasonIdValue")
    val _seasonid: Long? = null,
    val time: Time? = null,
    @SerialName("_dt")
    val startTime: Time? = null,
    val round: Int? = null,
    val roundname: RoundName? = null,
    val week: Int? = null,
    val cuproundmatchnumber: Int? = null,
    val cuproundnumberofmatches: Int? = null,
    var result: Result? = null,
    var periods: Map<String, Period>? = null,
    var overtimeperiods: Map<String, Period>? = null,
    val period_scores: List<PeriodScore>? = null,
    val current_period: PeriodScore? = null,
    val numberofperiods: Int? = null,
    val periodlength: Int? = null,
    /** The running period's code ("1", "2"... or a status code such as "32"), as a string. */
    val p: String? = null,
    /** When the running period started, in seconds since the epoch. */
    @SerialName("ptime")
    val pTime: Long? = null,
    val timeinfo: TimeInfo? = null,
    val status: Status? = null,
    val matchstatus: String? = null,
    val decidedbyfa: String? = null,
    val tobeannounced: Boolean = false,
    val postponed: Boolean = false,
    val canceled: Boolean = false,
    val cancelled: Boolean = false,
    val walkover: Boolean = false,
    val retired: Boolean = false,
    val teams: Teams? = null,
    val tournament: Tournament? = null,
    val venue: Venue? = null,
    val stadium: Stadium? = null,
    val extra_info: ExtraInfo? = null,
    val deltastatus: DeltaStatus? = null,
    val matchStats: MatchStats? = null,
    val attendance: Int? = null,
    val weather: Int? = null,
    val pitchcondition: Int? = null,
    val wind: Int? = null,
    val temperature: Float? = null,
    val broadcastnetwork: String? = null,
    val homebatfinalinning: Boolean? = null,
    val awaybatfinalinning: Boolean? = null
) {
    /** The away team (teams' "away"). */
    val team1: Team?
        get() = teams?.team1

    /** The home team (teams' "home"). */
    val team2: Team?
        get() = teams?.team2

    /** The winning team from result.winner ("home" or "away"), or null for none or a draw. */
    val winner: Team?
        get() = when (result?.winner) {
            "away" -> team1
            "home" -> team2
            else -> null
        }

    /** The periods map under its second name; the same map as [periods]. */
    val periods_2: Map<String, Period>?
        get() = periods

    /** The overtime periods under their camel-case name; the same map as [overtimeperiods]. */
    val overtimePeriods: Map<String, Period>?
        get() = overtimeperiods

    /** The season id of this match, or of its tournament when the match names none. */
    fun get_seasonid(): Long? = _seasonid ?: tournament?.seasonid

    /**
     * This match brought up to date by [delta], a later copy of it that may carry only what
     * changed: each field the delta carries replaces this one's, the ones it leaves out keep
     * their value, and a flag set on either side stays set.
     */
    fun merge(delta: Match): Match = Match(
        _doc = delta._doc ?: _doc,
        id = if (delta.id != -1L) delta.id else id,
        sportId = delta.sportId ?: sportId,
        tournamentId = delta.tournamentId ?: tournamentId,
        utid = delta.utid ?: utid,
        _seasonid = delta._seasonid ?: _seasonid,
        time = delta.time ?: time,
        startTime = delta.startTime ?: startTime,
        round = delta.round ?: round,
        roundname = delta.roundname ?: roundname,
        week = delta.week ?: week,
        cuproundmatchnumber = delta.cuproundmatchnumber ?: cuproundmatchnumber,
        cuproundnumberofmatches = delta.cuproundnumberofmatches ?: cuproundnumberofmatches,
        result = delta.result ?: result,
        periods = delta.periods ?: periods,
        overtimeperiods = delta.overtimeperiods ?: overtimeperiods,
        period_scores = delta.period_scores ?: period_scores,
        current_period = delta.current_period ?: current_period,
        numberofperiods = delta.numberofperiods ?: numberofperiods,
        periodlength = delta.periodlength ?: periodlength,
        p = delta.p ?: p,
        pTime = delta.pTime ?: pTime,
        timeinfo = delta.timeinfo ?: timeinfo,
        status = delta.status ?: status,
        matchstatus = delta.matchstatus ?: matchstatus,
        decidedbyfa = delta.decidedbyfa ?: decidedbyfa,
        tobeannounced = delta.tobeannounced || tobeannounced,
        postponed = delta.postponed || postponed,
        canceled = delta.canceled || canceled,
        cancelled = delta.cancelled || cancelled,
        walkover = delta.walkover || walkover,
        retired = delta.retired || retired,
        teams = delta.teams ?: teams,
        tournament = delta.tournament ?: tournament,
        venue = delta.venue ?: venue,
        stadium = delta.stadium ?: stadium,
        extra_info = delta.extra_info ?: extra_info,
        deltastatus = delta.deltastatus ?: deltastatus,
        matchStats = delta.matchStats ?: matchStats,
        attendance = delta.attendance ?: attendance,
        weather = delta.weather ?: weather,
        pitchcondition = delta.pitchcondition ?: pitchcondition,
        wind = delta.wind ?: wind,
        temperature = delta.temperature ?: temperature,
        broadcastnetwork = delta.broadcastnetwork ?: broadcastnetwork,
        homebatfinalinning = delta.homebatfinalinning ?: homebatfinalinning,
        awaybatfinalinning = delta.awaybatfinalinning ?: awaybatfinalinning
    )
}
