/*
 * Holds one play's display values, and only doc and description have no default.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football

data class PlayViewData @JvmOverloads constructor(
    val doc: String,
    val description: Any?,
    val isFromSplitDrive: Boolean = false,
    val index: Int? = null,
    val type: String? = null,
    val highlight: String? = null,
    val scoringPlay: Boolean = false,
    val possessionStartTeamID: String? = null,
    val possessionEndTeamID: String? = null,
    val locationTeam: String? = null,
    val locationYardline: Int? = null,
    val situationDown: Int? = null,
    val situationYfd: Int? = null,
    val penalty: Boolean = false,
    val negativeYards: Boolean = false,
    val gain: Int? = null
)
