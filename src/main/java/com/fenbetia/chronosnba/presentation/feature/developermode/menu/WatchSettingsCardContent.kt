/*
 * Builds the rows of the watch settings card, each followed by a divider. It starts with four
 * navigation rows that call the fragment through MenuAction with a row code. Then come switches
 * for extended pairing, skipping the compatibility check, skipping onboarding, custom firmware,
 * the 15-minute update check, the Kalman filter and the location filter. Most switches show a
 * value captured at construction and report changes through MenuToggleAction, while the onboarding
 * switch reads and writes skipOnboardingState. While extended pairing is on, a radio list of
 * environments appears under it, with the selection kept in environmentState.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.fenbetia.toolkit.enumeration.ExtendedEnvironment
import com.tissotwatches.smartwatch.solar.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.alarm.ui.WidgetComposables
import app.dashboard.DispatchLambda
import theme.AppTheme
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuToggleCallback as MenuToggleAction
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuClickAction as MenuAction

/**
 * The Boolean fields are snapshots: each switch keeps showing its value until a new instance is
 * built with fresh ones.
 */
class WatchSettingsCardContent(
    val extendedPairingEnabled: Boolean,
    val changedFlags: Int,
    val skipCompatibilityCheck: Boolean,
    val skipOnboardingState: MutableState<Boolean>,
    val onboardingWatchState: MutableState<Boolean>,
    val customFirmware: Boolean,
    val firmwareUpdateCheck: Boolean,
    val useKalmanFilter: Boolean,
    val ignoreLocationFilter: Boolean,
    val fragment: DeveloperMenuFragment,
    val environments: Array<ExtendedEnvironment>,
    val environmentState: MutableState<*>
) : Function2<Any, Any?, Unit> {
    /**
     * The composer must be a Composer and flags a Number, or the casts throw.
     */
    override fun invoke(composer: Any, flags: Any?) {
        val deps = composer as Composer
        // The card's rows, run on the caller's composer.
        val rows: @Composable () -> Unit = {
            val arrowIcon = painterResource(R.drawable.ic_arrow_right)
            WidgetComposables.ValueRow("Certificate Manager", arrowIcon, MenuAction(fragment, 12))
            Divider(color = AppTheme.colors.divider)

            WidgetComposables.ValueRow("Compatibility Checker", arrowIcon, MenuAction(fragment, 13))
            Divider(color = AppTheme.colors.divider)
            WidgetComposables.ValueRow("Blob Transfer", arrowIcon, MenuAction(fragment, 14))
            Divider(color = AppTheme.colors.divider)
            WidgetComposables.ValueRow("Extended watch logs", arrowIcon, MenuAction(fragment, 15))
            Divider(color = AppTheme.colors.divider)

            // Extended pairing toggle
            WidgetComposables.SwitchRow("Extended Pairing", extendedPairingEnabled, MenuToggleAction(fragment, 20))
            // Shown under the Extended Pairing row while it is on: the environment picker. Picking
            // an environment stores it and re-checks the certificates (DispatchLambda case 5).
            AnimatedVisibility(visible = extendedPairingEnabled) {
                // There is one radio row per entry of environments, in array order; an empty array
                // shows nothing under the switch.
                androidx.compose.foundation.layout.Column {
                    environments.forEach { environment ->
                        Row {
                            // A button is selected when environmentState equals this environment,
                            // so distinct entries light at most one button. A null or foreign
                            // value selects none.
                            RadioButton(
                                selected = environmentState.value == environment,
                                onClick = {
                                    @Suppress("UNCHECKED_CAST")
                                    (environmentState as MutableState<ExtendedEnvironment>).value = environment
                                    DispatchLambda(5, fragment, environment).invoke()
                                }
                            )
                            // Shows the enum constant's name as written, with no translated label.
                            Text(text = environment.name)
                        }
                    }
                }
            }
            Divider(color = AppTheme.colors.divider)

            // Skip compatibility toggle
            WidgetComposables.SwitchRow("Skip compatibility check", skipCompatibilityCheck, MenuToggleAction(fragment, 21))
            Divider(color = AppTheme.colors.divider)

            // Skip onboarding watches: the row shows skipOnboardingState, and a change goes to
            // skipOnboardingState.
            WidgetComposables.SwitchRow("Skip Onboarding Watch Registration.", skipOnboardingState.value) {
                // Only the local state changes here; this switch makes no fragment callback.
                skipOnboardingState.value = it
            }
            Divider(color = AppTheme.colors.divider)

            // Custom firmware
            WidgetComposables.SwitchRow("Custom firmware", customFirmware, MenuToggleAction(fragment, 22))
            Divider(color = AppTheme.colors.divider)

            // Firmware update frequency
            WidgetComposables.SwitchRow("Firmware Update Check 15 min", firmwareUpdateCheck, MenuToggleAction(fragment, 17))
            Divider(color = AppTheme.colors.divider)

            // Kalman filter
            WidgetComposables.SwitchRow("Use kalman filter", useKalmanFilter, MenuToggleAction(fragment, 18))
            Divider(color = AppTheme.colors.divider)

            // Ignore location filter
            WidgetComposables.SwitchRow("Ignore Location Filter", ignoreLocationFilter, MenuToggleAction(fragment, 19))
            Divider(color = AppTheme.colors.divider)
        }
        // This cast relies on a @Composable () -> Unit taking the composer and changed flags as
        // its two parameters at runtime. The caller's own composer and flags are forwarded, so the
        // rows join the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (rows as (Composer, Int) -> Unit)(deps, (flags as Number).toInt())
    }
}
