/*
 * Holds nullable odds texts for two teams, a title, a team abbreviation and numeric values.
 */
package ag.sportradar.mobile.widgets.us.domain.models

data class OddsData(
    val team1Odds: String? = null,
    val team2Odds: String? = null,
    val title: String? = null,
    val teamAbbr: String? = null,
    val teamValue: Float? = null,
    var ouValue: Float? = null
)
