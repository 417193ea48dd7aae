/*
 * Builds NBA standings screen data from a season-table response. Conference and division tables
 * are picked out of the response by name, turned into rows with the configured stat columns, and
 * packed into two containers, one per tournament mode. getData drives the work and calls
 * createRows once per table, passing a single team-flag map through every call. Conference rows
 * whose index is below eight are flagged as playoff teams. After all tables are built, a second
 * pass copies those flags onto every row, so division rows can show the same playoff marks as
 * their conference.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.nba

import ag.sportradar.mobile.widgets.us.data.model.SeasonTable
import ag.sportradar.mobile.widgets.us.domain.models.enums.LiveTable
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.standings.CommonStandingsUseCase
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsColors
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.presentation.enums.TournamentMode
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.StandingsHelper
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.mapSeasonTablesToLeagueHierarchy
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.Flag
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.Legend
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsContainer
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableConfig
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableHeaderSpecs
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TeamRowData

internal object NBAStandingsHelper : StandingsHelper() {

    /**
     * Single legend entry whose color matches the playoff flag set in createRows; its text is read
     * once, when the object is first initialized.
     */
    private val legend: List<Legend> = listOf(
        Legend(
            Language.translation.trans_playoffs,
            StandingsColors.MLB_RUN_2.hex
        )
    )

    override fun getData(
        standings: UseCase.ResponseValues,
        useStandingsStats: List<StandingsStatsType>?
    ): Pair<String, List<StandingsContainer>> {
        // Throws ClassCastException if the response is any other type; a missing season year
        // becomes an empty string in the returned pair.
        val data = standings as CommonStandingsUseCase.ResponseValues
        val year = data.seasonYear ?: ""
        val containerData = arrayListOf<StandingsContainer>()

        // Uses the requested stat columns when a list is given, otherwise the default columns; the
        // same rule applies to the conference config below.
        val divisionConfig = useStandingsStats?.let { filterConfig(NBAConfig.divisionConfig, it) }
            ?: filterConfig(NBAConfig.divisionConfig, NBAConfig.defaultColumns)

        val conferenceConfig = useStandingsStats?.let { filterConfig(NBAConfig.conferenceConfig, it) }
            ?: filterConfig(NBAConfig.conferenceConfig, NBAConfig.defaultColumns)

        val tableData = mutableListOf<TableData>()
        val tableRows = mutableMapOf<Int, MutableList<TableData>>()
        // Keyed by team uid; holds a flag for each top-eight conference team and an explicit null
        // for the rest.
        var flags = mutableMapOf<Long, Flag?>()
        val divisionConference = data.seasonTables?.tables
        if (!divisionConference.isNullOrEmpty()) {
            // Tables are visited in tablesSpecs insertion order, so both conferences come before
            // the divisions; a key with no matching table is skipped.
            val tables = mapSeasonTablesToLeagueHierarchy(tablesSpecs, divisionConference!!)
            tablesSpecs.forEach { (key, value) ->
                val table = tables[key] ?: return@forEach
                val isConference = table.leaguetypeid == LiveTable.LeagueTypeId.Conference.id
                if (isConference) {
                    // A table without rows makes createRows return null, and the table is dropped
                    // from the output.
                    val (rows, l) = createRows(table, flags, isConference, conferenceConfig) ?: return@forEach
                    // specialBorder of 8 lines up with the eight rows that createRows flags as
                    // playoff teams.
                    tableData.add(TableData(value.headerTitle, rows, legend, config = conferenceConfig.data, id = table._id, specialBorder = 8))
                    flags = l
                } else if (table.leaguetypeid == LiveTable.LeagueTypeId.Division.id) {
                    val (rows, l) = createRows(table, flags, isConference, divisionConfig) ?: return@forEach
                    // Division tables are grouped under their parent conference table id; a
                    // division without a parent id is left out of the output.
                    table.parenttableid?.toInt()?.let {
                        if (tableRows[it] == null) {
                            tableRows[it] = mutableListOf()
                        }
                        tableRows[it]?.add(TableData(value.headerTitle, rows, config = divisionConfig.data))
                    }
                    flags = l
                }
            }
        }
        // Reapplies flags by team id once every table exists, so division rows, which are created
        // unflagged, pick up the flags recorded for conference tables.
        tableData.forEach { table ->
            table.rows.forEach { data ->
                data.teamFlag = flags[data.team?.id]
            }
        }
        tableRows.entries.forEach {
            it.value.forEach { table ->
                table.rows.forEach { data ->
                    data.teamFlag = flags[data.team?.id]
                }
            }
        }
        containerData.add(
            StandingsContainer(
                with(TournamentMode) { TournamentMode.CONFERENCE.toLeagueTypeData() },
                standingsDataList = listOf(
                    StandingsData(
                        tableData,
                    )
                )
            )
        )
        // One entry per conference table with an id, holding its divisions under the conference
        // heading and unranked; a conference with no divisions yields an empty table list.
        containerData.add(
            StandingsContainer(
                with(TournamentMode) { TournamentMode.DIVISION.toLeagueTypeData() },
                standingsDataList = tableData.mapNotNull {
                    it.id?.toInt()?.let { id ->
                        StandingsData(
                            tables = tableRows[id] ?: listOf(),
                            bigTitle = it.tableHeading,
                            footer = legend,
                            ranking = false
                        )
                    }
                }
            )
        )
        return Pair(year, containerData)
    }

    /**
     * Builds one row per table row in the given order and records each conference team's flag in
     * the passed map, which is mutated in place and returned. Returns null when the table has no
     * rows.
     */
    private fun createRows(
        table: SeasonTable,
        flag: MutableMap<Long, Flag?>,
        isConference: Boolean,
        tableConfig: TableConfig
    ): Pair<List<TeamRowData>, MutableMap<Long, Flag?>>? {
        val rowToAdd = table.tablerows
        val rows = mutableListOf<TeamRowData>()
        if (rowToAdd.isNullOrEmpty()) {
            return null
        }
        rowToAdd.forEachIndexed { index, tableRow ->
            val t = tableRow.team
            // The first eight teams of a conference are flagged as playoff teams
            val flagAdded = if (isConference) {
                // Example: index 7, the eighth team, gets the flag; index 8 gets null, which still
                // overwrites any earlier entry for that uid.
                val f = if (index < 8) {
                    Flag(
                        color = StandingsColors.MLB_RUN_2.hex,
                    )
                } else {
                    null
                }
                flag[t.uid] = f
                f
            } else {
                null
            }
            rows.add(
                TeamRowData(
                    TeamData.from(t),
                    teamFlag = flagAdded,
                    createColumnDataList(tableConfig.data, tableRow)
                )
            )
        }
        return Pair(rows, flag)
    }

    /**
     * Keys select tables from the hierarchy mapping, and their order sets the order in which
     * tables are processed and shown; each headerTitle becomes a table heading.
     */
    private val tablesSpecs = mapOf(
        "Eastern" to TableHeaderSpecs("easter", Language.translation.nba_eastern),
        "Western" to TableHeaderSpecs("wester", Language.translation.nba_western),
        "Atlantic" to TableHeaderSpecs("atlant", Language.translation.nba_atlantic),
        "Central" to TableHeaderSpecs("centra", Language.translation.nba_central),
        "Southeastern" to TableHeaderSpecs("southe", Language.translation.nba_southeast),
        "Northwestern" to TableHeaderSpecs("northw", Language.translation.nba_northwest),
        "Pacific" to TableHeaderSpecs("pacifi", Language.translation.nba_pacific),
        "Southwestern" to TableHeaderSpecs("southw", Language.translation.nba_southwest),
    )

}
