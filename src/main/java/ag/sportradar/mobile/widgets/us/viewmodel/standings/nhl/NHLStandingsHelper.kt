/*
 * Turns an NHL standings response into the containers the standings screen shows: conference, wild
 * card, division and league views, or only division and league views when isSeason21 matches the
 * season id. getData walks the table specs in map order, has createRows build each table's rows
 * and colour flags, and files every table in a bucket chosen by its league type id. Every flag
 * also goes into one map keyed by team uid, which is written back onto all rows afterwards, so a
 * team shows the same flag in every table and the last flag written wins. The wild card and
 * division views are then built from those buckets and reuse the same row objects.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.nhl

import ag.sportradar.mobile.widgets.us.data.model.SeasonTable
import ag.sportradar.mobile.widgets.us.domain.models.enums.LiveTable
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.standings.CommonStandingsUseCase
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsColors
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.presentation.enums.TournamentMode
import ag.sportradar.mobile.widgets.us.presentation.enums.TournamentMode.Companion.toLeagueTypeData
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

/**
 * Holds no per-call state: getData works only on locals, and the fields below are fixed lists and
 * maps, so one shared instance serves every call.
 */
internal object NHLStandingsHelper : StandingsHelper() {

    /**
     * Wraps already built rows in a TableData that takes its heading from the spec, its id from
     * the source table and its header cells from the column config, then appends it to the list
     * the caller owns.
     */
    private fun addTableData(
        containerData: MutableList<TableData>,
        rows: List<TeamRowData>,
        table: SeasonTable,
        headerSpecs: TableHeaderSpecs,
        legend: List<Legend>,
        config: TableConfig
    ) {
        containerData.add(
            TableData(
                tableHeading = headerSpecs.headerTitle,
                rows = rows,
                legend = legend,
                id = table._id,
                headerCells = config.data
            )
        )
    }

    /**
     * Returns null when the table has no rows, otherwise the new rows paired with the flag map.
     * Each team gets a flag from its zero-based position and the table's league type, and some
     * branches also record that flag in teamFlags under the team uid.
     */
    private fun createRows(
        table: SeasonTable,
        teamFlags: MutableMap<Long, Flag?>,
        config: TableConfig
    ): Pair<List<TeamRowData>, MutableMap<Long, Flag?>>? {
        // Because let is inline, the return inside this block leaves createRows directly with the
        // pair.
        return table.tablerows?.takeIf { it.isNotEmpty() }?.let { updateRowsWithTeams ->
            val newRows = mutableListOf<TeamRowData>()
            for ((i, it) in updateRowsWithTeams.withIndex()) {
                val tableTeam = it.team
                val uid = tableTeam.uid
                // In a conference table the first eight teams get the wild-card colour. The also
                // block stores every row's result, null included, so 0 to 7 get a flag and 8
                // onward overwrite any earlier entry with null.
                val flag: Flag? = when (table.leaguetypeid) {
                    LiveTable.LeagueTypeId.Conference.id -> when {
                        i < 8 -> Flag(StandingsColors.SOCCER_PROMOTION_4.hex)
                        else -> null
                    }.also { conferenceFlag -> teamFlags[uid] = conferenceFlag }
                    // only division leaders are recorded in the shared flag map
                    LiveTable.LeagueTypeId.Division.id -> when {
                        // Division rows 0, 1 and 2 are marked isDivisionLeader; the wild card view
                        // later splits rows on that mark.
                        i < 3 -> Flag(StandingsColors.SOCCER_PROMOTION_2.hex)
                            .apply { isDivisionLeader = true }
                            .also { leaderFlag -> teamFlags[uid] = leaderFlag }
                        else -> null
                    }
                    // Row 0 gets the leader colour and rows 1 to 3 the playoff colour, for example
                    // i = 3 gives PROMOTION_4 and i = 4 gives null. None of these flags is marked
                    // as a division leader.
                    LiveTable.LeagueTypeId.DivisionWithoutConference.id -> when {
                        i == 0 -> Flag(StandingsColors.SOCCER_PROMOTION_2.hex)
                        i < 4 -> Flag(StandingsColors.SOCCER_PROMOTION_4.hex)
                        else -> null
                    }.also { divisionFlag -> teamFlags[uid] = divisionFlag }

                    else -> null
                }
                // The column cells come from createColumnDataList in the base helper, in the order
                // of the columns left in the filtered config.
                newRows.add(
                    TeamRowData(
                        team = TeamData.from(it.team),
                        teamFlag = flag,
                        columnData = createColumnDataList(config.data, it)
                    )
                )
            }

            // The map returned is the same object that was passed in, with this table's entries
            // added.
            return Pair(newRows, teamFlags)
        }
    }

