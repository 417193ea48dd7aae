/*
 * Pairs one player stat value with its StatsType and an optional display name.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.data.model.enums.StatsType

data class PlayerStat(
    val statType: StatsType,
    val value: Float,
    val name: String?,
)
