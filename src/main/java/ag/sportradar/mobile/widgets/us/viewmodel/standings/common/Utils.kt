/*
 * Assigns season tables to named standings headers by a case-insensitive regex search of each
 * table's group name, name or abbreviation; each header keeps the first matching table.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.common

import ag.sportradar.mobile.widgets.us.data.model.SeasonTable
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableHeaderSpecs

fun mapSeasonTablesToLeagueHierarchy(
    hierarchy: Map<String, TableHeaderSpecs>,
    tables: List<SeasonTable>
): Map<String, SeasonTable> {
    val result = LinkedHashMap<String, SeasonTable>()
    for (table in tables) {
        for ((name, headerSpecs) in hierarchy) {
            val regex = Regex(headerSpecs.regex, RegexOption.IGNORE_CASE)
            // A filled header is skipped, so a later matching table falls through to the next
            // header that matches.
            if (result[name] == null) {
                val matches = table.groupname?.let { regex.find(it) } != null ||
                    table.name?.let { regex.find(it) } != null ||
                    table.abbr?.let { regex.find(it) } != null
                if (matches) {
                    result[name] = table
                    // Stops here so one table fills at most one header.
                    break
                }
            }
        }
    }
    return result
}
