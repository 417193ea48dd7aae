/*
 * Carries the input season year, up to four optional season id and season type pairs, and the
 * flags, as built by getSeasonParams.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule.heplers

data class NFLSeasonsData(
    var seasonId: Int,
    var seasonId0: Int? = null,
    var seasonId1: Int? = null,
    var seasonId2: Int? = null,
    var seasonId3: Int? = null,
    var seasonType0: String? = null,
    var seasonType1: String? = null,
    var seasonType2: String? = null,
    var seasonType3: String? = null,
    val other: NFLScheduleRequestData
)
