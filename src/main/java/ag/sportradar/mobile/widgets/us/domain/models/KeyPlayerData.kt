/*
 * Pairs a possibly null player with their stats; isAvg defaults to false.
 */
package ag.sportradar.mobile.widgets.us.domain.models

data class KeyPlayerData(
    val player: KeyPlayer?,
    val stats: List<PlayerStat>,
    val isAvg: Boolean = false
)
