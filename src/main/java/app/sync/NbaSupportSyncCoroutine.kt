/*
 * Removes the current account's NBA favourite team and turns NBA-related watch settings off. A
 * stored team is marked for removal in a transaction, queued as a sync delete, and its NBA push
 * tags are dropped. Then each connected NBA-capable device whose calorie flag reads true has its
 * heart-rate config set off.
 */
package app.sync

import com.fenbetia.chronosnba.data.sync.manager.SyncOperation
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

class NbaSupportSyncCoroutine(
    private val syncer: FavoriteTeamSyncer,
) {

    suspend operator fun invoke() {
        val accountOid = syncer.userAccountRepository.getUserOid()

        val currentFavoriteTeam = syncer.nbaDao.getFavoriteTeam(accountOid)
        if (null != currentFavoriteTeam) {

            runInTransaction(syncer.nbaDao.database) {
                // A count of zero or less means no row was marked, so it throws instead of going
                // on to the sync delete.
                if (0 >= syncer.nbaDao.setRemoveMark(currentFavoriteTeam.id))
                    throw NoSuchElementException()
            }
            with(syncer.syncManager) {
                syncDocument(
                    SyncCollectionName.NBA_PREFERENCES,
                    currentFavoriteTeam.id,
                    SyncOperation.DELETE
                )
            }
            syncer.pushTagsRepository.deletePushTags(
                propName = "NBA"
            )
        }

        syncer.watchManager.devices.value
            .filter { it.resetDevice().hasNbaSupport }
            .forEach {
                // Comparing with true means a null first value leaves the device unchanged.
                if (it.observeCalories().firstValue() == true) {
                    it.getHeartRateConfig().setOnOffValue(OffOnBoolean.OFF)
                }
            }
    }
}
