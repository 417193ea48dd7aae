/*
 * Groups the converted plays of one NFL drive under a label that joins its start and end reasons
 * with a dash.
 */
package ag.sportradar.mobile.widgets.us.domain.models.pvr

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLDrive

data class PvrNFLMatchDriveEvents(
    val matchEvents: List<PvrMatchEvent> = emptyList(),
    val name: String,
) {

    companion object {
        internal fun from(data: NFLDrive): PvrNFLMatchDriveEvents? {
            // Plays that fail conversion are skipped. A drive with no pbp or plays gives null, but
            // an empty play list gives an empty drive.
            return PvrNFLMatchDriveEvents(
                data.pbp?.plays?.mapNotNull { PvrMatchEvent.from(it) } ?: return null,
                "${data.start_reason}-${data.end_reason}"
            )
        }
    }

}
