/*
 * Turns a soccer standings response into display containers, one table per input table and
 * standings type. getData casts the response and filters each standings type's column
 * configuration. It then walks every table and row, building row data for each type with a
 * promotion stripe from promotionClasses and cells from getColumnDataList. Tables are collected
 * into per-type maps, split on MLS and league type, and each map is filed under a TournamentMode
 * depending on whether the group name matches tablesSpecs. The result pairs the season year with
 * the containers, which are flattened with or without a sub-type depending on how many modes were
 * seen.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.soccer

import ag.sportradar.mobile.widgets.us.data.model.Promotion
import ag.sportradar.mobile.widgets.us.data.model.SeasonTable
import ag.sportradar.mobile.widgets.us.data.model.TableRow
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.domain.models.enums.UniqueTournament
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.standings.SoccerStandingsUseCase
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsColors
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsType
import ag.sportradar.mobile.widgets.us.presentation.enums.TournamentMode
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.StandingsHelper
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.TableRowMapping
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ColumnData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.Flag
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.Legend
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsContainer
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableConfig
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableHeaderSpecs
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TeamRowData

internal object SoccerStandingsHelper : StandingsHelper() {

    /**
     * Header specs keyed by the normalized group key from getTableKey; a table whose key is found
     * here takes the spec's title and files its map under TournamentMode.LEAGUE.
     */
    private val tablesSpecs = with(Language) {
        mapOf(
            "eastern" to TableHeaderSpecs("eastern", translation.nba_eastern),
            "western" to TableHeaderSpecs("western", translation.nba_western)
        )
    }

    /**
     * Maps a promotion id from a row's promotion to the hex colour used for its stripe and legend;
     * ids not listed here get neither. Ids 1 and 9 share the same colour.
     */
    private val promotionClasses = mapOf(
        1 to StandingsColors.SOCCER_PROMOTION_2.hex,
        2 to StandingsColors.SOCCER_PROMOTION_3.hex,
        26 to StandingsColors.SOCCER_PROMOTION_4.hex,
        27 to StandingsColors.SOCCER_PROMOTION_5.hex,
        28 to StandingsColors.SOCCER_RELEGATION_4.hex,
        7 to StandingsColors.SOCCER_RELEGATION_5.hex,
        9 to StandingsColors.SOCCER_PROMOTION_2.hex
    )

    /**
     * Builds one cell per column config, in configDef order. Raw values come from TableRowMapping
     * at the config's index, and the config's component, when present, formats them; with no
     * component the raw list is kept. customColor always receives the raw values, not the
     * formatted ones.
     */
    private fun getColumnDataList(
        configDef: List<ConfigDef>, row: TableRow, sortedMatches: Map<Long, List<Match>>, uid: Long
    ): List<ColumnData> {
        val colKey = configDef.mapTo(ArrayList(configDef.size)) {
            // The last-five column is built from the team's matches instead of the row values
            val rowValues: List<Any?> = when (it.colKey) {
                // Passes the pair of uid and that team's matches (null when sortedMatches has no
                // entry for uid) to the component, and wraps the result in a one-item list.
                StandingsStatsType.LAST_FIVE -> listOf(it.component?.invoke(uid to sortedMatches[uid]))
                else -> TableRowMapping.INSTANCE.getRowValues(row, it.index)
            }
            ColumnData(
                key = it.colKey,
                value = if (it.colKey == StandingsStatsType.LAST_FIVE) rowValues
                else it.component?.invoke(rowValues) ?: rowValues,
                isBold = it.isBold,
                customColor = it.customColor?.invoke(rowValues)
            )
        }
        return colKey
    }

    /**
     * Picks the sort position named by a config's posIndex; any other name, including null, yields
     * a null seq for the row.
     */
    private fun getSortPosition(tableRow: TableRow, posIndex: String?): Int? =
        when (posIndex) {
            "sortPositionHome" -> tableRow.sortPositionHome
            "sortPositionAway" -> tableRow.sortPositionAway
            "sortPositionTotal" -> tableRow.sortPositionTotal
            else -> null
        }

    /**
     * Normalizes the group name into a lookup key: spaces removed, lowercased, at most seven
     * characters kept. For example "Eastern Conference" becomes "easternconference" and then
     * "eastern"; a missing group name gives null, which matches no spec.
     */
    private fun SeasonTable.getTableKey(): String? =
        groupname?.replace(" ", "")?.lowercase()?.let { it.substring(0, it.length.coerceAtMost(7)) }

    override fun getData(
        standings: UseCase.ResponseValues,
        columnKeys: List<StandingsStatsType>?
    ): Pair<String, List<StandingsContainer>?> {
        // Smart cast: callers must pass SoccerStandingsUseCase.ResponseValues, since any other
        // type throws ClassCastException here.
        standings as SoccerStandingsUseCase.ResponseValues

        val seasonYear = standings.seasonYear.orEmpty()
        // Each standings type's configuration is filtered to the requested columns, or to
        // SoccerConfig.defaultColumns when columnKeys is null.
        val configDefList: Map<StandingsType, TableConfig> = SoccerConfig.standingTypes.mapValues { config ->
            val configDefs: TableConfig = filterConfig(
                configList = config.value,
                stats = columnKeys ?: SoccerConfig.defaultColumns
            )
            return@mapValues configDefs
        }.toMap()
        val tables = standings.tables
        val sortedMatches = standings.sortedMatches

        val tablesContainer = mutableListOf<StandingsContainer>()
        // Both per-type maps gather tables across all input tables. tablesStandingsMap holds
        // references to these same mutable maps, so tables added later still show up under a mode
        // that was set earlier.
        val teamsLeaguesMap = mutableMapOf<StandingsType, MutableList<TableData>>()
        val teamsLeaguesMapNoOneseasonTables = mutableMapOf<StandingsType, MutableList<TableData>>()
        val tablesStandingsMap = mutableMapOf<TournamentMode, Map<StandingsType, MutableList<TableData>>>()

        if (!tables.isNullOrEmpty()) {
            tables.forEach { table ->
                val tablerows = table.tablerows
                // Tables without rows are skipped entirely and register no tournament mode.
                if (tablerows.isNullOrEmpty()) return@forEach

                val isMLS = table.tournament?._utid == UniqueTournament.MLS.utid

                val standingType = mutableMapOf<StandingsType, MutableList<TeamRowData>>()
                val promotionsMap = mutableMapOf<Int, Promotion>()
                // Seeding one list per configured type means every row of the table lands in each
                // type's list.
                configDefList.keys.forEach {
                    standingType[it] = mutableListOf()
                }

                tablerows.forEach { row ->
                    val team = row.team
                    val uid = team.uid

                    // Keeps the table's distinct promotions by id. A later row with the same id
                    // replaces the earlier entry, and promotions without an id are ignored.
                    row.promotion?.let { promo ->
                        promo._id?.let {
                            promotionsMap[it] = promo
                        }
                    }

                    // Each row yields one TeamRowData per standings type, sharing team and stripe
                    // but taking cells and seq from that type's config.
                    configDefList.forEach {
                        val item = standingType[it.key]
                        item?.add(
                            TeamRowData(
                                teamData = TeamData.from(team),
                                stripeData = row.promotion?._id?.let { promotionClasses[it] }?.let { Flag(it) },
                                cellData = getColumnDataList(
                                    configDef = it.value.data,
                                    row = row,
                                    sortedMatches = sortedMatches,
                                    uid = uid
                                ),
                                seq = getSortPosition(row, it.value.posIndex)
                            )
                        )
                    }
                }

                val tableHeaderSpecs = tablesSpecs[table.getTableKey()]

                // The spec title wins over the table's own name, and an empty string is used when
                // neither exists.
                val tableTitle = tableHeaderSpecs?.headerTitle ?: table.name.orEmpty()

                configDefList.forEach {
                    val rows = standingType[it.key]
                    if (!rows.isNullOrEmpty()) {
                        // The legend lists each promotion seen in this table that has a colour and
                        // a non-blank name, so it is identical for every standings type of the
                        // table.
                        val legends = mutableListOf<Legend>()
                        promotionsMap.forEach { entry ->
                            val promotionId = entry.key
                            val color = promotionClasses[promotionId]
                            val promotionName = entry.value.name

                            if (color != null && !promotionName.isNullOrBlank()) {
                                legends.add(Legend(promotionName, color))
                            }
                        }
                        // Only home and away views are reordered by sort position, while other
                        // types keep the feed's row order. sortBy is stable and places rows with a
                        // null seq first.
                        if (it.key == StandingsType.HOME || it.key == StandingsType.AWAY) {
                            if (rows.count() > 1) {
                                rows.sortBy { s -> s.seq }
                            }
                        }
                        // A table goes to teamsLeaguesMap unless its tournament is MLS and
                        // leaguetypeid is null; in that case it goes to
                        // teamsLeaguesMapNoOneseasonTables.
                        if (!isMLS || table.leaguetypeid != null) {
                            teamsLeaguesMap
                                .getOrPut(it.key) { mutableListOf() }
                                .add(
                                    TableData(
                                        tableHeaderTitle = tableTitle, cells = rows, legends = legends,
                                        standingsConfigDefs = it.value.data
                                    )
                                )
                        } else {
                            teamsLeaguesMapNoOneseasonTables
                                .getOrPut(it.key) { mutableListOf() }
                                .add(
                                    TableData(
                                        tableHeaderTitle = tableTitle, cells = rows, legends = legends,
                                        standingsConfigDefs = it.value.data
                                    )
                                )
                        }
                    }
                }

                when {
                    // A table whose group key matched tablesSpecs files the second map under
                    // LEAGUE, and any other table files teamsLeaguesMap under CONFERENCE. Repeated
                    // assignments point at the same map, so the key only records that the mode
                    // occurred.
                    tableHeaderSpecs != null -> {
                        tablesStandingsMap[TournamentMode.LEAGUE] = teamsLeaguesMapNoOneseasonTables
                    }
                    else -> tablesStandingsMap[TournamentMode.CONFERENCE] = teamsLeaguesMap
                }
            }
        }

        // With exactly one mode, one container per standings type is built from teamsLeaguesMap
        // without a sub-type. With no tables at all, the map is empty, the else branch adds
        // nothing, and an empty list is returned.
        if (tablesStandingsMap.size == 1) {
            teamsLeaguesMap.forEach {
                tablesContainer.add(
                    StandingsContainer(
                        leagueTypeData = with(StandingsType) { it.key.toLeagueTypeData() },
                        standings = listOf(StandingsData(tables = it.value))
                    )
                )
            }
        } else {
            // With both modes, each mode's map yields one container per standings type, tagged
            // with that mode as sub-type.
            tablesStandingsMap.forEach {
                it.value.forEach { table ->
                    tablesContainer.add(
                        StandingsContainer(
                            leagueTypeData = with(StandingsType) { table.key.toLeagueTypeData() },
                            leagueSubType = with(TournamentMode) { it.key.toLeagueTypeData() },
                            standings = listOf(StandingsData(tables = table.value))
                        )
                    )
                }
            }
        }

        // sortedBy is stable and orders null sub-type ids first, so single-mode output keeps its
        // insertion order.
        return seasonYear to tablesContainer.sortedBy { it.leagueSubType?.id }
    }
}
