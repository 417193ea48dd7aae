/*
 * Maps feed status data (NFL status enums, numeric status ids, matchstatus strings and a Match's
 * result flags) onto the domain's MatchStatus values and the MatchStatuses flag set. In
 * basicMatchStatusAndState, the base status comes from the Match.getMatchStatus extension, which
 * falls back to simpleMatchStatus when the string is not recognised. That method then sets one
 * flag per special state and lets those flags override the base status. The NFL overload of from
 * feeds gameStatus, while simpleNCAAFMatchStatus is a separate path that decides by id whenever
 * the matchstatus string is blank. The object holds no mutable state, and its two id lists are
 * read-only lookups.
 */
package ag.sportradar.mobile.widgets.us.domain.models.mapping

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Status
import ag.sportradar.mobile.widgets.us.data.model.enums.MatchStatusId
import ag.sportradar.mobile.widgets.us.data.model.nfl.enums.NFLMatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.MatchStatuses
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType

internal object MatchStatusMapping {

    /**
     * Ids that count as not yet started. The id fallback in from uses them, and from returns Pre
     * for them only when decidedByFA is blank.
     */
    private val preMatchStatuses = listOf(
        MatchStatusId.NotStarted,
        MatchStatusId.MatchAboutToStart,
        MatchStatusId.Postponed,
        MatchStatusId.StartDelayed,
    )

    /**
     * Ids treated as a break in play. basicMatchStatusAndState sets isBreak from this list only
     * when the base status is also Live.
     */
    private val pausePeriods = listOf(
        MatchStatusId.Pause,
        MatchStatusId.Halftime,
        MatchStatusId.AwaitingExtraTime,
        MatchStatusId.ExtraTimeHalftime,
        MatchStatusId.AwaitingPenalties,
        MatchStatusId.AwaitingPenaltiesIceHockey,
        MatchStatusId.FirstBreak,
        MatchStatusId.SecondBreak,
        MatchStatusId.ThirdBreak,
        MatchStatusId.FourthBreak,
        MatchStatusId.SnookerBreak
    )

    /**
     * Halftime and Delayed count as Live, while Cancelled and Postponed count as Pre. A null or
     * any unlisted status yields null, which gameStatus turns into Pre.
     */
    fun from(status: NFLMatchStatus?): MatchStatus? {
        return when (status) {
            NFLMatchStatus.Scheduled -> MatchStatus.Pre
            NFLMatchStatus.Created -> MatchStatus.Pre
            NFLMatchStatus.Cancelled -> MatchStatus.Pre
            NFLMatchStatus.Postponed -> MatchStatus.Pre
            NFLMatchStatus.TimeTbd -> MatchStatus.Pre
            NFLMatchStatus.FlexSchedule -> MatchStatus.Pre
            NFLMatchStatus.InProgress -> MatchStatus.Live
            NFLMatchStatus.Halftime -> MatchStatus.Live
            NFLMatchStatus.Delayed -> MatchStatus.Live
            NFLMatchStatus.Complete -> MatchStatus.Post
            NFLMatchStatus.Closed -> MatchStatus.Post
            else -> null
        }
    }

    fun from(
        id: MatchStatusId?,
        matchStatus: String? = null,
        decidedByFA: String?
    ): MatchStatus {
        // A recognised string wins, and the id is consulted only when the string gives null.
        // Example: a null string with an id whose numeric value is 510 falls into 501..526 and
        // gives Live.
        var status = MatchStatus.getStatus(matchStatus)
        if (status == null && id != null) {
            status = when {
                // This range check uses MatchStatusId's own ordering between FirstInning and
                // NinthInning, not the numeric id values.
                id in MatchStatusId.FirstInning..MatchStatusId.NinthInning -> {
                    MatchStatus.Live
                }
                id.id in 501..526 -> {
                    MatchStatus.Live
                }
                // Within 1..89 or 301..309, Suspended and Cancelled are finished, pre-match ids
                // are Pre and any other id is Live. Ids outside every range leave status null.
                id.id in 1..89 || id.id in 301..309 -> {
                    when (id) {
                        MatchStatusId.Suspended,
                        MatchStatusId.Cancelled -> MatchStatus.Post
                        else -> if (preMatchStatuses.contains(id)) MatchStatus.Pre else MatchStatus.Live
                    }
                }
                else -> null
            }
        }

        // The result is reduced to three outcomes. It is Live if the first pass said Live or the
        // id is Interrupted, and Pre only for a pre-match id with blank decidedByFA. Everything
        // else becomes Post, including a null status. Example: id Postponed with a non-blank
        // decidedByFA gives Post, and a null id can only give Live or Post.
        return when {
            status == MatchStatus.Live -> {
                MatchStatus.Live
            }
            id == MatchStatusId.Interrupted -> {
                MatchStatus.Live
            }
            preMatchStatuses.contains(id) && decidedByFA.isNullOrBlank() -> {
                MatchStatus.Pre
            }
            else -> {
                MatchStatus.Post
            }
        }
    }

