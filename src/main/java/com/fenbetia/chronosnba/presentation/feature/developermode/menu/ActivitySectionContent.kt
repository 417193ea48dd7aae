/*
 * Builds the rows of the Activity card in the developer menu. The card has a switch for saving
 * unfiltered activities, value rows for activity type and activity count that each launch the
 * bottom sheet picker, and a Send to BackEnd switch. Row values come from uiState. Taps go either
 * to a fragment callback or to click actions that share the sheet state, picker state and
 * coroutine scope. The last switch reads and writes unfilteredSaveState only. invoke takes an
 * untyped composer and flags and runs the rows on them.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import app.alarm.ui.WidgetComposables
import kotlinx.coroutines.CoroutineScope
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import theme.AppTheme
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuToggleCallback

class ActivitySectionContent(
    val uiState: DeveloperMenuUIState,
    val iconPainter: Painter,
    val unfilteredSaveState: MutableState<Boolean>,
    val fragment: DeveloperMenuFragment,
    val coroutineScope: CoroutineScope,
    val activityAmountState: MutableState<DeveloperMenuFragment.BottomSheetPicker>,
    val scaffoldState: ModalBottomSheetState
) : Function2<Any, Any?, Unit> {
    /**
     * Called like a composable lambda; composer must be a Composer and flags a Number, or the
     * casts throw ClassCastException.
     */
    override fun invoke(composer: Any, flags: Any?) {
        val deps = composer as Composer
        // The card's rows, run on the caller's composer.
        val rows: @Composable () -> Unit = {
            // Activity Section
            WidgetComposables.SwitchRow(
                "Save Unfiltered Activities", uiState.isSaveUnfilteredActivity, DeveloperMenuToggleCallback(fragment, 0)
            )
            Divider(color = AppTheme.colors.divider)

            // The when is used as a value, so a new ActivityType value will not compile until it
            // gets a label here. UNKNOWN (and no type) is shown as Random.
            val textRow = when (uiState.activityType) {
                // UNKNOWN and null share one branch, so both show Random.
                ActivityType.UNKNOWN, null -> "Random"
                ActivityType.HIKING -> "Hiking"
                ActivityType.RUNNING -> "Running"
                ActivityType.CYCLING -> "Cycling"
                ActivityType.WORKOUT -> "Workout"
            }
            WidgetComposables.ValueRow(
                "Activity Type", textRow, iconPainter,
                ShowActivityPickerAction(scaffoldState, activityAmountState, coroutineScope)
            )
            Divider(color = AppTheme.colors.divider)

            WidgetComposables.ValueRow(
                "Number of activities", uiState.activityAmount.toString(), iconPainter,
                ActivityAmountClickAction(scaffoldState, activityAmountState, coroutineScope)
            )
            Divider(color = AppTheme.colors.divider)

            val sendToBackEnd = unfilteredSaveState.value
            WidgetComposables.SwitchRow("Send to BackEnd", sendToBackEnd) { unfilteredSaveState.value = it }
        }
        // This cast relies on a @Composable () -> Unit taking the composer and changed flags as
        // its two parameters at runtime. The caller's own composer and flags are forwarded, so the
        // rows join the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (rows as (Composer, Int) -> Unit)(deps, (flags as Number).toInt())
    }
}
