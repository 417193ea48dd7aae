/*
 * One callback for each actionType. Type 0 navigates up, 1 hides the file-too-large dialog, and 2
 * saves the view model's current state through userSettingRepository. Any other type returns a
 * FileProvider content URI for a new timestamp-named PNG in filesDir/picFromCamera.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.launch

class UserSettingsActions(
    private val fragment: UserSettingsFragment,
    private val actionType: Int,
) : () -> Any? {

    private fun invokeAction() {
        when (actionType) {
            0 -> fragment.findNavController().navigateUp()
            1 -> fragment.viewModel.updateState { copy(shouldShowFileTooLargeErrorDialog = false) }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    // The state value is read when the coroutine runs, not when the action is
                    // built, so it includes any edits made in between.
                    viewModel.userSettingRepository.save(viewModel.uiState.value)
                }
            }
        }
    }

    /**
     * Runs the action for [actionType]; any other type creates the content URI
     * for a new camera picture file.
     */
    override fun invoke(): Any? {
        return when (actionType) {
            in 0..2 -> invokeAction()
            else -> {
                val imagePath = File(
                    fragment.requireContext().filesDir,
                    "picFromCamera"
                )
                // mkdirs creates the picFromCamera folder on first use.
                if (!imagePath.exists()) imagePath.mkdirs()
                // Only the path is built here. getUriForFile gives a URI but does not create the
                // file.
                val newFile = File(
                    imagePath,
                    "${Calendar.getInstance().timeInMillis}.png"
                )
                // FileProvider throws IllegalArgumentException unless this authority belongs to a
                // declared provider whose paths cover the folder.
                FileProvider
                    .getUriForFile(
                        fragment.requireContext(),
                        "com.tissotwatches.smartwatch.solar.provider",
                        newFile
                    )
            }
        }
    }
}
