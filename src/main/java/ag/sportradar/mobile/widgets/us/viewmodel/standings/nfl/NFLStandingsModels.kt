package ag.sportradar.mobile.widgets.us.viewmodel.standings.nfl

import ag.sportradar.mobile.widgets.us.data.model.nfl.Divisions
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ColumnData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.LeagueTypeData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsContainer
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TeamRowData

// The standings models under the names NFLStandingsHelper gives their fields.

/** The team's id, read from its sr_id (see [Divisions.DivisionTeams.getTeamId]). */
internal val Divisions.DivisionTeams.teamId: Long?
    get() = getTeamId()

/** A team's row: [columnsData] are its cells. */
internal fun TeamRowData(team: TeamData?, columnsData: List<ColumnData>): TeamRowData =
    TeamRowData(team = team, data = columnsData)

/**
 * A table: [title] is its heading, [columnList] its column definitions, [hiddenRows] the row
 * after which the table draws its special border.
 */
internal fun TableData(
    title: String,
    rows: List<TeamRowData>,
    columnList: List<ConfigDef>,
    hiddenRows: Int? = null
): TableData = TableData(tableHeading = title, rows = rows, config = columnList, specialBorder = hiddenRows)

/** A scoreboard: [tableDataList] are its tables, [categoryName] its big title. */
internal fun StandingsData(tableDataList: List<TableData>, categoryName: String? = null): StandingsData =
    StandingsData(tables = tableDataList, bigTitle = categoryName)

/** A league type ([leagueTypeData]) with its scoreboards. */
internal fun StandingsContainer(leagueTypeData: LeagueTypeData, standingsDataList: List<StandingsData>): StandingsContainer =
    StandingsContainer(leagueMainType = leagueTypeData, standingsDataList = standingsDataList)
