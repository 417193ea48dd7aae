/*
 * Holds a clock's state in fields that default to off, false or null; only staticText is fixed
 * after construction.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers

/**
 * suspensions nests lists of further ClockObj under string keys.
 */
data class ClockObj(
    var disabled: Boolean = false,
    val staticText: String? = null,
    var timeRunning: Boolean = false,
    var elapsedMs: Long? = null,
    var from: Long? = null,
    var to: Long? = null,
    var remainingMs: Long? = null,
    var maxDuration: Long? = null,
    var suspensions: Map<String, List<ClockObj>>? = null
)
