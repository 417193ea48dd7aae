/*
 * Each call fetches the team watch for the fixed watchId.
 */
package app.sync

class WatchedFontLookup(private val repository: FavoriteTeamSyncer, private val watchId: String) {

    suspend fun get() = repository.teamWatchSource.getTeamWatch(watchId)
}
