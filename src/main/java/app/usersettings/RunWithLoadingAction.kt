package app.usersettings

import app.migration2.SyncDataService
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.CoroutineScope

class RunWithLoadingAction(
    private val viewModel: UserSettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading stays true through the sync and the token refresh. It is cleared once both
        // finish, even if either throws.
        viewModel.loadingState.setLoading(true)
        try {
            val syncDataManager = viewModel.syncDataManager as SyncDataService
            syncDataManager.syncAll()
            val authRepository = viewModel.authRepository
            authRepository.tokenRefresh(true, false, false)
        } finally {
            viewModel.loadingState.setLoading(false)
        }
    }
}
