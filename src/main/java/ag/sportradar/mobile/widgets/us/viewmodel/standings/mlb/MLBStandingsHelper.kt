/*
 * Builds the MLB standings views from season tables: conference tables become wild-card sections,
 * and division tables are grouped under their parent conference. getData matches each table to a
 * league or division key through the regex specs, then calls createRows for each matched table in
 * the specs' declared order. All those calls share one flag map keyed by team, so a
 * division-leader flag set while building a division replaces the top-five flag set earlier from
 * the conference. Once every table is built, each row's flag is reread from that map and two
 * containers are produced: a division view and a wild-card view.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.mlb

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

/**
 * Holds no per-call state; everything mutable lives in locals of getData, and the two vals below
 * never change.
 */
internal object MLBStandingsHelper : StandingsHelper() {
    // Leagues and divisions, matched against the season table names by regex
    private val tablesSpecs: Map<String, TableHeaderSpecs> =
        mapOf(
            "AmericanLeague" to TableHeaderSpecs(
                "(\\bal\\b|american)(?!.*(east|central|west))",
                Language.translation.mlb_american_league
            ),
            "AmericanLeagueEast" to TableHeaderSpecs(
                "(\\bal\\b|american)(?=.*east)",
                Language.translation.mlb_american_league_east
            ),
            "AmericanLeagueCentral" to TableHeaderSpecs(
                "(\\bal\\b|american)(?=.*central)",
                Language.translation.mlb_american_league_central
            ),
            "AmericanLeagueWest" to TableHeaderSpecs(
                "(\\bal\\b|american)(?=.*west)",
                Language.translation.mlb_american_league_west
            ),
            "NationalLeague" to TableHeaderSpecs(
                "(\\bnl\\b|national)(?!.*(east|central|west))",
                Language.translation.mlb_national_league
            ),
            "NationalLeagueEast" to TableHeaderSpecs(
                "(\\bnl\\b|national)(?=.*east)",
                Language.translation.mlb_national_league_east
            ),
            "NationalLeagueCentral" to TableHeaderSpecs(
                "(\\bnl\\b|national)(?=.*central)",
                Language.translation.mlb_national_league_central
            ),
            "NationalLeagueWest" to TableHeaderSpecs(
                "(\\bnl\\b|national)(?=.*west)",
                Language.translation.mlb_national_league_west
            )
        )

    /**
     * Legend entries use the same two colours that createRows puts on flags: one for division
     * leaders and one for the conference top five.
     */
    private val legend = listOf(
        Legend(
            Language.translation.division_leaders,
            StandingsColors.SOCCER_PROMOTION_2.hex
        ),
        Legend(
            Language.translation.wild_card,
            StandingsColors.SOCCER_PROMOTION_4.hex
        )
    )

    /**
     * Returns the team rows of one table and the shared flag map, updated in place; returns null
     * when the table has no rows, and the caller skips such a table.
     */
    private fun createRows(
        table: SeasonTable,
        config: TableConfig,
        teamFlags: MutableMap<Long, Flag?>,
        isWildCard: Boolean,
        isDivision: Boolean
    ): Pair<List<TeamRowData>, MutableMap<Long, Flag?>>? {
        // The position counter follows the order tablerows arrives in; nothing here sorts the
        // rows.
        val rows = table.tablerows
        val resultRows = mutableListOf<TeamRowData>()
        var position = 0

        if (rows.isNullOrEmpty()) {
            return null
        }

        rows.forEach { row ->
            val team = row.team
            val teamId = team.uid
            // Conference tables flag the top five; division tables flag their leader
            val flag = if (isWildCard) {
                (if (position < 5) Flag(StandingsColors.SOCCER_PROMOTION_4.hex) else null).also {
                    // Rows past the fifth store null, so a conference of 15 teams maps teams 6 to
                    // 15 to no flag until a later division table marks one of them as leader.
                    teamFlags[teamId] = it
                }
            } else if (isDivision && position == 0) {
                // Only the first row of a division table is marked, and that flag overwrites any
                // top-five flag its conference gave the same team.
                Flag(StandingsColors.SOCCER_PROMOTION_2.hex).also {
                    it.isDivisionLeader = true
                    teamFlags[teamId] = it
                }
            } else null
            position++
            val teamRowData = TeamRowData(
                TeamData.from(team),
                flag,
                createColumnDataList(config.data, row)
            )
            resultRows.add(teamRowData)
        }

        // The returned map is the same instance passed in as teamFlags, not a copy.
        return Pair(resultRows, teamFlags)
    }

