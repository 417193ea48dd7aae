/*
 * Builds NCAAF standings containers from a flat list of season tables. getData walks the tables
 * from last to first and sorts each one into a top-level league table or a grouped conference or
 * division table. It calls updateLookups to fill the conferences and divisions maps only when a
 * parent table is needed. createRows turns each table into team rows, reading each column from the
 * team's own row, its conference-table row or its league-table row, depending on the column
 * source. The linked maps share list and map references, so tables added through one map are
 * visible through the others; the collected groups become StandingsContainer entries named here
 * and ordered by orderLeagues.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.ncaaf

import ag.sportradar.mobile.widgets.us.Extensions
import ag.sportradar.mobile.widgets.us.data.model.Ranking
import ag.sportradar.mobile.widgets.us.data.model.SeasonTable
import ag.sportradar.mobile.widgets.us.data.model.TableRow
import ag.sportradar.mobile.widgets.us.domain.models.enums.LiveTable
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.standings.NCAAStandingsUseCase
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsDataSourceType
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.presentation.enums.TournamentMode
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.StandingsHelper
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.TableRowMapping
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ColumnData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.LeagueTypeData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsContainer
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableConfig
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TeamRowData

/**
 * The only object state is the constant order list; everything getData builds is local to each
 * call.
 */
internal object NCAAFStandingsHelper : StandingsHelper() {
    /**
     * A league's index in this list sets its sort position in orderLeagues; leagues not listed
     * here sort after these.
     */
    private val leaguesOrder = listOf(TournamentMode.FBS, TournamentMode.FCS)

    private fun collectAllConferencesData(
        linkedConferences: Map<Int, MutableList<TableData>>,
        conferences: Map<Int, SeasonTable>
    ): List<TableRow> {
        // Only rows of conferences whose id is a key of linkedConferences are kept, in the
        // iteration order of conferences, which is insertion order for the map built in getData.
        val conferencesToTakeData = linkedConferences.keys
        val data: MutableList<TableRow> = mutableListOf()
        conferences.forEach { (id, conference) ->
            if (id in conferencesToTakeData) {
                data.addAll(conference.tablerows)
            }
        }
        return data
    }

    private fun createRows(
        table: SeasonTable,
        conferenceRows: List<TableRow>?,
        divisionTable: SeasonTable?,
        config: TableConfig,
        teamRanks: Map<Long, Ranking>?
    ): List<TeamRowData> {
        val tablerows = table.tablerows
        val data: MutableList<TeamRowData> = mutableListOf()
        // A null or empty table yields no rows, and getData then stores nothing for it.
        if (tablerows.isNullOrEmpty()) return emptyList()

        for (row: TableRow in tablerows) {
            val team = row.team
            // Both lookups match on team uid with a linear search per team; a team missing from
            // either source gives null here.
            val conferenceRow = conferenceRows?.firstOrNull { it.team.uid == team.uid }
            val divisionRow = divisionTable?.tablerows?.firstOrNull { it.team.uid == team.uid }
            // Null when teamRanks is null or has no entry for this uid.
            val rank = teamRanks?.get(team.uid)?.rank
            val teamData = TeamData.from(team)

            val rowData = config.data.map { def ->
                var srcRow = if (def.source == StandingsDataSourceType.CONFERENCE) {
                    conferenceRow ?: row
                } else row

                // OVERALL columns take the division table row whenever the team appears there; any
                // other source, or no match, keeps the table's own row.
                if (def.source == StandingsDataSourceType.OVERALL && divisionRow != null) {
                    srcRow = divisionRow
                }

                val rawVal = TableRowMapping.INSTANCE.getRowValues(srcRow, def.index)
                // If the column has no component, or the component returns null, the raw value is
                // kept.
                val transformedVal = def.component?.invoke(rawVal) ?: rawVal

                ColumnData(
                    colKey = def.colKey,
                    value = transformedVal,
                    source = def.source
                )
            }

            data.add(
                TeamRowData(
                    team = teamData,
                    rowData = rowData,
                    rank = rank
                )
            )
        }

        return data
    }

    private fun orderLeagues(leagues: List<StandingsContainer>): List<StandingsContainer> {
        // The lookup below lowercases the container's abbr, so a listed league only matches when
        // its TournamentMode abbr equals that lowercased form.
        val orderById = leaguesOrder.withIndex().associate { (index, category) ->
            category.abbr to index
        }
        // Known leagues first in their configured order, unknown ones last
        val comparator = compareBy<StandingsContainer, Int?>(nullsLast()) { standings ->
            orderById[standings.leagueMainType.abbr?.lowercase()]
        }.thenBy { it.leagueMainType.abbr }
            .thenBy { it.leagueSubType?.abbr }

        // Ties break on the main abbr, then on the sub-type abbr; a null sub-type sorts before
        // non-null ones, so a league's own container comes before its conference containers.
        return leagues.sortedWith(comparator)
    }

