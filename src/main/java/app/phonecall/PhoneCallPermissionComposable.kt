/*
 * Compose content for the phone-call permission screen: any non-zero branch installs a back
 * handler and wraps branch-0 rendering in the shared screen layout.
 */
package app.phonecall

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.permission.phoneCall.PhoneCallPermissionFragment
import app.ui.screens.ScreenComposables

class PhoneCallPermissionComposable(private val fragment: PhoneCallPermissionFragment, private val branch: Int) {
    @Composable
    fun composeContent() {
        when (branch) {
            0 -> fragment.renderContent()
            else -> {
                // Back goes to click-handler branch 4, which falls to the else case and requests
                // the call permission rather than leaving the screen.
                BackHandler(onBack = PhoneCallPermissionClickHandler(fragment, 4))
                ScreenComposables.ScreenLayout(developerModeRepository = fragment.developerModeRepository) {
                    PhoneCallPermissionComposable(fragment, 0).composeContent()
                }
            }
        }
    }
}
