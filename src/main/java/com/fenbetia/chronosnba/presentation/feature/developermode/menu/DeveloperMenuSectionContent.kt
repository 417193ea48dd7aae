/*
 * Draws one section of the developer menu, chosen by an index. Index 0 draws the Fake Watch
 * switch, and index 1 draws the fake-watch section. Index 2 draws a list of rows divided by
 * dividers, and any other index draws the tools section. Most rows hand a fixed code to
 * DeveloperMenuClickAction or DeveloperMenuToggleCallback along with the fragment. The Logger row
 * and the crash row instead carry their own action. The object is built with the section's inputs
 * and then called as a composable.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.c
import com.tissotwatches.smartwatch.solar.R
import app.alarm.ui.WidgetComposables
import debug.DeveloperActions
import theme.AppTheme

class DeveloperMenuSectionContent(
    private val fragment: DeveloperMenuFragment,
    private val isFakeWatchEnable: Boolean,
    private val changed: Int,
    private val index: Int,
) {
    /**
     * Takes the same four values in a different order and forwards them to the primary
     * constructor, so callers can use either order.
     */
    constructor(
        isFakeWatchEnable: Boolean,
        changed: Int,
        fragment: DeveloperMenuFragment,
        index: Int,
    ) : this(fragment, isFakeWatchEnable, changed, index)

    @Composable
    operator fun invoke() {
        // Each index draws one whole section, and every value outside 0 to 2, negatives included,
        // draws the tools section.
        when (index) {
            // The switch shows the current fake-watch flag. Its toggle is handled by
            // DeveloperMenuToggleCallback with code 8.
            0 -> WidgetComposables.SwitchRow(
                title = "Fake Watch",
                checked = isFakeWatchEnable,
                switchCallback = DeveloperMenuToggleCallback(fragment, 8),
            )

            // The current composer is passed on by hand, together with changed with its lowest bit
            // set, for example 4 becomes 5.
            1 -> DeveloperMenuFragment.FakeWatchSection(fragment, isFakeWatchEnable, currentComposer, changed or 1)
            // The rows are drawn top to bottom in this order, with a divider between each pair of
            // rows.
            2 -> {
                WidgetComposables.ValueRow(
                    title = "Feature Flipping",
                    rightDrawable = c.L(R.drawable.ic_arrow_right),
                    onClick = DeveloperMenuClickAction(fragment, 8),
                )
                Divider(
                    color = AppTheme.colors.divider,
                )
                WidgetComposables.ValueRow(
                    title = "Customer Service",
                    rightDrawable = c.L(R.drawable.ic_arrow_right),
                    onClick = DeveloperMenuClickAction(fragment, 9),
                )
                Divider(color = AppTheme.colors.divider)
                // Unlike the other rows, this row runs DeveloperActions.forceCrash directly
                // instead of going through the fragment.
                WidgetComposables.ValueRow(
                    title = "Force Crash for Crashlytics",
                    rightDrawable = c.L(R.drawable.ic_arrow_right),
                    onClick = DeveloperActions.forceCrash,
                )
                Divider(color = AppTheme.colors.divider)
                // The checked state comes from the same isFakeWatchEnable flag as the Fake Watch
                // switch, while toggles go to the callback with code 16.
                WidgetComposables.SwitchRow(
                    title = "Use strict mode",
                    checked = isFakeWatchEnable,
                    switchCallback = DeveloperMenuToggleCallback(fragment, 16),
                )
                Divider(color = AppTheme.colors.divider)
                WidgetComposables.ValueRow(
                    title = "Lean Management",
                    rightDrawable = c.L(R.drawable.ic_arrow_right),
                    onClick = DeveloperMenuClickAction(fragment, 10),
                )
                Divider(color = AppTheme.colors.divider)
                WidgetComposables.ValueRow(
                    title = "Fake NBA Game",
                    rightDrawable = c.L(R.drawable.ic_arrow_right),
                    onClick = DeveloperMenuClickAction(fragment, 11),
                )
                // The logger screen (the app's log entries), which no click kind opens.
                Divider(color = AppTheme.colors.divider)
                // Navigation goes straight through the fragment's NavController to the destination
                // R.id.loggerFragment.
                WidgetComposables.ValueRow(
                    title = "Logger",
                    rightDrawable = c.L(R.drawable.ic_arrow_right),
                    onClick = { fragment.findNavController().navigate(R.id.loggerFragment) },
                )
            }
            else -> DeveloperMenuFragment.ToolsSection(fragment, currentComposer, changed or 1)
        }
    }
}