    /**
     * Returns null unless id, abbr and name are all present; overrideName only replaces the shown
     * name, and the table still needs its own name.
     */
    private fun SeasonTable.toLeagueTypeData(overrideName: String? = null): LeagueTypeData? {
        val id = _id ?: return null
        val abbr = this.abbr ?: return null
        val name = this.name ?: return null
        return LeagueTypeData(id = id, name = overrideName ?: name, abbr = abbr)
    }

    private fun updateLookups(
        group: MutableMap<Int, SeasonTable>,
        id: Int?,
        tables: List<SeasonTable>,
        isConference: Boolean
    ) {
        // Scans from the start: with isConference true it stores top-level tables (no group name,
        // no league type), otherwise "Overall" or Conference-type tables; entries already present
        // are never replaced.
        tables.forEach { table ->
            val tableId = table._id ?: return@forEach
            val type = table.leaguetypeid
            if (isConference) {
                if (group[tableId] == null && table.groupname == null && type == null) {
                    group[tableId] = table
                }
            } else {
                if (
                    group[tableId] == null &&
                    (table.groupname == "Overall" ||
                        type == LiveTable.LeagueTypeId.Conference.id)
                ) {
                    group[tableId] = table
                }
            }

            // Stop once the requested table has been reached
            if (id != null && tableId == id) {
                // The requested table is stored even when it fails the filter above, and the scan
                // ends there, so only tables up to it are cached; a null or unmatched id scans the
                // whole list.
                if (group[tableId] == null) {
                    group[tableId] = table
                }
                return
            }
        }
    }

