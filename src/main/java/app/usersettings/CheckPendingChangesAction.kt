/*
 * Checks on invoke that the view model's analytics tracker is a TermsAssets.
 */
package app.usersettings

import app.core.TermsAssets
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.CoroutineScope

class CheckPendingChangesAction(
    private val viewModel: UserSettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val analyticsTracker = viewModel.analyticsTracker
        // The result is discarded; a tracker of any other type makes this throw
        // ClassCastException.
        analyticsTracker as TermsAssets
    }
}
