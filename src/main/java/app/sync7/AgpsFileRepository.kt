/*
 * Gives the sync components shared access to the watch service, watch records, user preferences
 * and account data. saveSerialNumber flags a serial as preferred in the watch records before
 * storing it as the favourite, and subscribe hands this object to SerialNumberResolver, which
 * reads the same fields.
 */
package app.sync7

import app.ble2.FenbetiaBleService
import app.sync.UserPreferencesRepository
import app.sync.WatchInformationRepository as WatchRepository
import kotlinx.coroutines.CoroutineDispatcher as AppContext
import app.repository.UserAccountRepository

class AgpsFileRepository(
    val watchManager: FenbetiaBleService,
    val watchInformationRepository: WatchRepository,
    val userPreferencesRepository: UserPreferencesRepository,
    val userAccountRepository: UserAccountRepository,
    val coroutineScope: AppContext,
) {
    suspend fun saveSerialNumber(serialNumber: String) {
        watchInformationRepository.updatePreferred(true, serialNumber)
        userPreferencesRepository.setFavouriteWatch(serialNumber)
    }

    /** After a watch left the app: the preferred and favourite watch settled again among those saved. */
    suspend fun subscribe() = SerialNumberResolver(this).resolve()
}
