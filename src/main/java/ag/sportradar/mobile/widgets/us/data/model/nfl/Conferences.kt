/*
 * Serializable conference record whose name, alias and divisions default to null when absent.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
data class Conferences(
    val name: String? = null,
    val alias: String? = null,
    val divisions: List<Divisions>? = null
)
