/*
 * Calls updateName on the syncer first in every case, then needs a connection: offline it sets
 * SHOULD_UPDATE_USER_ACCOUNT to true in secure storage and returns Unit.
 */
package account

import com.fenbetia.chronosnba.data.remote.network.enumeration.UserAccountKeys

internal class UserAccountSync(private val syncer: BaseUserSettingAction, private val accountKey: String) {
    private val networkAvailability = syncer.networkAvailability
    private val userAccountRepository = syncer.userAccountRepository

    suspend fun sync(): Any? {
        syncer.updateName(accountKey)
        if (!networkAvailability.isConnected) {
            userAccountRepository.secureStorage.putBoolean(UserAccountKeys.SHOULD_UPDATE_USER_ACCOUNT, true)
            return Unit
        }

        // Online, returns null when no user account is found, else whatever updateUser returns.
        val user = userAccountRepository.observeUserAccount() ?: return null
        return userAccountRepository.updateUser(user)
    }
}
