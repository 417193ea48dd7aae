/*
 * Lambda that stores every argument of WatchSettingsSection and, when invoked with a composer,
 * calls that section again with the same values. changedFlags is passed on with its lowest bit
 * set, through SheetDefaults.updateChangedFlags.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.runtime.Composer
import composeruntime.SheetDefaults

class DeveloperMenuFragmentLayout(
    val fragment: DeveloperMenuFragment,
    val extendedPairingEnabled: Boolean,
    val skipCompatibilityCheck: Boolean,
    val skipOnboarding: Boolean,
    val environment: com.fenbetia.toolkit.enumeration.ExtendedEnvironment,
    val customFirmware: Boolean,
    val firmwareUpdateCheck: Boolean,
    val useKalmanFilter: Boolean,
    val ignoreLocationFilter: Boolean,
    val changedFlags: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(composer: Any, flags: Any) {
        (flags as Number).toInt()
        // The stored Booleans and environment are passed in constructor order, so whoever builds
        // this lambda must supply them in the section's parameter order.
        DeveloperMenuFragment.WatchSettingsSection(
            fragment,
            extendedPairingEnabled,
            skipCompatibilityCheck,
            skipOnboarding,
            environment,
            customFirmware,
            firmwareUpdateCheck,
            useKalmanFilter,
            ignoreLocationFilter,
            composer as Composer,
            SheetDefaults.updateChangedFlags(changedFlags or 1)
        )
    }
}
