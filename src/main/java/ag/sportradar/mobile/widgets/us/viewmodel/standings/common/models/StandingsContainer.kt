/*
 * Module-internal grouping of standings lists under a required main league type and an optional
 * subtype that defaults to null.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models

internal data class StandingsContainer(
    val leagueMainType: LeagueTypeData,
    val leagueSubType: LeagueTypeData? = null,
    val standingsDataList:List<StandingsData>
)
