/*
 * Returns the strings produced by passing Y a FetchKeysSuspend built on the owner's
 * teamRepository.
 */
package app.sync

import app.auth2.FetchKeysSuspend
import app.internal.Y

internal class WatchDataLambda(
    private val owner: FavoriteTeamSyncer,
) : suspend () -> List<String> {
    override suspend operator fun invoke(): List<String> {
        return Y(FetchKeysSuspend(owner.teamRepository))
    }
}
