/*
 * Validates a new first name and syncs it to the user account only if it is valid. setFirstName
 * first writes the name into the view model's UI state, and the status it leaves there decides
 * whether anything is sent.
 */
package app.usersettings

import account.UserAccountSync
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserNameFieldStatus
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SaveFirstNameTask(
    private val viewModel: UserSettingsViewModel,
    private val event: HttpErrorListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The event must be a SaveFirstNameAction, or the cast throws. The second argument to
        // setFirstName is always true here.
        val firstName = (event as SaveFirstNameAction).firstName
        viewModel.setFirstName(firstName, true)
        if (viewModel.uiState.value.firstNameStatus != UserNameFieldStatus.VALID) {
            return
        }
        // The value synced is the one held in UI state after setFirstName, not the raw text from
        // the event.
        val userFirstName = viewModel.uiState.value.user.firstName
        val firstNameUpdater = viewModel.firstNameUpdater
        withContext(
            firstNameUpdater.dispatcher,
            { UserAccountSync(firstNameUpdater, userFirstName).sync() }
        )
    }
}
