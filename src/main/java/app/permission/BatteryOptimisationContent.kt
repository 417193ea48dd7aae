/*
 * Renders the battery-optimisation screen in two layers chosen by kind. Any kind other than 0
 * wraps the content in ScreenLayout, and the inner content is a new instance with kind 0.
 */
package app.permission

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.batteryOptimisation.BatteryOptimisationFragment
import app.ui.screens.ScreenComposables
import androidx.activity.compose.BackHandler

class BatteryOptimisationContent(
    private val fragment: BatteryOptimisationFragment,
    private val kind: Int,
) {
    @Composable
    fun renderContent() {
        when (kind) {
            0 -> {
                // Action kind 2 falls into the action's else branch, so a back press calls
                // navigateToSettings, just as the close control does.
                BackHandler(onBack = BatteryOptimisationActionLambda(fragment, 2))
                fragment.BottomSheetHost()
            }

            else -> {
                ScreenComposables.ScreenLayout(
                    developerModeRepository = fragment.developerModeRepository,
                ) { BatteryOptimisationContent(fragment, 0).renderContent() }
            }
        }
    }
}
