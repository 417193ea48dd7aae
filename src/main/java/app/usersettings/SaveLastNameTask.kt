/*
 * Validates a new last name and syncs it to the user account only when the UI state marks it
 * valid. setLastName writes the name into the view model's state first, and that state's status is
 * checked before anything is sent.
 */
package app.usersettings

import account.UserAccountSync
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserNameFieldStatus
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SaveLastNameTask(
    private val viewModel: UserSettingsViewModel,
    private val event: HttpErrorListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The event must be a SaveLastNameAction, or the cast throws. The second argument to
        // setLastName is always true here.
        val lastName = (event as SaveLastNameAction).lastName
        viewModel.setLastName(lastName, true)
        if (viewModel.uiState.value.lastNameStatus != UserNameFieldStatus.VALID) {
            return
        }
        // The value sent is read back from UI state after setLastName, not taken from the event.
        val userLastName = viewModel.uiState.value.user.lastName
        val lastNameUpdater = viewModel.lastNameUpdater
        withContext(
            lastNameUpdater.dispatcher,
            { UserAccountSync(lastNameUpdater, userLastName).sync() }
        )
    }
}
