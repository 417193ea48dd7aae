package ag.sportradar.mobile.widgets.us.domain.models.mapping

import ag.sportradar.mobile.widgets.us.domain.models.TeamRecordsData
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType

object TeamRecordsMapping {

    fun toString(sportType: SportType, data: TeamRecordsData?, integer: Int? = null): String {
        if (data == null) return "0 - 0"
        return when (sportType) {
            SportType.NHL -> getIceHockeyLeaguePosition(data, integer)
            SportType.NFL -> getNFLLeaguePosition(data)
            else -> getWdlLeaguePosition(data, sportType)
        }
    }

    private fun getIceHockeyLeaguePosition(data: TeamRecordsData, integer: Int?): String {
        var leaguePosition = ""
        // When winTotal is missing, wins is the sum of normal-time and overtime wins, e.g. 30 + 5
        // gives 35.
        val wins = data.winTotal ?: ((data.normalTimeWinTotal ?: 0) + (data.overtimeWinTotal ?: 0))
        // Only whether integer is null matters, never its value. Non-null gives "wins - losses".
        // Null gives "wins - normal-time losses - overtime losses", e.g. "35 - 20 - 7", and needs
        // both loss totals.
        leaguePosition =
            if (integer != null) {
                val losses = data.lossTotal ?: ((data.normalTimeLossTotal ?: 0) + (data.overtimeLossTotal ?: 0))
                "$wins - $losses"
            } else if (data.normalTimeLossTotal != null && data.overtimeLossTotal != null) {
                val normalTimeLossTotal = data.normalTimeLossTotal
                val overtimeLossTotal = data.overtimeLossTotal
                "$wins - $normalTimeLossTotal - $overtimeLossTotal"
            } else {
                "0 - 0 - 0"
            }
        return leaguePosition
    }

    private fun getNFLLeaguePosition(data: TeamRecordsData): String {
        val wins = data.winTotal ?: 0
        val losses = data.lossTotal ?: 0
        val draws = data.drawTotal
        // The draw column appears only for a non-zero draw count: 10, 6 and 1 give "10 - 6 - 1",
        // while 10, 6 and 0 give "10 - 6".
        return if (draws == null || draws == 0) {
            "$wins - $losses"
        } else {
            "$wins - $losses - $draws"
        }
    }

    private fun getWdlLeaguePosition(data: TeamRecordsData, type: SportType): String {
        val isWDLType = data.drawTotal != null

        // An empty string means both totals are present and formatting goes on. Otherwise a zero
        // record is returned at once, with two parts for NCAAB, NBA, MLB and Soccer and three for
        // other sports.
        var leaguePosition = if (data.winTotal != null && data.lossTotal != null) {
            ""
        } else {
            if (type == SportType.NCAAB || type == SportType.NBA || type == SportType.MLB || type == SportType.Soccer) {
                "0 - 0"
            } else {
                "0 - 0 - 0"
            }
        }


        if (leaguePosition.isNotEmpty()) {
            return leaguePosition
        }

        val draws = data.drawTotal
        // MLB, NBA and NCAAB never show a draw column.
        leaguePosition = if (type == SportType.MLB || type == SportType.NBA || type == SportType.NCAAB) {
            val wins = data.winTotal ?: 0
            val losses = data.lossTotal ?: 0
            "$wins - $losses"

        } else if (isWDLType && ((type == SportType.NCAAF || type == SportType.NFL) && draws == 0)) {
            // Reached for NCAAF or NFL when a draw total is present but zero, so the draw is left
            // out.
            val wins = data.winTotal ?: 0
            val losses = data.lossTotal ?: 0
            "$wins - $losses"
        } else if (isWDLType) {
            // Any other sport with a draw total gets three parts, e.g. 12 wins, 4 losses and 6
            // draws give "12 - 4 - 6".
            val wins = data.winTotal ?: 0
            val losses = data.lossTotal ?: 0
            val draw = data.drawTotal ?: 0
            "$wins - $losses - $draw"

        } else {
            // No draw total was reported, so only wins and losses are shown.
            val wins = data.winTotal ?: 0
            val losses = data.lossTotal ?: 0
            "$wins - $losses"
        }

        return leaguePosition
    }
}