    /**
     * Null never matches, so a response without a season id always takes the non-2021 layout.
     */
    private fun isSeason21(competitionYearTypeId: Long?) =
        competitionYearTypeId != null && competitionYearTypeId == 78917L

    /**
     * Returns the season year string and the containers, in the order CONFERENCE, WILD_CARD,
     * DIVISION, LEAGUE, or DIVISION, LEAGUE for the matched season.
     */
    override fun getData(
        standings: UseCase.ResponseValues,
        specialHeightCells: List<StandingsStatsType>?
    ): Pair<String, List<StandingsContainer>> {

        // The cast throws ClassCastException if the use case returned any other response type.
        val standingsResponse = standings as CommonStandingsUseCase.ResponseValues
        val seasonStartDate = standingsResponse.seasonYear ?: ""
        val newData: MutableList<StandingsContainer> = mutableListOf()
        val containerTableData: MutableList<TableData> = mutableListOf()

        val isSeason2021 = isSeason21(standingsResponse.seasonId)

        // Division tables are grouped by their parent table id, so each conference's divisions can
        // later be found by the conference table id. Tables of type DivisionWithoutConference all
        // share key 1.
        val divisionTypeAllData = mutableMapOf<Int, MutableList<TableData>>()

        val wildCardLeagueTypeAllData = mutableListOf<StandingsData>()
        var teamFlags: MutableMap<Long, Flag?> = mutableMapOf()

        val leagueBasedTables = mutableListOf<TableData>()

        // The caller's column list, or NHLConfig.defaultColumns when none is given, is passed to
        // filterConfig together with the full NHL config.
        val config = filterConfig(NHLConfig.config, specialHeightCells ?: NHLConfig.defaultColumns)

        // Tables with these two ids are dropped before matching, and an empty result skips all
        // table building.
        standingsResponse.seasonTables?.tables
            ?.filter { it._id != 50647 && it._id != 50649 }
            ?.takeIf { it.isNotEmpty() }?.let { rejected ->
                val dictOfTables = if (isSeason2021) tablesDict2021 else tablesSpecs
                // The result is looked up below by the same keys as the chosen spec map.
                val tables = mapSeasonTablesToLeagueHierarchy(dictOfTables, rejected)

                // Flag writes depend on this order. Conference tables come before division tables
                // in tablesSpecs, so a leader flag overwrites the null or playoff flag a team got
                // from its conference.
                dictOfTables.forEach { (tableHeaderSpec, headerSpec) ->
                    val table = tables[tableHeaderSpec] ?: return@forEach
                    // A spec with no matching table, or a table with no rows, adds nothing.
                    val tableData = createRows(table, teamFlags, config) ?: return@forEach
                    val rows = tableData.first
                    when (table.leaguetypeid) {
                        LiveTable.LeagueTypeId.Conference.id -> {
                            addTableData(
                                containerTableData,
                                rows,
                                table,
                                headerSpec,
                                legend,
                                config
                            )
                        }
                        LiveTable.LeagueTypeId.Division.id -> {
                            table.parenttableid?.toInt()?.let {
                                // A division table with no parent table id is left out of every
                                // view.
                                if (divisionTypeAllData[it] == null) divisionTypeAllData[it] =
                                    mutableListOf()
                                divisionTypeAllData[it]?.add(
                                    TableData(
                                        tableHeading = headerSpec.headerTitle,
                                        rows = rows,
                                        headerCells = config.data
                                    )
                                )
                            }
                        }
                        LiveTable.LeagueTypeId.DivisionWithoutConference.id -> {
                            if (divisionTypeAllData[1] == null) divisionTypeAllData[1] =
                                mutableListOf()
                            divisionTypeAllData[1]?.let {
                                addTableData(
                                    it,
                                    rows,
                                    table,
                                    headerSpec,
                                    legend2021,
                                    config
                                )
                            }

                        }
                        null -> {
                            // Only tables whose maxrounds is null or 0 become league tables; a
                            // table with maxrounds 5 is dropped.
                            if (table.maxrounds.let { it == null || it == 0 }) {
                                addTableData(
                                    leagueBasedTables,
                                    rows,
                                    table,
                                    headerSpec,
                                    if (isSeason2021) legend2021 else legend,
                                    config
                                )
                            }
                        }
                    }
                    // Reassigning keeps the same map, since createRows hands back the one it
                    // received.
                    teamFlags = tableData.second
                }
            }
        // Applies the final flag per uid to every row. A team ninth in its conference but second
        // in its division was stored as null by the conference and then as leader by the division,
        // so it shows the leader flag in both tables.
        containerTableData.forEach {
            it.rows?.forEach { tableTeamRowData ->
                tableTeamRowData.teamFlag =
                    teamFlags[tableTeamRowData.team?.id]
            }
        }
        leagueBasedTables.forEach {
            it.rows?.forEach { tableTeamRowData ->
                tableTeamRowData.teamFlag =
                    teamFlags[tableTeamRowData.team?.id]
            }
        }
        divisionTypeAllData.forEach {
            it.value.forEach { standingsData ->
                standingsData.rows?.forEach { tableTeamRowData ->
                    tableTeamRowData.teamFlag =
                        teamFlags[tableTeamRowData.team?.id]
                }
            }
        }

        // Division tables are flattened in the order their buckets were first created, which
        // follows the spec map order.
        if (isSeason2021) {
            val leagueType = TournamentMode.DIVISION.toLeagueTypeData()
            val orderedFlatData = divisionTypeAllData.values.flatten().map {
                // This mutates the stored TableData objects rather than copies.
                it.specialBorder = 4
                it
            }
            newData.add(
                StandingsContainer(
                    leagueType, null, data = listOf(
                        StandingsData(
                            orderedFlatData,
                            includeRanks = config.includeRanks
                        )
                    )
                )
            )
        } else {
            val leagueType = TournamentMode.CONFERENCE.toLeagueTypeData()
            newData.add(
                StandingsContainer(
                    leagueType, null, data = listOf(
                        StandingsData(
                            containerTableData.map {
                                // The border value is set on the conference tables themselves.
                                it.specialBorder = 8
                                it
                            },
                            includeRanks = config.includeRanks
                        )
                    )
                )
            )

            val wildCard = TournamentMode.WILD_CARD.toLeagueTypeData()
            // For each conference, its division tables keep only leader rows, followed by one wild
            // card table of the remaining conference rows in conference order. With 16 teams and
            // two divisions of three leaders, that gives 3, 3 and 10 rows.
            val wildCardData = containerTableData.map {
                val divisionTableList = divisionTypeAllData[it.id]
                val collectedData = divisionTableList?.map { wildCardData ->
                    TableData(
                        tableHeading = wildCardData.tableHeading,
                        rows = wildCardData.rows.filter { row -> row.teamFlag?.isDivisionLeader == true },
                        headerCells = config.data,
                        specialBorder = 8
                    )
                } ?: emptyList()
                collectedData + TableData(rows = it.rows.filter { row ->
                    row.teamFlag?.isDivisionLeader != true
                }, tableHeading = Language.translation.wild_card, headerCells = config.data, specialBorder = 2)
            }
            // Each wild card list is paired by index with the conference it was built from and
            // takes that conference's heading.
            containerTableData.forEachIndexed { index, tableData ->
                wildCardLeagueTypeAllData.add(
                    StandingsData(
                        wildCardData[index],
                        tableData.tableHeading,
                        legend,
                        config.includeRanks
                    )
                )
            }
            newData.add(
                StandingsContainer(
                    wildCard, null, wildCardLeagueTypeAllData
                )
            )

            val division = TournamentMode.DIVISION.toLeagueTypeData()
            val divisionData = mutableListOf<StandingsData>()
            // Conferences without an id are skipped; a conference with no division bucket still
            // adds an entry with an empty table list.
            containerTableData.forEach { item ->
                item.id?.toInt()?.let { id ->
                    val tableHeading = item.tableHeading
                    val tables = divisionTypeAllData[id] ?: emptyList()

                    divisionData.add(
                        StandingsData(
                            tables,
                            tableHeading,
                            legend,
                            includeRanks = config.includeRanks
                        )
                    )
                }
            }
            newData.add(
                StandingsContainer(
                    division, null, divisionData
                )
            )
        }
        // The league container is always added, even when no league table was found.
        newData.add(
            StandingsContainer(
                TournamentMode.LEAGUE.toLeagueTypeData(),
                null,
                data = listOf(
                    StandingsData(
                        leagueBasedTables,
                        includeRanks = config.includeRanks
                    )
                )
            )
        )

        return Pair(
            seasonStartDate, newData
        )
    }

