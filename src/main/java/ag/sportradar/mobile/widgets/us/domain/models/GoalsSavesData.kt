package ag.sportradar.mobile.widgets.us.domain.models

data class GoalsSavesData(
    val team1Goals: MutableList<GoalsData>,
    val team2Goals: MutableList<GoalsData>,
    val team1Saves: MutableList<SavesData>,
    val team2Saves: MutableList<SavesData>
) {
    // Merges another snapshot into this one: goals are appended unless all are already present,
    // saves replace the entry of the same player in place or are appended.
    fun update(data: GoalsSavesData?) = apply {
        // A null snapshot changes nothing, and apply returns this instance either way, so calls
        // can be chained.
        data?.team1Goals?.let {
            if (!team1Goals.containsAll(it)) {
                team1Goals.addAll(it)
            }
        }

        data?.team2Goals?.let {
            if (!team2Goals.containsAll(it)) {
                team2Goals.addAll(it)
            }
        }

        data?.team1Saves?.forEach { save ->
            val idx = team1Saves.withIndex().find { it.value.playerId == save.playerId }?.index ?: -1
            // Removing then inserting at idx keeps the player's slot in the list; only the first
            // entry with that playerId is replaced.
            if (idx == -1) team1Saves.add(save) else {
                team1Saves.removeAt(idx)
                team1Saves.add(idx, save)
            }
        }

        data?.team2Saves?.forEach { save ->
            val idx = team2Saves.withIndex().find { it.value.playerId == save.playerId }?.index ?: -1
            if (idx == -1) team2Saves.add(save) else {
                team2Saves.removeAt(idx)
                team2Saves.add(idx, save)
            }
        }
    }
}