    /**
     * Throws ClassCastException if standings is not a CommonStandingsUseCase.ResponseValues. A
     * null statsFilter falls back to MLBConfig.defaultColumns for both the division and the
     * wild-card configs.
     */
    override fun getData(standings: UseCase.ResponseValues, statsFilter: List<StandingsStatsType>?): Pair<String, List<StandingsContainer>> {
        val standingsValues = standings as CommonStandingsUseCase.ResponseValues

        val season = standingsValues.seasonYear.orEmpty()
        val containerList = mutableListOf<StandingsContainer>()
        val divisionTables = mutableListOf<TableData>()
        // Division tables keyed by their parent table id, which later links them to the conference
        // table whose _id matches.
        val childTables = mutableMapOf<Int, MutableList<TableData>>()
        // Spans every table in this call, so flags from one table can reach rows built from
        // another.
        val allTeamFlags = mutableMapOf<Long,Flag?>()

        val divisionConfig = MLBConfig.divisionData.filterConfig(statsFilter ?: MLBConfig.defaultColumns)
        val wildCardConfig = MLBConfig.wcData.filterConfig(statsFilter ?: MLBConfig.defaultColumns)
        val tables = standingsValues.seasonTables?.tables

        if (!tables.isNullOrEmpty()) {
            val mapTables = mapSeasonTablesToLeagueHierarchy(tablesSpecs, tables)
            // mapOf keeps insertion order, so each league table is handled before its East,
            // Central and West divisions, and division-leader flags overwrite the conference
            // top-five flags.
            for ((tableKey, tableSpecs) in tablesSpecs) {
                mapTables[tableKey]?.let { table ->
                    val isWildCard = table.leaguetypeid == LiveTable.LeagueTypeId.Conference.id
                    val isDivision = table.leaguetypeid == LiveTable.LeagueTypeId.Division.id
                    // Tables whose league type is neither conference nor division produce no rows
                    // and are dropped.
                    val filteredData = when {
                        isWildCard -> createRows(table, wildCardConfig, allTeamFlags, isWildCard, isDivision)
                        isDivision -> createRows(table, divisionConfig, allTeamFlags, isWildCard, isDivision)
                        else -> null
                    }
                    filteredData?.let { (rows, flags) ->
                        allTeamFlags.putAll(flags)
                        if (isWildCard) {
                            if (rows.isNotEmpty())
                                // The conference _id is kept so division tables can attach to it;
                                // a conference with a null _id still shows in the wild-card view
                                // but is left out of the division view.
                                divisionTables += TableData(
                                    tableSpecs.headerTitle,
                                    rows,
                                    legend,
                                    wildCardConfig.data,
                                    table._id?.toInt()
                                )
                        } else {
                            if (rows.isNotEmpty())
                                // A division table without parenttableid is built, but it is never
                                // added to any container.
                                table.parenttableid?.toInt()?.let {
                                    if (childTables[it] == null)
                                        childTables[it] = mutableListOf()
                                    childTables[it]?.add(
                                        TableData(
                                            tableSpecs.headerTitle,
                                            rows,
                                            subHeaders = divisionConfig.data,
                                        )
                                    )
                                }
                        }
                    }
                }
            }

            // Rows were built while the flags were still changing, so each row takes its team's
            // final flag here; for example, a team ranked third in the conference that leads its
            // division ends with the leader flag.
            divisionTables.forEach { tableData ->
                tableData.rows.forEach {
                    it.teamFlag = allTeamFlags[it.team?.id]
                }
            }
            // Division rows also take final flags, so a division's second-placed team can show the
            // top-five colour it got from its conference.
            childTables.entries.forEach { table ->
                table.value.forEach { tableData ->
                    tableData.rows.forEach {
                        it.teamFlag = allTeamFlags[it.team?.id]
                    }
                }
            }

            // Each section is one conference with its heading, and its tables are that
            // conference's divisions, or an empty list if none matched its id.
            containerList += StandingsContainer(
                TournamentMode.toLeagueTypeData(TournamentMode.DIVISION),
                sections = divisionTables.mapNotNull { tableData ->
                    tableData.id?.let { id ->
                        StandingsData(
                            tables = childTables[id] ?: emptyList(),
                            heading = tableData.tableHeading,
                            legend = legend,
                            includeRanks = divisionConfig.includeRanks
                        )
                    }
                }
            )

            containerList += StandingsContainer(
                TournamentMode.toLeagueTypeData(TournamentMode.WILD_CARD),
                sections = divisionTables.map {
                    // Splits a conference by the final flags: with 15 teams and 3 division
                    // leaders, the first table holds the 3 leaders and the second holds the other
                    // 12, in conference order.
                    StandingsData(
                        tables = listOf(
                            TableData(
                                header = Language.translation.division_leaders,
                                rows = it.rows.filter { it.teamFlag?.isDivisionLeader == true},
                                subHeaders = wildCardConfig.data
                            ),
                            TableData(
                                header = Language.translation.wild_card,
                                rows = it.rows.filter { it.teamFlag?.isDivisionLeader != true},
                                subHeaders = wildCardConfig.data
                            )
                        ),
                        heading = it.tableHeading,
                        legend = legend,
                        includeRanks = wildCardConfig.includeRanks
                    )
                }
            )
        }
        // When no tables arrive, the season comes back with an empty container list, and a missing
        // seasonYear becomes an empty string.
        return Pair(season, containerList)
    }
}
