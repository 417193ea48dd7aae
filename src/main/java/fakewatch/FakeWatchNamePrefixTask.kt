package fakewatch

import kotlinx.coroutines.CoroutineScope
import ui.pairing.PairingOverlayManager

/**
 * The prefix of the fake watches' names: the signed-in user's initials (first and last name), so
 * the fake watches of different users differ. Null when no account is stored.
 */
class FakeWatchNamePrefixTask(
    private val manager: PairingOverlayManager,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val account = manager.userAccountRepository.observeUserAccount() ?: return null
        return listOfNotNull(account.firstname?.firstOrNull(), account.lastname?.firstOrNull())
            .joinToString("")
            .uppercase()
    }
}
