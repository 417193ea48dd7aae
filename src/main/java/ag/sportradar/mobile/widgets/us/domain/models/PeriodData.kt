package ag.sportradar.mobile.widgets.us.domain.models

data class PeriodData(
    private val index: Int? = null,
    var team1: Int? = null,
    var team2: Int? = null,
    private val name: String? = null,  // Display name
    var periodType: String? = null
) {
    /**
     * A score column: home and away are the two teams' values, translatedChar its label.
     */
    constructor(home: Int?, away: Int?, translatedChar: String?) : this(team1 = home, team2 = away, name = translatedChar)

    val period: String?
        get() = name ?: index?.toString()

    /**
     * A score of -1 displays as "X"; a null score stays null instead of "X".
     */
    val team1Score: String?
        get() = if (team1 == -1) "X" else team1?.toString()

    val team2Score: String?
        get() = if (team2 == -1) "X" else team2?.toString()
}
