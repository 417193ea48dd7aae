/*
 * Builds one flat match entry from either a generic match record or an NFL schedule record. Each
 * factory returns null when it cannot get a usable start time, and the generic one also returns
 * null when the sport is unknown. Timestamps end up in seconds.
 */
package ag.sportradar.mobile.widgets.us.domain.models.pvr

import ag.sportradar.mobile.widgets.us.data.model.pvr.PvrMatchData
import ag.sportradar.mobile.widgets.us.data.model.pvr.PvrNFLMatchData
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType

import timeparsing.parseDate

data class PvrMatch(
    val id: String,
    val timestamp: Long,
    val name: String,
    val sportType: SportType,
    val comment: String?,
) {
    companion object {
        internal fun from(data: PvrMatchData): PvrMatch? {
            // An unrecognised sport id drops the match rather than guessing a type.
            val sportType = SportType.getType(data._sid) ?: return null
            val timestamp = data.starts_at?.toLong() ?: return null
            // A missing name is shown as "N/A" so the entry can still be listed.
            val title = data.name ?: "N/A"
            return PvrMatch("${data._id}", timestamp, title, sportType, data.comment)
        }

        internal fun from(data: PvrNFLMatchData): PvrMatch? {
            // If scheduled is absent or parseDate yields null, no match is produced.
            val scheduled = data.scheduled?.parseDate() ?: return null
            val name = "${data.home?.name} vs ${data.away?.name} (US)"
            // milliseconds to seconds
            return PvrMatch(data.matchId, scheduled.epochMillis.toLong() / 1000, name, SportType.NFL, null)
        }
    }
}
