package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.runtime.Composable
import com.bumptech.glide.c
import com.tissotwatches.smartwatch.solar.R
import app.alarm.ui.WidgetComposables
import debug.DeveloperActions
import theme.AppTheme

/**
 * Renders one developer menu section picked by index: 0, 1 and 2 each have a branch, and any other
 * index renders the developer feature section.
 */
class DeveloperMenuContentLambda3(
    private val fragment: DeveloperMenuFragment,
    private val isFakeWatchEnable: Boolean,
    private val changed: Int,
    private val index: Int,
) {
    /**
     * Takes the same values in a different argument order and forwards them unchanged to the
     * primary constructor.
     */
    constructor(
        isFakeWatchEnable: Boolean,
        changed: Int,
        fragment: DeveloperMenuFragment,
        index: Int,
    ) : this(fragment, isFakeWatchEnable, changed, index)

    @Composable
    operator fun invoke() {
        when (index) {
            // The toggle shows the current fake watch flag, and the fragment callback handles
            // changes.
            0 -> WidgetComposables.LabeledTextCard(
                title = "Fake Watch",
                isChecked = isFakeWatchEnable,
                onToggleChange = DeveloperMenuToggleCallback(fragment, 8),
            )

            // Index 1 passes the same flag on to the fragment's fake watch section.
            1 -> DeveloperMenuFragment.fakeWatchSection(fragment, isFakeWatchEnable)
            // Index 2 is a fixed list of rows with a divider between each pair and no divider
            // after the last row.
            2 -> {
                WidgetComposables.ValueRow(
                    title = "Feature Flipping",
                    rightDrawable = c.L(R.drawable.ic_arrow_right),
                    onClick = DeveloperMenuClickAction(fragment, 8),
                )
                db.divider(
                    backgroundColor = AppTheme.colors.dividerColor(),
                )
                WidgetComposables.ValueRow(
                    title = "Customer Service",
                    rightDrawable = c.L(R.drawable.ic_arrow_right),
                    onClick = DeveloperMenuClickAction(fragment, 9),
                )
                db.divider(backgroundColor = AppTheme.colors.dividerColor())
                // Unlike the other rows, this one calls DeveloperActions.forceCrash directly
                // instead of a fragment click action.
                WidgetComposables.ValueRow(
                    title = "Force Crash for Crashlytics",
                    rightDrawable = c.L(R.drawable.ic_arrow_right),
                    onClick = DeveloperActions.forceCrash,
                )
                db.divider(backgroundColor = AppTheme.colors.dividerColor())
                WidgetComposables.LabeledTextCard(
                    title = "Use strict mode",
                    isChecked = isFakeWatchEnable,
                    onToggleChange = DeveloperMenuToggleCallback(fragment, 16),
                )
                db.divider(backgroundColor = AppTheme.colors.dividerColor())
                WidgetComposables.ValueRow(
                    title = "Lean Management",
                    rightDrawable = c.L(R.drawable.ic_arrow_right),
                    onClick = DeveloperMenuClickAction(fragment, 10),
                )
                db.divider(backgroundColor = AppTheme.colors.dividerColor())
                WidgetComposables.ValueRow(
                    title = "Fake NBA Game",
                    rightDrawable = c.L(R.drawable.ic_arrow_right),
                    onClick = DeveloperMenuClickAction(fragment, 11),
                )
            }
            else -> DeveloperMenuFragment.developerFeatureSection(fragment, isFakeWatchEnable)
        }
    }
}
