/*
 * Serializable NFL game situation; every field is nullable and defaults to null, so keys absent
 * from the input decode as null.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class NFLSituation(
    val clock: Int? = null,
    val down: Int? = null,
    val location: NFLLocation? = null,
    val possession: Teams.NFLTeam? = null,
    val yfd: Int? = null
)
