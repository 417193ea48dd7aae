/*
 * Conference and division ranks, each left null when the input omits it.
 */
package ag.sportradar.mobile.widgets.us.data.model.nfl

import kotlinx.serialization.Serializable

@Serializable
 data class Rank(
    val conference:Int? = null,
    val division:Int? = null,

)
