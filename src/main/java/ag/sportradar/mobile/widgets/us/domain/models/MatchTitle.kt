/*
 * Holds a match title's translation, round, game number and conference details.
 */
package ag.sportradar.mobile.widgets.us.domain.models

data class MatchTitle(
    var translation: String? = null,

    var round: String? = null,
    var gameNumber: Int? = null,

    var conferenceName: String? = null,
    val isRegular: Boolean? = null
)
