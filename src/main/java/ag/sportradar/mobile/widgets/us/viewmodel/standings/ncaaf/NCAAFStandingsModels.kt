package ag.sportradar.mobile.widgets.us.viewmodel.standings.ncaaf

import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.StandingsHelper
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ColumnData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.LeagueTypeData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsContainer
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableConfig
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TeamRowData

// The standings models, and StandingsHelper.filterConfig, under the names NCAAFStandingsHelper
// gives their fields and parameters.

/** [StandingsHelper.filterConfig] with [config] filtered to [visibleColumns]. */
internal fun StandingsHelper.filterConfig(
    config: TableConfig,
    visibleColumns: List<StandingsStatsType>?
): TableConfig = filterConfig(tableConfig = config, selectedColumns = visibleColumns)

/** A team's row: [rowData] are its cells, [rank] its poll rank. */
internal fun TeamRowData(team: TeamData?, rowData: List<ColumnData>, rank: Int?): TeamRowData =
    TeamRowData(team = team, data = rowData, rank = rank)

/**
 * A table headed by its [league]'s name: [groupId] is its id and [schema] the number of columns
 * each data source fills, as the NCAAB tables carry them.
 */
internal fun TableData(
    league: String,
    rows: List<TeamRowData>,
    config: List<ConfigDef>,
    groupId: Int? = null,
    competitionAbbr: String?,
    schema: List<Pair<Any?, Any?>>
): TableData = TableData(
    tableHeading = league,
    rows = rows,
    config = config,
    id = groupId,
    league = league,
    groupByType = schema
).apply { this.competitionAbbr = competitionAbbr }

/** A scoreboard: [includeRanks] shows the rank numbers. */
internal fun StandingsData(tables: List<TableData>, includeRanks: Boolean): StandingsData =
    StandingsData(tables = tables, ranking = includeRanks)

/** A league with its scoreboards ([standings]). */
internal fun StandingsContainer(leagueMainType: LeagueTypeData, standings: List<StandingsData>): StandingsContainer =
    StandingsContainer(leagueMainType = leagueMainType, standingsDataList = standings)
