package ag.sportradar.mobile.widgets.us.viewmodel.standings.common

import ag.sportradar.mobile.widgets.us.data.model.TableRow
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ColumnData
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableConfig
import data.DataEntry

/**
 * Parent class for retrieving standings data and parsing
 * it into column data.
 */
internal abstract class StandingsHelper {
    abstract fun getData(
        responseValue: UseCase.ResponseValues,
        selectedColumns: List<StandingsStatsType>? = null
    ): DataEntry

    /**
     * Utility function to calculate the largest common substring between
     * two strings
     *
     * @param a first string to compare
     * @param b second string to compare
     * @return The common substring between a and b
     */
    fun commonSubstring(a: String, b: String): String {
        // switch a and b if longer
        if (a.length > b.length) return commonSubstring(b, a)

        // Every start in the shorter string is tried, longest length first, against every position
        // in b. Only a strictly longer match replaces the one kept, so among equal lengths the
        // earliest start in a wins. "abcde" and "xbcdy" give "bcd", and an empty string gives "".
        return (a.indices)
            .flatMap { start1 ->
                (0 until (a.length - start1)).reversed().map { length -> start1 to (length + 1)}
            }
            .fold("") { found, (start1, length) ->
                val bMaxStart = b.length - length
                (0..bMaxStart)
                    .reversed()
                    .fold(found) { accum, start2 ->
                        if (a.regionMatches(start1, b, start2, length, ignoreCase = false)
                            && (length > accum.length)
                        )
                            a.substring(start1, start1 + length)
                        else accum
                    }
            }
    }

    /** [commonSubstring] of this string and [other], called on the first string. */
    @JvmName("commonSubstringWith")
    fun String.commonSubstring(other: String): String = commonSubstring(this, other)

    fun createColumnDataList(config: List<ConfigDef>, row: TableRow): List<ColumnData> {
        return config.map { colDef ->
            val columnData = TableRowMapping.INSTANCE.getRowValues(row, colDef.index)

            // The raw row values stand in when component is absent or returns null.
            ColumnData(
                colKey = colDef.colKey,
                value = colDef.component?.invoke(columnData) ?: columnData,
                isBold = colDef.isBold,
                customColor = colDef.customColor?.invoke(columnData),
                source = colDef.source
            )
        }
    }

    /**
     * Reorders and removes any columns that are not included in the list.
     */
    fun filterConfig(
        tableConfig: TableConfig,
        selectedColumns: List<StandingsStatsType>?
    ): TableConfig {
        // Columns follow the order of selectedColumns and unknown keys are dropped. A repeated key
        // adds the column twice, and an empty list leaves no columns.
        val data = mutableListOf<ConfigDef>()
        if (selectedColumns != null) {
            for (colKey in selectedColumns) {
                tableConfig.data.find { it.colKey == colKey }?.let { data.add(it) }
            }
        }

        // Null selectedColumns returns the config unchanged.
        return selectedColumns?.let { tableConfig.copy(data = data) } ?: tableConfig
    }

    /** [filterConfig] of this table config, called on the config. */
    @JvmName("filterConfigTo")
    fun TableConfig.filterConfig(selectedColumns: List<StandingsStatsType>?): TableConfig =
        filterConfig(this, selectedColumns)
}
