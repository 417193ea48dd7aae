package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model

import account.BaseUserSettingAction
import account.UserAccountSync
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Clears the first name: the view model's state first, then the stored account, which is sent to
 * the backend when the network is there (else flagged for the next update).
 */
class DeleteFirstNameTask(
    private val viewModel: UserSettingsViewModel,
    private val action: FirstNameDeleted,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setFirstName("", true)
        clearStoredName(viewModel.nameUpdater)
    }
}

/** Clears the last name, as [DeleteFirstNameTask] does the first name. */
class DeleteLastNameTask(
    private val viewModel: UserSettingsViewModel,
    private val action: LastNameDeleted,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLastName("", true)
        clearStoredName(viewModel.profileMapper)
    }
}

// The updater's own dispatcher keeps the database write off the caller's thread.
private suspend fun clearStoredName(updater: BaseUserSettingAction) {
    withContext(updater.scope) {
        UserAccountSync(updater, "").sync()
    }
}
