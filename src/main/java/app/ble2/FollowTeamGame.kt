/*
 * Looks up the game's team detail and follows the game using its status and both team aliases; a
 * failed fetch does nothing.
 */
package app.ble2

internal suspend fun NbaWatchSync.followGameFromTeam(gameId: String) {
    val team = nbaRepository.fetchTeamDetail(gameId).getOrNull()
    team ?: return
    followNbaGame(gameId, team.status, team.homeTeam.alias, team.awayTeam.alias)
}
