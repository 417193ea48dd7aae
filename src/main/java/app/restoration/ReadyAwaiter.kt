package app.restoration

import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Logs the user out (back to the login screen) through the view model's session manager.
 *
 */
class ReadyAwaiter(
    private val viewModel: RestorationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This makes a single logout call and returns when that call returns.
        viewModel.userAuthentication.logout(true, false, false)
    }

}
