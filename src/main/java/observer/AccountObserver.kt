package observer

import account.AccountRepository
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import remote.RemoteConfigManager

/**
 * At the app's start, looks up the stored account (on [dispatcher], as it reads the database) and,
 * when someone is signed in, refreshes remote config so the account's values apply.
 */
class AccountObserver(
    private val accountRepository: AccountRepository,
    private val remoteConfigManager: RemoteConfigManager,
    dispatcher: CoroutineDispatcher,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    init {
        scope.launch {
            val userOid = runCatching { accountRepository.signedInUserOid }.getOrNull()
            if (userOid != null) {
                TogLogger.logDebug(TogPrivacy.N, "AccountObserver :: signed-in account found")
                remoteConfigManager.refresh()
            }
        }
    }
}
