/*
 * When invoked, runs the repository's getUserInfo for the stored key inside j_2.Y.
 */
package app.sync

import app.internal.j_2

class LoadStringJob(private val store: FavoriteTeamSyncer,private val key: String) {

    suspend operator fun invoke() = j_2.Y { store.teamRepository.getUserInfo(key) }
}
