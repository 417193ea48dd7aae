package app.sync

import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

suspend fun loadWidgetTiles() {
    val favoriteTeam = favoriteTeamForTiles()

    // Without a team or team id, the tiles are cleared below.
    favoriteTeam?.teamId?.let { favoriteTeamId ->

        // Fetch tiles
        val result = fetchTeamGames(favoriteTeamId)

        // Save fetched tiles
        if (result.isSuccess) {
            saveTiles(result.getOrNull())
        }

        // Only the cause of the failure is logged
        result.exceptionOrNull()?.let {
            TogLogger.logError(TogPrivacy.N, "Error tiles empty", it.cause)
            // A failure clears earlier tiles instead of keeping them.
            saveTiles(null)
        }
        return
    }
    // Clear tiles
    saveTiles(null)
}
