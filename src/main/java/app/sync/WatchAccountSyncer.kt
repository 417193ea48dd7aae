/*
 * Passes a TimedValue for this watch's serial number to AccountRepository.sync, running it on the
 * repository's own dispatcher rather than the caller's.
 */
package app.sync

import app.sync.AccountRepository
import app.zip.TimedValue
import kotlinx.coroutines.withContext

class WatchAccountSyncer(
    private val accountRepository: AccountRepository,
    private val serialNumber: String
) {

    suspend fun onAccount(value: TimedValue) {
        withContext(accountRepository.dispatcher) {
            accountRepository.sync(
                serialNumber = serialNumber,
                value = value
            )
        }
    }

}
