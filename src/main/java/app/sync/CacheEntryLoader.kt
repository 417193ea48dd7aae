/*
 * Wraps the team repository and serial number in a GetDeviceLambda and returns what j_2.Y gives
 * for it.
 */
package app.sync

import app.auth2.GetDeviceLambda
import app.internal.j_2

internal class CacheEntryLoader(
    private val store: FavoriteTeamSyncer,
    private val serialNumber: String,
) {
    suspend operator fun invoke() =
        j_2.Y(
            GetDeviceLambda(store.getTeamRepository(), serialNumber)
        )
}
