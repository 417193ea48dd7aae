/*
 * Serializable home and away flags; each defaults to false when the input omits it.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import kotlinx.serialization.Serializable

@Serializable
data class BasketballBonus(
    val away: Boolean = false,
    val home: Boolean = false,
)