    /**
     * A null Status means Pre. Numeric ids for cancelled, postponed and abandoned are checked
     * before the name. After that, the name is compared with each MatchStatus's statusName, and an
     * unknown name gives Pre.
     */
    private fun simpleMatchStatus(status: Status?): MatchStatus {
        if (status == null) {
            return MatchStatus.Pre
        }
        return when {
            (status.id == MatchStatusId.Cancelled.id) -> {
                MatchStatus.Cancelled
            }
            (status.id == MatchStatusId.Postponed.id) -> {
                MatchStatus.Postponed
            }
            (status.id == MatchStatusId.Abandoned.id) -> {
                MatchStatus.Abandoned
            }
            else -> when (status.name) {
                MatchStatus.Live.statusName,
                MatchStatus.Interrupted.statusName -> MatchStatus.Live
                MatchStatus.Result.statusName,
                MatchStatus.RecentlyEnded.statusName,
                MatchStatus.Post.statusName -> MatchStatus.Post
                MatchStatus.Cancelled.statusName -> MatchStatus.Cancelled
                MatchStatus.Postponed.statusName -> MatchStatus.Postponed
                MatchStatus.Abandoned.statusName -> MatchStatus.Abandoned
                else -> MatchStatus.Pre
            }
        }
    }

    fun basicMatchStatusAndState(
        match: Match,
        sportType: SportType,
        useSetResultState: Boolean = false
    ): MatchStatuses {
        // When set, this short-circuits to Post and leaves every other flag at its MatchStatuses
        // default.
        if (useSetResultState) {
            val statuses = MatchStatuses()
            statuses.basicStatus = MatchStatus.Post
            return statuses
        }

        val matchStatusFromId = from(
            id = MatchStatusId.mapStatusId(match),
            matchStatus = match.matchstatus,
            decidedByFA = match.decidedbyfa,
        )

        // The recognised string is used first, otherwise the id-derived value. It only feeds
        // isInterrupted, and since from never returns Interrupted, that test can only pass through
        // the string.
        val status: MatchStatus = MatchStatus.getStatus(match.matchstatus) ?: matchStatusFromId

        val matchStatusId = MatchStatusId.mapStatusId(match)

        // Find the matchstatus.
        val matchstatus = match.getMatchStatus()

        // The flags are computed from the base status first, so the override chain below can read
        // them.
        val statuses = MatchStatuses()
        // e.g. Live / Post / Pre
        statuses.basicStatus = matchstatus
        // cancelled
        statuses.isCancelled = matchstatus == MatchStatus.Cancelled || matchStatusId == MatchStatusId.Cancelled
        // postponed
        statuses.isPostponed = matchstatus == MatchStatus.Postponed
        // abandoned
        statuses.isAbandoned =  matchstatus == MatchStatus.Abandoned
        // suspended
        statuses.isSuspended = matchstatus == MatchStatus.Post && MatchStatusId.mapStatusId(match) == MatchStatusId.Suspended
        // interrupted
        statuses.isInterrupted = status == MatchStatus.Interrupted || matchStatusId == MatchStatusId.Interrupted
        // if match is in break, for example soccer first half ended
        statuses.isBreak = matchstatus == MatchStatus.Live && (this.pausePeriods.contains(matchStatusId) || MatchStatusId.mapStatusId(match) == MatchStatusId.Pause)
        statuses.isTBA = match.tobeannounced
        statuses.isDecidedByFa = match.decidedbyfa.isNullOrBlank().not()

        // The first matching branch wins. MLB StartDelayed with a non-null deltastatus is shown as
        // interrupted Live. Cancelled or abandoned becomes Post, postponed becomes Pre, and
        // interrupted becomes Live. Example: a Live base status with id Cancelled sets
        // isCancelled, so basicStatus becomes Post.
        if (matchStatusId == MatchStatusId.StartDelayed && sportType == SportType.MLB && match.deltastatus != null) {
            statuses.isInterrupted = true
            statuses.basicStatus = MatchStatus.Live
        } else if (statuses.isCancelled || statuses.isAbandoned) {
            statuses.basicStatus = MatchStatus.Post
        } else if (statuses.isPostponed) {
            statuses.basicStatus = MatchStatus.Pre
        } else if (statuses.isInterrupted) {
            statuses.basicStatus = MatchStatus.Live
        }

        return statuses
    }

