/*
 * Defines the column setup for NCAAF standings tables as a singleton Config. Six win-loss columns
 * are built through one private helper. Each column binds a stat type, a translated label, a pair
 * of result field names and a data source, and uses getWinsLosses to produce its value. The
 * columns form a conference group and an overall group that reuse the same three field pairs, so
 * the data source, not the field names, tells the groups apart. defaultColumns names the same six
 * types in the same order.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.ncaaf

import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsDataSourceType
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.Config
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableConfig

/**
 * Because this is an object, its properties are set once on first access. The labels therefore
 * keep whatever Language.translation returned at that moment.
 */
object NCAAFConfig : Config() {
    /**
     * Each entry here has a ConfigDef of the same type in divisionRowDef, listed in the same
     * order; keep the two lists paired when adding or removing a column.
     */
    override val defaultColumns: List<StandingsStatsType> = listOf(
        StandingsStatsType.WIN,
        StandingsStatsType.WIN_LOSS_HOME,
        StandingsStatsType.ROAD,
        StandingsStatsType.WIN_OVERALL,
        StandingsStatsType.HOME_OVERALL,
        StandingsStatsType.ROAD_OVERALL
    )

    /**
     * WIN, WIN_LOSS_HOME and ROAD read the conference source, and the three OVERALL types read the
     * same fields from the overall source. For example, winHome and lossHome feed both
     * WIN_LOSS_HOME and HOME_OVERALL. includeRanks is passed as false.
     */
    val divisionRowDef: TableConfig = TableConfig(
        listOf(
            createWinLossConfigCreator(
                columnType = StandingsStatsType.WIN,
                resultFieldNames = listOf("winTotal", "lossTotal"),
                dataSourceType = StandingsDataSourceType.CONFERENCE,
                label = Language.translation.win_lose_short
            ),
            createWinLossConfigCreator(
                columnType = StandingsStatsType.WIN_LOSS_HOME,
                resultFieldNames = listOf("winHome", "lossHome"),
                dataSourceType = StandingsDataSourceType.CONFERENCE,
                label = Language.translation.home
            ),
            createWinLossConfigCreator(
                columnType = StandingsStatsType.ROAD,
                resultFieldNames = listOf("winAway", "lossAway"),
                dataSourceType = StandingsDataSourceType.CONFERENCE,
                label = Language.translation.road
            ),
            createWinLossConfigCreator(
                columnType = StandingsStatsType.WIN_OVERALL,
                resultFieldNames = listOf("winTotal", "lossTotal"),
                dataSourceType = StandingsDataSourceType.OVERALL,
                label = Language.translation.win_lose_short
            ),
            createWinLossConfigCreator(
                columnType = StandingsStatsType.HOME_OVERALL,
                resultFieldNames = listOf("winHome", "lossHome"),
                dataSourceType = StandingsDataSourceType.OVERALL,
                label = Language.translation.home
            ),
            createWinLossConfigCreator(
                columnType = StandingsStatsType.ROAD_OVERALL,
                resultFieldNames = listOf("winAway", "lossAway"),
                dataSourceType = StandingsDataSourceType.OVERALL,
                label = Language.translation.road
            )
        ),
        includeRanks = false
    )

    // Column showing wins and losses read from the given result fields.
    private fun createWinLossConfigCreator(
        columnType: StandingsStatsType,
        resultFieldNames: List<String>,
        dataSourceType: StandingsDataSourceType,
        label: String
    ): ConfigDef = ConfigDef(
        columnType,
        label,
        resultFieldNames,
        { value -> getWinsLosses(value) },
        source = dataSourceType
    )
}
