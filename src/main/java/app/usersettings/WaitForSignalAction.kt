/*
 * Asks the user account repository to refresh the account and returns its result unchanged.
 */
package app.usersettings

import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.CoroutineScope

class RefreshUserAccountAction(
    private val viewModel: UserSettingsViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val userAccountRepository = viewModel.userAccountRepository
        // The result is typed Any?, so callers must cast it themselves.
        return userAccountRepository.refreshUserAccount()
    }
}
