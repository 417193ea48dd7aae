/*
 * Calls logout on the view model's user authentication with the flags true, false, true; the scope
 * argument is not used.
 */
package app.usersettings

import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.CoroutineScope

internal class SyncSettingsJob(
    private val viewModel: UserSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userAuthentication.logout(true, false, true)
    }
}