    /**
     * Null or unmapped NFL statuses become Pre, so the result is never null.
     */
    fun gameStatus(status: NFLMatchStatus?): MatchStatus {
        status?.let {
            return from(it) ?: MatchStatus.Pre
        } ?: run {
            return MatchStatus.Pre
        }
    }

    fun Match.getMatchStatus(): MatchStatus {
        // The result flags outrank every string or id, and postponed is checked before canceled.
        if (result != null) { // First check if match is postponed or canceled
            if (result?.postponed == true) {
                return MatchStatus.Postponed
            } else if (result?.canceled == true) {
                return MatchStatus.Cancelled
            }
        }

        return if (MatchStatus.getStatus(matchstatus) == null) { // Fall back to the status when matchstatus is unknown
            simpleMatchStatus(status)
        } else { // Map the known matchstatus.
            // A known string is collapsed to a coarse status: Interrupted becomes Live, while
            // Result and RecentlyEnded become Post.
            when (MatchStatus.getStatus(matchstatus)) {
                MatchStatus.Live,
                MatchStatus.Interrupted -> MatchStatus.Live
                MatchStatus.Result,
                MatchStatus.RecentlyEnded,
                MatchStatus.Post -> MatchStatus.Post
                MatchStatus.Cancelled -> MatchStatus.Cancelled
                MatchStatus.Postponed -> MatchStatus.Postponed
                MatchStatus.Abandoned -> MatchStatus.Abandoned
                else -> MatchStatus.Pre
            }
        }
    }

    fun simpleNCAAFMatchStatus(match: Match?): MatchStatus {
        val matchStatus = MatchStatus.getStatus(match?.matchstatus)
        // A null match also takes this branch with a null id and ends as Post. Here Cancelled and
        // Abandoned count as Pre. Any other id numerically below Ended is Live, and one at or
        // above Ended is Post.
        return if (match?.matchstatus.isNullOrBlank()) {
            when (val matchStatusId = if (match != null) MatchStatusId.mapStatusId(match) else null) {
                MatchStatusId.NotStarted,
                MatchStatusId.MatchAboutToStart,
                MatchStatusId.StartDelayed,
                MatchStatusId.Postponed,
                MatchStatusId.Cancelled,
                MatchStatusId.Abandoned -> MatchStatus.Pre
                else -> {
                    if (matchStatusId != null && matchStatusId.id < MatchStatusId.Ended.id) {
                        MatchStatus.Live
                    } else {
                        MatchStatus.Post
                    }
                }
            }
        } else {
            when (matchStatus) {
                MatchStatus.Live,
                MatchStatus.Interrupted -> MatchStatus.Live
                // match is non-null on this branch because its matchstatus is not blank. A Result
                // whose id is Cancelled is shown as Pre.
                MatchStatus.Result -> if ((MatchStatusId.mapStatusId(match!!) == MatchStatusId.Cancelled)) {
                    MatchStatus.Pre
                } else {
                    MatchStatus.Post
                }
                MatchStatus.RecentlyEnded,
                MatchStatus.Post -> MatchStatus.Post
                else -> MatchStatus.Pre
            }
        }
    }
}
