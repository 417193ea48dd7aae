/*
 * Carries an optional score string with a mutable colour and safety flag.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football

data class ScoreProps(
    val score: String? = null,
    var scoreColor: EventColorType?,
    var isSafety: Boolean = false
)
