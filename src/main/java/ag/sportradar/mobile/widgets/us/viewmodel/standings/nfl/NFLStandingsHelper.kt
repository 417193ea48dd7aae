/*
 * Builds NFL standings tabs from a standings response: one tab of division tables grouped by
 * conference, and a playoffs tab with one table per conference ranked by conference position.
 * `getData` walks the conferences twice. The first pass fills the division tables, keyed by
 * conference alias, and the playoff tables. The second pass labels the division groups with
 * conference names. Row cells come from `createColumnsData`, which `createRows` calls once per
 * team.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.nfl

import ag.sportradar.mobile.widgets.us.data.model.nfl.Divisions
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.standings.NFLStandingsUseCase
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.presentation.enums.TournamentMode
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.StandingsHelper
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ColumnData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsContainer
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableConfig
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TeamRowData

internal object NFLStandingsHelper : StandingsHelper() {

    /**
     * Each cell's raw value is read by the def's index. The optional `component` transforms it for
     * display, otherwise the raw value is shown. The optional `customColor` result is cast to
     * `String?`.
     */
    private fun createColumnsData(columnsDef: List<ConfigDef>, headerRec: Divisions.DivisionTeams): List<ColumnData> =
        columnsDef
            .map {
                val value = NFLTeamRowMapping.INSTANCE.getColumnValues(headerRec, it.index)
                ColumnData(it.colKey, it.component?.invoke(value) ?: value, it.isBold, it.customColor?.invoke(value) as String?)
            }

    /**
     * Returns null for a null or empty team list, so callers add no table for it. A team without
     * `teamId` gets a null `TeamData` but still gets a row.
     */
    private fun createRows(list: List<Divisions.DivisionTeams>?, config: TableConfig, isPlayoff: Boolean): List<TeamRowData>? {
        return list
            ?.takeIf { it.isNotEmpty() }
            ?.mapTo(ArrayList()) { teams ->
                TeamRowData(teams.teamId?.let {
                    TeamData(it.toLong(), teams.name, teams.alias, teams.market, teams.id)
                }, columnsData = createColumnsData(config.data, teams))
            }
    }

    override fun getData(
        standings: UseCase.ResponseValues,
        columnList: List<StandingsStatsType>?
    ): Pair<String, List<StandingsContainer>> {
        // Throws `ClassCastException` if a response of another type is passed.
        standings as NFLStandingsUseCase.ResponseValues

        val standingsList = mutableListOf<StandingsContainer>()
        val seasonYear = standings.seasonYear?.toString() ?: ""

        val conferences = standings.conferences
        // With no conferences, only the year is returned and no tabs are built.
        if (conferences == null) return Pair(seasonYear, emptyList())

        // A null `columnList` falls back to the default columns, filtered the same way for both
        // tables.
        val divisionConfig = filterConfig(NFLConfig.divisionConfig, columnList ?: NFLConfig.defaultColumns)
        val playoffsConfig = filterConfig(NFLConfig.playoffsConfig, columnList ?: NFLConfig.defaultColumns)

        val groupedConferences = mutableMapOf<String, MutableList<TableData>>()
        val groupedPlayoffs = mutableListOf<TableData>()
        conferences.forEach { conf ->
            val alias = conf.alias ?: return@forEach
            if (groupedConferences[alias] == null) groupedConferences[alias] = mutableListOf()
            // Teams are ordered by division rank; `sortedBy` puts null ranks first, so ranks 3, 1,
            // null, 2 become null, 1, 2, 3. The elvis after this loop skips the playoff table only
            // when `divisions` is null.
            conf.divisions?.forEach { div ->
                createRows(div.teams?.sortedBy { it.rank?.division }, divisionConfig, false)?.let { rows ->
                    groupedConferences[alias]?.add(
                        TableData(title = div.name ?: "", rows = rows, columnList = divisionConfig.data)
                    )
                }
            } ?: return@forEach
            // All teams of the conference in one table, ranked by conference position
            val list = mutableListOf<List<Divisions.DivisionTeams>>()
            conf.divisions?.forEach { div ->
                div.teams?.let { list.add(it) }
            }
            // Teams from every division are merged and ordered by conference rank.
            createRows(list.flatten().sortedBy { it.rank?.conference }, playoffsConfig, true)?.let { rows ->
                groupedPlayoffs.add(
                    TableData(title = conf.name ?: "", rows = rows, columnList = playoffsConfig.data, hiddenRows = 6)
                )
            }
        }

        val standingsDataRegular = mutableListOf<StandingsData>()

        // This pass needs both alias and name, so a conference with tables but no name is left out
        // of the division tab.
        conferences.forEach { conf ->
            val confAlias = conf.alias ?: return@forEach
            val confName = conf.name ?: return@forEach
            standingsDataRegular.add(
                StandingsData(
                    tableDataList = groupedConferences[confAlias] ?: emptyList(),
                    categoryName = confName
                )
            )
        }

        // The division tab is always added first and the playoffs tab second, even when their
        // table lists are empty.
        standingsList.add(
            StandingsContainer(
                leagueTypeData = with(TournamentMode) { TournamentMode.DIVISION.toLeagueTypeData() },
                standingsDataList = standingsDataRegular
            )
        )

        standingsList.add(
            StandingsContainer(
                leagueTypeData = with(TournamentMode) {
                    TournamentMode.PLAYOFFS.toLeagueTypeData(Language.translation.trans_playoffs)
                },
                standingsDataList = listOf(
                    StandingsData(
                        tableDataList = groupedPlayoffs
                    )
                )
            )
        )

        return Pair(seasonYear, standingsList)
    }

}
