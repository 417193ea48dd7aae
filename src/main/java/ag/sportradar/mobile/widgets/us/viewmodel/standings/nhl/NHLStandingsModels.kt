package ag.sportradar.mobile.widgets.us.viewmodel.standings.nhl

import ag.sportradar.mobile.widgets.us.presentation.models.TeamData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ColumnData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.Flag
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.LeagueTypeData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.Legend
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsContainer
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TeamRowData

// The standings models under the names NHLStandingsHelper gives their fields.

/** A table: [legend] is its footer, [headerCells] its column definitions. */
internal fun TableData(
    tableHeading: String,
    rows: List<TeamRowData>,
    legend: List<Legend>? = null,
    headerCells: List<ConfigDef>,
    id: Int? = null,
    specialBorder: Int? = null
): TableData = TableData(
    tableHeading = tableHeading,
    rows = rows,
    footer = legend,
    config = headerCells,
    id = id,
    specialBorder = specialBorder
)

/** A team's row: [columnData] are its cells. */
internal fun TeamRowData(team: TeamData?, teamFlag: Flag?, columnData: List<ColumnData>): TeamRowData =
    TeamRowData(team = team, teamFlag = teamFlag, data = columnData)

/** A scoreboard: [includeRanks] shows the rank numbers. */
internal fun StandingsData(
    tables: List<TableData>,
    bigTitle: String? = null,
    footer: List<Legend>? = null,
    includeRanks: Boolean
): StandingsData = StandingsData(tables = tables, bigTitle = bigTitle, footer = footer, ranking = includeRanks)

/** A league type with its scoreboards ([data]). */
internal fun StandingsContainer(
    leagueMainType: LeagueTypeData,
    leagueSubType: LeagueTypeData?,
    data: List<StandingsData>
): StandingsContainer = StandingsContainer(
    leagueMainType = leagueMainType,
    leagueSubType = leagueSubType,
    standingsDataList = data
)
