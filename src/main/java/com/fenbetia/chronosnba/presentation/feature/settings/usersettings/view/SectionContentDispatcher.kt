/*
 * Picks which action-button composable to render for a position and gives each one the same click
 * callback.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.runtime.Composable

@Composable
internal fun UserSettingsFragment.SectionContentDispatcher(
    index: Int,
    onClick: () -> Unit
) {
    // Indices 0 to 2 map to fixed buttons. Any other value, including negatives, falls through to
    // the quaternary button.
    when(index) {
        0 -> PrimaryActionButton(onClick)
        1 -> SecondaryActionButton(onClick)
        2 -> TertiaryActionButton(onClick)
        else -> QuaternaryActionButton(onClick)
    }
}
