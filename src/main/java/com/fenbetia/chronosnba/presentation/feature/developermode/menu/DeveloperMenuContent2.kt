package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.fenbetia.toolkit.enumeration.ExtendedEnvironment
import com.tissotwatches.smartwatch.solar.R
import composehelpers.ComposerHelpers
import app.pushtag.ComposableLambdas
import app.database.SharedUtils
import menuitems.MenuItems
import theme.AppTheme as ThemeAccessors
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuToggleCallback as MenuToggleAction
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuClickAction as MenuAction

/**
 * Body of the watch settings card. Each toggle reads its value from these captured fields.
 * changedFlags carries the caller's change bits, and each call below shifts out its own part.
 */
class DeveloperMenuContent2(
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
    override fun invoke(composer: Any, flags: Any?) {
        val deps = composer as Composer
        // This is the Compose skip test. When the masked flags equal 2 (nothing changed) and the
        // composer allows skipping, the whole card body is left as it was.
        if (((flags as Number).toInt() and 0xb) == 2 && deps.skipping) {
            deps.skipToGroupEnd()
        } else {
            // One arrow icon is loaded here and shared by the four navigation rows.
            val arrowIcon = com.bumptech.glide.c.L(R.drawable.ic_arrow_right, deps)
            // The number given to MenuAction or MenuToggleAction picks the fragment handler.
            // Moving a row does not change which handler it calls.
            MenuItems.DeveloperMenuItem("Certificate Manager", arrowIcon, null, null, MenuAction(fragment, 12), deps, 70, 12)
            SharedUtils.divider(null, ThemeAccessors.colors(deps).dividerColor(), 0.0f, 0.0f, deps, 0, 13)

            MenuItems.DeveloperMenuItem("Compatibility Checker", arrowIcon, null, null, MenuAction(fragment, 13), deps, 70, 12)
            SharedUtils.divider(null, ThemeAccessors.colors(deps).dividerColor(), 0.0f, 0.0f, deps, 0, 13)
            MenuItems.DeveloperMenuItem("Blob Transfer", arrowIcon, null, null, MenuAction(fragment, 14), deps, 70, 12)
            SharedUtils.divider(null, ThemeAccessors.colors(deps).dividerColor(), 0.0f, 0.0f, deps, 0, 13)
            MenuItems.DeveloperMenuItem("Extended watch logs", arrowIcon, null, null, MenuAction(fragment, 15), deps, 70, 12)
            // Each toggle below moves its own change bits from changedFlags into 0x70, e.g. 0x380
            // shr 3 = 0x70. The skip-compatibility row shifts left because its bits sit lower.
            SharedUtils.divider(null, ThemeAccessors.colors(deps).dividerColor(), 0.0f, 0.0f, deps, 0, 13)

            // Extended pairing toggle
            MenuItems.DeveloperMenuToggle("Extended Pairing", extendedPairingEnabled, null, null, false, MenuToggleAction(fragment, 20), deps, changedFlags shr 3 and 0x70 or 6, 28)
            // Content shown under the Extended Pairing row. It gets the same flag plus an
            // environment picker built from environments and environmentState. shr 6 and 0xe maps
            // 0x180 to 0x6.
            com.bumptech.glide.d.e(
                extendedPairingEnabled, null, null, null, null,
                ComposableLambdas.composableLambda(deps, -811597036, q0.w_2(3, environments, environmentState, fragment)),
                deps, changedFlags shr 6 and 0xe or 0x30000, 30
            )
            SharedUtils.divider(null, ThemeAccessors.colors(deps).dividerColor(), 0.0f, 0.0f, deps, 0, 13)

            // Skip compatibility toggle
            MenuItems.DeveloperMenuToggle("Skip compatibility check", skipCompatibilityCheck, null, null, !extendedPairingEnabled, MenuToggleAction(fragment, 21), deps, changedFlags shl 3 and 0x70 or 6, 12)
            SharedUtils.divider(null, ThemeAccessors.colors(deps).dividerColor(), 0.0f, 0.0f, deps, 0, 13)

            // Skip onboarding watches; the change callback is remembered per state
            deps.startReplaceableGroup(1157296644)
            // changed() rebuilds the callback when a different state object is passed. Otherwise
            // the stored callback is reused.
            val stateChanged = deps.changed(onboardingWatchState)
            val remembered = deps.rememberedValue()
            // Composer.Empty means nothing is stored yet (first composition), so the updater is
            // created then as well.
            val onSkipOnboardingChanged = if (stateChanged || remembered === Composer.Empty) {
                ComposerHelpers.rememberStateUpdater(onboardingWatchState, 7, deps)
            } else {
                remembered
            }
            deps.endReplaceableGroup()
            // This row passes skipOnboardingState in place of a Boolean (its literal is false).
            // Its change callback is the one remembered for onboardingWatchState.
            @Suppress("UNCHECKED_CAST")
            MenuItems.DeveloperMenuToggle("Skip Onboarding Watch Registration.", false, skipOnboardingState, null, false, onSkipOnboardingChanged as (Boolean) -> Unit, deps, 390, 26)
            SharedUtils.divider(null, ThemeAccessors.colors(deps).dividerColor(), 0.0f, 0.0f, deps, 0, 13)

            // Custom firmware
            MenuItems.DeveloperMenuToggle("Custom firmware", customFirmware, null, null, false, MenuToggleAction(fragment, 22), deps, changedFlags and 0x70 or 6, 28)
            SharedUtils.divider(null, ThemeAccessors.colors(deps).dividerColor(), 0.0f, 0.0f, deps, 0, 13)

            // Firmware update frequency
            MenuItems.DeveloperMenuToggle("Firmware Update Check 15 min", firmwareUpdateCheck, null, null, false, MenuToggleAction(fragment, 17), deps, changedFlags shr 12 and 0x70 or 6, 28)
            SharedUtils.divider(null, ThemeAccessors.colors(deps).dividerColor(), 0.0f, 0.0f, deps, 0, 13)

            // Kalman filter
            MenuItems.DeveloperMenuToggle("Use kalman filter", useKalmanFilter, null, null, false, MenuToggleAction(fragment, 18), deps, changedFlags shr 15 and 0x70 or 6, 28)
            SharedUtils.divider(null, ThemeAccessors.colors(deps).dividerColor(), 0.0f, 0.0f, deps, 0, 13)

            // Ignore location filter
            MenuItems.DeveloperMenuToggle("Ignore Location Filter", ignoreLocationFilter, null, null, false, MenuToggleAction(fragment, 19), deps, changedFlags shr 18 and 0x70 or 6, 28)
            SharedUtils.divider(null, ThemeAccessors.colors(deps).dividerColor(), 0.0f, 0.0f, deps, 0, 13)
        }
    }
}
