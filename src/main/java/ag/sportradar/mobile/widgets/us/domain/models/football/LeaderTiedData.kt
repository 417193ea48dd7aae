/*
 * amount is stored apart from players, not computed from its size.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football

data class LeaderTiedData(
    var amount: Int = 0,
    val players: MutableList<String> = mutableListOf()
)
