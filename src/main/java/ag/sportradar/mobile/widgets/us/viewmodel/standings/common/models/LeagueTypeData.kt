/*
 * Identifies a league type by a numeric id and a name, with an abbreviation that defaults to null.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models

data class LeagueTypeData(
    val id: Int,
    val name: String,
    val abbr: String?=null
)
