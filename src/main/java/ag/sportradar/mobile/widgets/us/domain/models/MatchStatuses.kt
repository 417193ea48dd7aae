/*
 * Holds a match's basic status and mutable flags for special states; from derives them from one
 * MatchStatus, and isSpecialEndedStatus combines five of the flags.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus

data class MatchStatuses(
    var basicStatus: MatchStatus? = null,
    var isCancelled: Boolean = false,
    var isPostponed: Boolean = false,
    var isAbandoned: Boolean = false,
    var isSuspended: Boolean = false,
    var isInterrupted: Boolean = false,
    var isBreak: Boolean = false,
    var isTBA: Boolean = false,
    var isDecidedByFa: Boolean = false
) {
    /**
     * Leaves out isBreak, isTBA and isDecidedByFa.
     */
    val isSpecialEndedStatus: Boolean
        get() = isPostponed || isCancelled || isAbandoned || isInterrupted || isSuspended

    companion object {
        fun from(status: MatchStatus?) = MatchStatuses().apply {
            // A null status falls back to Pre, but the flags are compared against the original
            // argument, so null leaves all of them false.
            basicStatus = status ?: MatchStatus.Pre
            isCancelled = status == MatchStatus.Cancelled
            isPostponed = status == MatchStatus.Postponed
            isAbandoned = status == MatchStatus.Abandoned
            // MatchStatus has no suspended value, so isSuspended stays false here.
        }
    }
}
