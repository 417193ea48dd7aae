/*
 * Turns UserSettingsAction values from the settings screen into view model calls. An edit to a
 * first or last name goes straight to setFirstName or setLastName, with false as the second
 * argument. A deletion launches DeleteFirstNameTask or DeleteLastNameTask in viewModelScope. The
 * separate save method starts the matching save task for a finished name.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.lifecycle.viewModelScope
import app.usersettings.SaveFirstNameAction
import app.usersettings.SaveFirstNameTask
import app.usersettings.SaveLastNameAction
import app.usersettings.SaveLastNameTask
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.DeleteFirstNameTask
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.DeleteLastNameTask
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.FirstNameChanged
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.FirstNameDeleted
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.LastNameChanged
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.LastNameDeleted
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsAction
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1

class UserSettingsActionAdapter(
    private val viewModel: UserSettingsViewModel
) : Function1<UserSettingsAction, Unit> {

    /**
     * The adapter keeps only the view model, so a fresh instance, like the one UserSettingsContent
     * builds each time it runs, behaves the same as any other.
     */
    override fun invoke(action: UserSettingsAction) {

        // Changes update the name synchronously, while deletions are launched as coroutines and
        // this call returns before they finish; each deletion task also receives the action itself
        // and null as its third argument.
        when (action) {

            is FirstNameChanged -> viewModel.setFirstName(action.firstName, false)
            is FirstNameDeleted -> viewModel.viewModelScope.launch(block = DeleteFirstNameTask(viewModel, action, null))
            is LastNameChanged -> viewModel.setLastName(action.lastName, false)
            is LastNameDeleted -> viewModel.viewModelScope.launch(block = DeleteLastNameTask(viewModel, action, null))
        }

    }

    /** A name the user is done with (SaveFirstNameAction or SaveLastNameAction, as CallbackAdapter hands it): set and saved, like a deletion. */
    fun save(event: Any?): Any? = viewModel.viewModelScope.launch(
        block = if (event is SaveFirstNameAction) SaveFirstNameTask(viewModel, event) else SaveLastNameTask(viewModel, event as SaveLastNameAction)
    )
}
