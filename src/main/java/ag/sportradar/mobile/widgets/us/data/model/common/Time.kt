package ag.sportradar.mobile.widgets.us.data.model.common

import dateformat.DateRangeState
import kotlinx.serialization.Serializable

@Serializable
data class Time (
    val time: String? = null,
    val date: String? = null,
    val tz: String? = null,
    val tzoffset: Int? = null,
    val uts: Long? = null
){
    // uts is in seconds; the result is built from milliseconds
    fun getDate(): DateRangeState? =
        uts?.let {
            // For example, uts 90 gives 90000 ms; a missing uts yields a null date.
            DateRangeState(it.times(1000))
        }
}
