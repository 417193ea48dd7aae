/*
 * Holds a team's name and market as mutable, nullable strings defaulting to null.
 */
package ag.sportradar.mobile.widgets.us.domain.models

data class TeamName(var name: String? = null, var market: String? = null)