    override fun getData(
        standings: UseCase.ResponseValues,
        columns: List<StandingsStatsType>?
    ): Pair<String, List<StandingsContainer>> {
        // Any other ResponseValues type makes this cast throw ClassCastException.
        standings as NCAAStandingsUseCase.ResponseValues
        val tableData = standings.seasonTables
        val tables = tableData?.tables
        val teamRanks = standings.teamRanks
        // A missing season year becomes an empty string.
        val season = standings.seasonYear ?: ""
        val config = NCAAFConfig
        // Caller columns replace the configured defaults, and filterConfig narrows the division
        // row definition to them.
        val rowConfig = filterConfig(
            config = config.divisionRowDef,
            visibleColumns = columns ?: config.defaultColumns
        )

        // Counts columns per data source; for example, three OVERALL and two CONFERENCE columns
        // give the pairs (OVERALL, 3) and (CONFERENCE, 2).
        val schemaStats = with(Extensions) {
            rowConfig.data
                .groupBy { it.source }
                .filterNotNull()
        }.map { Pair(it.key, it.value.size) }

        val leagues: MutableList<StandingsContainer> = mutableListOf()
        // conferences holds grouped tables by their own id, and divisions holds top-level league
        // tables by id.
        val conferences = mutableMapOf<Int, SeasonTable>()
        val divisions = mutableMapOf<Int, SeasonTable>()
        // linkedTeams maps a division id to its TableData list, linkedDivisions maps a league id
        // to its division map, and linkedConferences is the division map currently being filled.
        val linkedTeams = mutableMapOf<Int, MutableList<TableData>>()
        val linkedDivisions = mutableMapOf<Int, MutableMap<Int, MutableList<TableData>>>()
        var linkedConferences = mutableMapOf<Int, MutableList<TableData>>()

        if (!tables.isNullOrEmpty()) {
            // Tables are visited last to first, and linkedConferences is only replaced when a
            // top-level table is reached, so grouped tables visited before that table share one
            // map.
            for (i in tables.indices.reversed()) {
                val table = tables[i]
                val tableId = table._id ?: continue

                val type = table.leaguetypeid
                val groupHash = table.groupname

                if (groupHash == null && type == null) {
                    // Top-level league table
                    if (divisions[tableId] == null) {
                        divisions[tableId] = table
                    }
                    // A fresh map keeps tables visited next out of the map already linked to an
                    // earlier league, which stays reachable through linkedDivisions.
                    linkedConferences = mutableMapOf()
                    // Only a table whose name contains the FBS abbreviation, in any case, merges
                    // rows from the conferences linked to it; other tables use plain rows.
                    val conferenceRows = if (table.name?.contains(TournamentMode.FBS.abbr, ignoreCase = true) == true) {
                        collectAllConferencesData(linkedDivisions[tableId] ?: emptyMap(), conferences)
                    } else emptyList()

                    val rows = if (!conferenceRows.isNullOrEmpty()) {
                        // CONFERENCE columns come from each team's conference row, and OVERALL
                        // columns come from divisions[tableId], which was ensured just above.
                        createRows(table, conferenceRows, divisions[tableId], rowConfig, teamRanks)
                    } else {
                        createRows(
                            table = table,
                            conferenceRows = null,
                            divisionTable = null,
                            config = rowConfig,
                            teamRanks
                        )
                    }
                    if (rows.isNotEmpty()) {
                        // The league's own table is stored under its own id inside its division
                        // map, with groupId set.
                        val leagueTablesData = linkedDivisions.getOrPut(tableId) {
                            mutableMapOf()
                        }
                        leagueTablesData[tableId] = mutableListOf(
                            TableData(
                                league = table.name ?: "",
                                rows = rows,
                                config = rowConfig.data,
                                groupId = tableId,
                                competitionAbbr = table.abbr,
                                schema = schemaStats
                            )
                        )
                    }
                } else {
                    // Division-type tables always go on; other grouped tables go on only if they
                    // are "Overall" or Conference-type and not yet linked for the current league.
                    if (type != LiveTable.LeagueTypeId.Division.id) {
                        if (groupHash != "Overall" && type != LiveTable.LeagueTypeId.Conference.id) continue
                        if (linkedConferences[tableId] != null) continue
                    }

                    // Overall and Conference tables group under their own id, and division tables
                    // group under their parent; a null id skips the table.
                    val divisionId = if (groupHash == "Overall" || type == LiveTable.LeagueTypeId.Conference.id) {
                        table._id
                    } else {
                        table.parenttableid
                    } ?: continue

                    // The forward scan fills conferences up to and including divisionId.
                    if (conferences[divisionId] == null) {
                        updateLookups(conferences, divisionId, tables, false)
                    }

                    val conference = conferences[divisionId]
                    // The conference's parent id names its league table, which is looked up the
                    // same way in divisions.
                    val conferenceId = conference?.parenttableid

                    if (conferenceId != null && divisions[conferenceId] == null) {
                        updateLookups(divisions, conferenceId, tables, true)
                    }

                    val conferenceRows = conference?.tablerows
                    val divisionTable = conferenceId?.let { divisions[conferenceId] }

                    // CONFERENCE columns read the team's row in the conference table, and OVERALL
                    // columns read its row in the league table.
                    val rows = createRows(table, conferenceRows, divisionTable, rowConfig, teamRanks)
                    if (rows.isNotEmpty()) {
                        // The same list object goes into linkedTeams and linkedConferences, so
                        // division tables appended later also show under the league.
                        val conferenceTablesData = linkedTeams.getOrPut(divisionId) { mutableListOf() }
                        conferenceTablesData.add(
                            TableData(
                                league = table.name ?: "",
                                rows = rows,
                                config = rowConfig.data,
                                competitionAbbr = table.abbr,
                                schema = schemaStats
                            )
                        )
                        // The first grouped table of a league links the current linkedConferences
                        // map, so later additions to that map are seen through linkedDivisions.
                        if (conferenceId != null && linkedDivisions[conferenceId] == null) {
                            linkedDivisions[conferenceId] = linkedConferences
                        }

                        linkedConferences[divisionId] = conferenceTablesData
                    }
                }
            }
        }

        // Leagues without a stored top-level table, or whose table lacks an id, abbr or name,
        // produce no containers.
        linkedDivisions.forEach { (leagueId, leagueConferences) ->
            val leagueTable = divisions[leagueId] ?: return@forEach
            val conference = leagueTable.toLeagueTypeData() ?: return@forEach

            leagueConferences.forEach fd@ { (divisionId, divisionTables) ->
                val divisionsData = linkedTeams[divisionId]
                if (divisionsData != null) {
                    // With several tables, the name is folded from their league names with
                    // commonSubstring and a trailing "-" is dropped, so a fold result of "ACC-"
                    // becomes "ACC"; a single table uses its own name.
                    val conferenceName = if (divisionsData.size > 1) {
                        val divisionsName = divisionsData.mapNotNull { it.league }
                        var commonPrefix = divisionsName.firstOrNull() ?: ""
                        for (i in 1 until divisionsName.size) {
                            commonPrefix = commonPrefix.commonSubstring(divisionsName[i])
                        }

                        commonPrefix.removeSuffix("-")
                    } else {
                        divisionsData.first().league ?: ""
                    }

                    // return@fd skips only this division, not the rest of the league.
                    val division = conferences[divisionId]?.toLeagueTypeData(conferenceName) ?: return@fd
                    leagues.add(
                        StandingsContainer(
                            conference,
                            division,
                            listOf(StandingsData(divisionTables, includeRanks = rowConfig.includeRanks))
                        )
                    )
                } else {
                    // Entries without linkedTeams data, such as a league's own table, get a
                    // container with no sub-type.
                    leagues.add(
                        StandingsContainer(
                            conference,
                            standings = listOf(StandingsData(divisionTables, includeRanks = rowConfig.includeRanks))
                        )
                    )
                }
            }
        }

        // The season comes first, then the containers sorted by orderLeagues.
        return Pair(season, orderLeagues(leagues))
    }
}
