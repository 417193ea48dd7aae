/*
 * Turns a fragment and an integer kind into a no-argument callback, so screens can pass
 * battery-optimisation actions as click or back handlers. Kind 1 builds a settings intent from the
 * app's current exemption state and hands it to the fragment's settingsLauncher. Every other kind
 * calls navigateToSettings.
 */
package app.permission

import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import com.fenbetia.chronosnba.presentation.feature.batteryOptimisation.BatteryOptimisationFragment

class BatteryOptimisationActionLambda(
    private val fragment: BatteryOptimisationFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.navigateToSettings()
            }

            1 -> {
                // Already exempted: open the overview, otherwise ask to exempt this app
                val intent = Intent()
                val context = fragment.viewModel.batteryOptimisationUseCase.observer.application
                // The exemption check runs at click time, so it follows the setting as it is now,
                // not as it was when the screen was drawn.
                val powerManager = context.getSystemService("power") as PowerManager
                if (powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
                    intent.action = "android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"
                } else {
                    intent.action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
                    // The request action names the target app through a package: URI built from
                    // the hosting activity's package name.
                    intent.data = Uri.parse("package:" + fragment.activity?.packageName)
                }
                fragment.settingsLauncher.launch(intent)
            }

            else -> {
                fragment.navigateToSettings()
            }
        }
    }
}
