/*
 * Holds nullable win, loss and draw tallies, split into normal time and overtime, with a factory
 * that fills some of them from an NFL team record.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLTeamRecord

data class TeamRecordsData(
        var normalTimeWinTotal: Int? = null,
        var overtimeWinTotal: Int? = null,
        var winTotal: Int? = null,
        var normalTimeLossTotal: Int? = null,
        var overtimeLossTotal: Int? = null,
        var lossTotal: Int? = null,
        var drawTotal: Int? = null,
) {
    companion object {
        internal fun from(nflTeamRecord: NFLTeamRecord) =
                TeamRecordsData().apply {
                    // Missing wins and losses become 0, so a record built here always has both
                    // totals set.
                    winTotal = nflTeamRecord.wins ?: 0
                    lossTotal = nflTeamRecord.losses ?: 0
                    // Ties stay null when absent, and the normal-time and overtime fields are left
                    // null.
                    drawTotal = nflTeamRecord.ties
                }
    }
}
