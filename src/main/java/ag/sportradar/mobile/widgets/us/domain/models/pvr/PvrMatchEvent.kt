/*
 * Converts generic timeline entries and NFL plays into one event shape with a timestamp in
 * seconds, a label and an optional display time. Each factory returns null when its essential
 * field is missing.
 */
package ag.sportradar.mobile.widgets.us.domain.models.pvr

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLPbp
import ag.sportradar.mobile.widgets.us.data.model.pvr.PvrMatchTimelineEvent
import ag.sportradar.mobile.widgets.us.strings.format

import timeparsing.parseDate

data class PvrMatchEvent(
    val timestamp: Long,
    val name: String,
    val time: String?
) {

    companion object {
        internal fun from(data: PvrMatchTimelineEvent): PvrMatchEvent? {
            val eventData = data.event ?: return null
            val timestamp = data.ts
            // The label uses the event name first, then types, and "N/A" as the last resort.
            val name = eventData.name ?: data.types ?: "N/A"
            val timeData = eventData.time
            // A time of -1 means no minute is shown, and any other value gets a minute mark, e.g.
            // 23 becomes "23'".
            val time: String? =
                timeData?.toInt()?.takeIf { it != -1 }?.let { "$it'" }
            return PvrMatchEvent(timestamp, name, time)
        }

        /**
         * The wall clock is parsed to epoch milliseconds and divided by 1000. A missing or
         * unparsable value drops the play.
         */
        internal fun from(data: NFLPbp.NFLPlay): PvrMatchEvent? {
            // milliseconds to seconds
            val timestamp = data.wall_clock?.parseDate()?.epochMillis?.toLong()?.div(1000) ?: return null
            val name = data.play_type ?: "N/A"
            val clock = data.clock
            val time = if (clock != null) {
                // clock is treated as seconds and split into minutes and seconds, e.g. 754 gives
                // "12:34".
                format("%02d:%02d", clock.toInt() / 60, clock.toInt() % 60)
            } else null
            return PvrMatchEvent(timestamp, name, time)
        }
    }

}
