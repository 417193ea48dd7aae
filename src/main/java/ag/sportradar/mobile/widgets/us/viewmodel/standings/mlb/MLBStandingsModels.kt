package ag.sportradar.mobile.widgets.us.viewmodel.standings.mlb

import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.LeagueTypeData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.Legend
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsContainer
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TeamRowData

// The standings models under the names MLBStandingsHelper gives their fields.

/** A table: [header] is its heading, [subHeaders] its column definitions. */
internal fun TableData(header: String, rows: List<TeamRowData>, subHeaders: List<ConfigDef>): TableData =
    TableData(tableHeading = header, rows = rows, config = subHeaders)

/** A scoreboard: [heading] is its big title, [legend] its footer, [includeRanks] shows the rank numbers. */
internal fun StandingsData(
    tables: List<TableData>,
    heading: String?,
    legend: List<Legend>?,
    includeRanks: Boolean
): StandingsData = StandingsData(tables = tables, bigTitle = heading, footer = legend, ranking = includeRanks)

/** A league type with its scoreboards ([sections]). */
internal fun StandingsContainer(leagueMainType: LeagueTypeData, sections: List<StandingsData>): StandingsContainer =
    StandingsContainer(leagueMainType = leagueMainType, standingsDataList = sections)
