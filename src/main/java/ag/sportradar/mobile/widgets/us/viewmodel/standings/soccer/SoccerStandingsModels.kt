package ag.sportradar.mobile.widgets.us.viewmodel.standings.soccer

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.StandingsHelper
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ColumnData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.Flag
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.LeagueTypeData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.Legend
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsContainer
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableConfig
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TeamRowData

// The standings models, and StandingsHelper.filterConfig, under the names SoccerStandingsHelper
// gives their fields and parameters.

/**
 * The last-five column's component, given the team's uid with its matches as its one row value
 * (SoccerConfig's LAST_FIVE components read that pair).
 */
internal operator fun ((List<Any?>) -> Any?).invoke(teamMatches: Pair<Long, List<Match>?>): Any? =
    invoke(listOf(teamMatches))

/** [StandingsHelper.filterConfig] with [configList] filtered to [stats]. */
internal fun StandingsHelper.filterConfig(configList: TableConfig, stats: List<StandingsStatsType>?): TableConfig =
    filterConfig(tableConfig = configList, selectedColumns = stats)

/** A cell: [key] is its column. */
internal fun ColumnData(key: StandingsStatsType, value: Any?, isBold: Boolean, customColor: String?): ColumnData =
    ColumnData(colKey = key, value = value, isBold = isBold, customColor = customColor)

/** A team's row: [stripeData] is its promotion colour, [cellData] its cells, [seq] its sort position. */
internal fun TeamRowData(teamData: TeamData?, stripeData: Flag?, cellData: List<ColumnData>, seq: Int?): TeamRowData =
    TeamRowData(team = teamData, teamFlag = stripeData, data = cellData, seq = seq)

/** A table: [tableHeaderTitle] is its heading, [cells] its rows, [legends] its footer. */
internal fun TableData(
    tableHeaderTitle: String,
    cells: List<TeamRowData>,
    legends: List<Legend>?,
    standingsConfigDefs: List<ConfigDef>
): TableData = TableData(tableHeading = tableHeaderTitle, rows = cells, footer = legends, config = standingsConfigDefs)

/** A standings type ([leagueTypeData]), optionally under a tournament mode, with its scoreboards. */
internal fun StandingsContainer(
    leagueTypeData: LeagueTypeData,
    leagueSubType: LeagueTypeData? = null,
    standings: List<StandingsData>
): StandingsContainer = StandingsContainer(
    leagueMainType = leagueTypeData,
    leagueSubType = leagueSubType,
    standingsDataList = standings
)
