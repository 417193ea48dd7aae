package ui.pairing

import app.sync.UserAccountRepositoryImpl

/**
 * Loads the user id of the user account as a string.
 */
class ValueLoader(
    private val source: PairingOverlayManager
) {
    suspend fun load(): String? {
        // The cast throws if the repository is another implementation.
        val user = (source.userAccountRepository as UserAccountRepositoryImpl).observeUserAccount()

        // Null when no account is observed or it has no userOid.
        return user?.userOid?.toString()
    }
}
