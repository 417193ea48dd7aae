/*
 * Maps an NFL season and week to up to four (year, season type) slots and three flags. The slots
 * are chosen by whether it is offseason, then by the season type, then by how far into the season
 * the week sequence is. Only the season's type and year and the week's sequence are read, and null
 * is returned when the year or sequence is missing.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule.heplers

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLSeason
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLWeek

object NFLTeamsHelper {

    fun getSeasonParams(
        season: NFLSeason?,
        week: NFLWeek?,
        isOffseason: Boolean,
        includeRegular: Boolean = false
    ): NFLSeasonsData? {
        // Lowercased so "PRE" or "Pst" match the literals below; a null type matches neither and
        // falls through to the week checks.
        val seasonType = season?.type?.lowercase()
        val year = season?.year ?: return null
        val weekSequence = week?.sequence ?: return null

        var seasonId0: Int? = null
        var seasonId1: Int? = null
        var seasonId2: Int? = null
        var seasonId3: Int? = null
        var seasonType0: String? = null
        var seasonType1: String? = null
        var seasonType2: String? = null
        var seasonType3: String? = null

        // Starts with all flags true; the branches below only ever switch flags off.
        val queryHelperData = NFLScheduleRequestData()

        // The offseason always turns schedule3 off, and keeps schedule1 on only when the type is
        // pst.
        if (isOffseason) {
            seasonId0 = year
            if (!includeRegular) {
                queryHelperData.schedule2 = false
            }
            queryHelperData.schedule3 = false
            seasonId1 = year
            seasonId2 = year
            seasonId3 = null
            seasonType0 = "reg"
            seasonType1 = "pst"
            seasonType2 = "pre"
            seasonType3 = null
            if (seasonType != "pst") {
                queryHelperData.schedule1 = false
            }
        } else {
            // Order matters: the season type is checked before the week, so pre or pst never
            // reaches the week checks. For type "reg", week 16 takes the >14 branch, week 8 takes
            // <=8, and week 10 falls to else.
            when {
                seasonType == "pre" -> {
                    // The slots look back a year. For example, year 2023 gives 2022 reg, 2022 pst,
                    // 2023 pre, 2023 reg.
                    seasonId0 = year - 1
                    if (!includeRegular) {
                        queryHelperData.schedule2 = false
                    }
                    seasonId1 = year - 1
                    seasonId2 = year
                    seasonId3 = year
                    seasonType0 = "reg"
                    seasonType1 = "pst"
                    seasonType2 = "pre"
                    seasonType3 = "reg"
                }
                seasonType == "pst" -> {
                    seasonId0 = year
                    seasonId1 = year
                    // The preseason slot points at the next year, so year 2023 gives 2024 pre.
                    seasonId2 = year + 1
                    seasonId3 = null
                    if (!includeRegular) {
                        queryHelperData.schedule2 = false
                    }
                    queryHelperData.schedule3 = false
                    seasonType0 = "reg"
                    seasonType1 = "pst"
                    seasonType2 = "pre"
                    seasonType3 = null
                }
                weekSequence > 14 -> {
                    seasonId0 = year
                    seasonId1 = year
                    seasonId2 = null
                    seasonId3 = null
                    // Late season: schedule2 and schedule3 are off whatever includeRegular says.
                    queryHelperData.schedule2 = false
                    queryHelperData.schedule3 = false
                    seasonType0 = "reg"
                    seasonType1 = "pst"
                    seasonType2 = null
                    seasonType3 = null
                }
                weekSequence <= 8 -> {
                    seasonId0 = year - 1
                    seasonId1 = year - 1
                    seasonId2 = year
                    seasonId3 = year
                    if (!includeRegular) {
                        queryHelperData.schedule2 = false
                    }
                    seasonType0 = "reg"
                    seasonType1 = "pst"
                    seasonType2 = "pre"
                    seasonType3 = "reg"
                }
                else -> {
                    // Weeks above 8 and up to 14 put pre in slot 1, and here includeRegular
                    // governs schedule1 rather than schedule2.
                    seasonId0 = year
                    seasonId1 = year
                    seasonId2 = null
                    seasonId3 = null
                    if (!includeRegular) {
                        queryHelperData.schedule1 = false
                    }
                    queryHelperData.schedule2 = false
                    queryHelperData.schedule3 = false
                    seasonType0 = "reg"
                    seasonType1 = "pre"
                    seasonType2 = null
                    seasonType3 = null
                }
            }
        }
        // The unshifted input year is passed even when the slots use year - 1 or year + 1.
        return NFLSeasonsData(
            year,
            seasonId0,
            seasonId1,
            seasonId2,
            seasonId3,
            seasonType0,
            seasonType1,
            seasonType2,
            seasonType3,
            queryHelperData
        )
    }
}
