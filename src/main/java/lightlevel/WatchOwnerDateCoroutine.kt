/*
 * Loads the stored profile once and maps each watch id to its owner association date. It then
 * combines the connection state and watch settings with that fixed map, and transformLatest
 * cancels the previous downstream run whenever a new combined value arrives.
 */
package lightlevel

import androidx.compose.material.k_2
import app.state.OwnerDateCombineTransform
import app.sync.UserAccountRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import lightlevel.LightLevelViewModel.Companion.userAccountRepository
import lightlevel.LightLevelViewModel.Companion.watchManager

// Loads the owner association date of each watch, then combines it with the connection state.
internal class WatchOwnerDateCoroutine(
    private val owner: LightLevelViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val profile = (owner.userAccountRepository as UserAccountRepositoryImpl).userAccountDao.load()
        val map = HashMap<Any?, Any?>()
        for (item in profile?.watches.orEmpty()) {
            val watchId = item.watchId
            val date = item.watchOwnerAssociationDate
            // Entries missing an id or a date are skipped, a null profile leaves the map empty,
            // and a repeated id keeps its last date.
            if (watchId != null && date != null) map[watchId] = date
        }
        combine(owner.watchManager.connectionStateFlow, owner.watchSettings, OwnerDateCombineTransform(owner, map, null))
            .transformLatest(k_2(null, owner, 7))
            .collect()
    }
}
