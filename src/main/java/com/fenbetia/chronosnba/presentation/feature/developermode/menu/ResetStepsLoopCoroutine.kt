/*
 * Inserts fake activities for the current user, once for each unit of activityAmount in the
 * settings, and then reassigns the settings.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

class ResetStepsLoopCoroutine(
    private val viewModel: DeveloperMenuViewModel,
    private val isFakeWatchEnable: Boolean,
) {
    suspend operator fun invoke() {
        // If there is no user account, or it has no userOid, the activities are inserted under the
        // id 0.
        val activeUserId = viewModel.userAccountRepository.observeUserAccount()?.userOid ?: 0
        // When activityAmount is zero or negative, nothing is inserted.
        repeat(viewModel.settings.activityAmount) {
            DeveloperMenuViewModel.insertFakeActivity(
                viewModel = viewModel,
                isFakeWatchEnable = isFakeWatchEnable,
                activeUserId = activeUserId,
            )
        }
        // Assigns an equal copy back to settings, so the settings setter runs again even though no
        // field changed.
        viewModel.settings = viewModel.settings.copy()
    }
}