    /**
     * These colours match the flags createRows assigns to conference and division tables.
     */
    private val legend: List<Legend> = listOf(
        Legend(
            Language.translation.division_leaders,
            StandingsColors.SOCCER_PROMOTION_2.hex
        ),
        Legend(
            Language.translation.wild_card,
            StandingsColors.SOCCER_PROMOTION_4.hex
        )
    )

    private val legend2021: List<Legend> = listOf(
        Legend(
            Language.translation.division_leaders,
            StandingsColors.SOCCER_PROMOTION_2.hex
        ),
        Legend(
            Language.translation.nhl_playoff_teams,
            StandingsColors.SOCCER_PROMOTION_4.hex
        )
    )


    /**
     * mapOf keeps insertion order, so the entries below also set the order in which tables are
     * processed and flags are written.
     */
    private val tablesSpecs = mapOf(
        "NHL" to TableHeaderSpecs("^NHL$", Language.translation.nbc_sport_nhl),
        "Eastern" to TableHeaderSpecs("easter", Language.translation.nba_eastern),
        "Western" to TableHeaderSpecs("wester", Language.translation.nba_western),
        "Metropolitan" to TableHeaderSpecs("metrop", Language.translation.nhl_metropolitan),
        "Atlantic" to TableHeaderSpecs(
            "atlant",
            Language.translation.nba_atlantic
        ),
        "Central" to TableHeaderSpecs("centra", Language.translation.nba_central),
        "Pacific" to TableHeaderSpecs("pacifi", Language.translation.nba_pacific),
    )

    /**
     * Used instead of tablesSpecs when isSeason21 matches. Its divisions take legend2021 and are
     * shown only in the flattened division view.
     */
    private val tablesDict2021 = mapOf(
        "NHL" to TableHeaderSpecs("^NHL$", Language.translation.nbc_sport_nhl),
        "East" to TableHeaderSpecs("east", Language.translation.east),
        "Central" to TableHeaderSpecs("centra", Language.translation.central),
        "West" to TableHeaderSpecs("west", Language.translation.west),
        "North" to TableHeaderSpecs("north", Language.translation.north),
    )
}
