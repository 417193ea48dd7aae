package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import composehelpers.ComposerHelpers
import app.database.SharedUtils
import kotlinx.coroutines.CoroutineScope
import menuitems.MenuItems
import theme.AppTheme as ThemeAccessors
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuToggleCallback as MenuToggleAction

/**
 * Body of the activity card. It holds two toggles and two rows that open the bottom sheet picker
 * through activityAmountState.
 */
class ActivitySectionContent(
    val uiState: DeveloperMenuUIState,
    val iconPainter: Painter,
    val unfilteredSaveState: MutableState<Boolean>,
    val fragment: DeveloperMenuFragment,
    val coroutineScope: CoroutineScope,
    val activityAmountState: MutableState<DeveloperMenuFragment.BottomSheetPicker?>,
    val scaffoldState: ModalBottomSheetState
) : Function2<Any, Any?, Unit> {
    override fun invoke(composer: Any, flags: Any?) {
        val deps = composer as Composer
        if (((flags as Number).toInt() and 0xb) == 2 && deps.skipping) {
            deps.skipToGroupEnd()
        } else {
            // Activity Section
            MenuItems.DeveloperMenuToggle(
                "Save Unfiltered Activities", uiState.isSaveUnfilteredActivity, null, null, false, MenuToggleAction(fragment, 0), deps, 6, 28
            )
            SharedUtils.divider(null, ThemeAccessors.colors(deps).dividerColor(), 0.0f, 0.0f, deps, 0, 13)

            // The when is used as a value, so a new ActivityType value will not compile until it
            // gets a label here. UNKNOWN is shown as Random.
            val textRow = when (uiState.activityType) {
                ActivityType.UNKNOWN -> "Random"
                ActivityType.HIKING -> "Hiking"
                ActivityType.RUNNING -> "Running"
                ActivityType.CYCLING -> "Cycling"
                ActivityType.WORKOUT -> "Workout"
            }
            // The type row opens its picker through ShowActivityPickerAction. The count row below
            // uses ActivityAmountClickAction.
            MenuItems.DeveloperMenuItemText(
                "Activity Type",
                textRow,
                0L, 0L, null, null, iconPainter, 0L, null, null,
                ShowActivityPickerAction(scaffoldState, activityAmountState, coroutineScope),
                deps, 2097158, 0, 956
            )
            SharedUtils.divider(null, ThemeAccessors.colors(deps).dividerColor(), 0.0f, 0.0f, deps, 0, 13)

            MenuItems.DeveloperMenuItemText(
                "Number of activities",
                uiState.activityAmount.toString(),
                0L, 0L, null, null, iconPainter, 0L, null, null,
                ActivityAmountClickAction(scaffoldState, activityAmountState, coroutineScope),
                deps, 2097158, 0, 956
            )
            SharedUtils.divider(null, ThemeAccessors.colors(deps).dividerColor(), 0.0f, 0.0f, deps, 0, 13)

            // Reading the value during composition subscribes this body to unfilteredSaveState, so
            // the row redraws when it flips.
            val sendToBackEnd = unfilteredSaveState.value
            // The change callback is remembered per state
            deps.startReplaceableGroup(1157296644)
            // A new updater is built only for a different state object. Otherwise the stored one
            // is reused.
            val stateChanged = deps.changed(unfilteredSaveState)
            val remembered = deps.rememberedValue()
            // Composer.Empty marks the first composition, when nothing is stored yet.
            val onSendToBackEndChanged = if (stateChanged || remembered === Composer.Empty) {
                ComposerHelpers.rememberStateUpdater(unfilteredSaveState, 6, deps)
            } else {
                remembered
            }
            deps.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            MenuItems.DeveloperMenuToggle(
                "Send to BackEnd", sendToBackEnd, null, null, false, onSendToBackEndChanged as (Boolean) -> Unit, deps, 6, 28
            )
        }
    }
}
