/*
 * Builds a favorite-team record with a random UUID, the user's oid, the team's id and the current
 * epoch millis, then saves it.
 */
package app.sync

import app.nba.parcel.FavoriteTeam
import app.nba.parcel.NbaTeam
import java.util.UUID
import org.joda.time.DateTime

suspend fun FavoriteTeamSyncer.createWatchRecord(favWatchId: NbaTeam) {
    saveFavoriteTeam(
        FavoriteTeam(
            UUID.randomUUID(),
            (userAccountRepository as UserAccountRepositoryImpl).getUserOid(),
            favWatchId.teamId,
            DateTime().millis
        )
    )
}
