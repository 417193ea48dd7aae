/*
 * Identifies a player by numeric id; name, shirt number and position may be null.
 */
package ag.sportradar.mobile.widgets.us.domain.models

data class KeyPlayer(
    val id: Long,
    val name: String?,
    val shirtNumber: String? = null,
    val position: String? = null,
)
