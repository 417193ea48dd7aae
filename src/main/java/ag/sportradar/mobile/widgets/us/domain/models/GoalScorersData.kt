/*
 * Merges another instance's scorer lists into this one, team by team, in place, and returns this.
 */
package ag.sportradar.mobile.widgets.us.domain.models

data class GoalScorersData internal constructor(
    val team1Events: MutableList<GoalScorer>,
    val team2Events: MutableList<GoalScorer>,
) {
    fun update(data: GoalScorersData?): GoalScorersData {
        // Null data leaves this unchanged. Contains uses data-class equality, so a scorer with the
        // same id but different times is added again.
        data?.team1Events?.forEach { scorer ->
            if (!team1Events.contains(scorer)) {
                team1Events.add(scorer)
            }
        }
        data?.team2Events?.forEach { scorer ->
            if (!team2Events.contains(scorer)) {
                team2Events.add(scorer)
            }
        }

        return this
    }
}
