/*
 * Builds one quarter from an NFL match summary: each drive is converted, drives that fail
 * conversion are dropped, and the given period is stored as the quarter; a summary with no drive
 * list yields null.
 */
package ag.sportradar.mobile.widgets.us.domain.models.pvr

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLMatchSummaryData

data class PvrNFLMatchQuarterEvents(
    val driveEvents: List<PvrNFLMatchDriveEvents> = listOf(),
    val quarter: Short,
) {
    companion object {
        internal fun from(
            data: NFLMatchSummaryData,
            period: Short,
        ): PvrNFLMatchQuarterEvents? =
            data.drives?.let { list ->
                PvrNFLMatchQuarterEvents(
                    list.mapNotNull { driveEvents -> PvrNFLMatchDriveEvents.from(driveEvents) },
                    period,
                )
            }
    }
}
