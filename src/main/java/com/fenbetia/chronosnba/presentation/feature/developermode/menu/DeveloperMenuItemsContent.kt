/*
 * Builds the steps section of the developer menu as a composable. It shows action rows, one switch
 * and three value rows, separated by dividers. Each row gets a callback object built from the
 * constructor's fragment, UI state, sheet state, picker state and scope, so this class holds no
 * state of its own. Values are read from DeveloperMenuUIState on each call and fall back to an
 * empty string when null. invoke is @Composable, so it can only run inside a composition.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.CoroutineScope
import theme.AppTheme
import app.alarm.ui.WidgetComposables

class DeveloperMenuItemsContent(private val sheetState: ModalBottomSheetState, private val pickerState: MutableState<DeveloperMenuFragment.BottomSheetPicker>, private val fragment: DeveloperMenuFragment,private val state: DeveloperMenuUIState, private val scope: CoroutineScope) {
    @Composable
    operator fun invoke() {

        // painterResource is itself composable, so it is resolved here once per invocation and
        // shared by all three value rows.
        val painterEnd = painterResource(R.drawable.ic_arrow_right)
        // The number passed to DeveloperMenuClickAction is the index it is built with; rows 4 to 7
        // below each use a distinct index.
        WidgetComposables.ActionRow("Print app DB steps in logger", settingsViewAction =
            DeveloperMenuClickAction(fragment, 4)
        )
        // Index 15 selects the FAKE_STEPS_CHART_DATA branch of onCheckedChanged, which stores the
        // flag and copies it into fakeStepsChartData, the value this switch displays.
        WidgetComposables.SwitchRow("Use fake data for steps charts", state.fakeStepsChartData, switchCallback = DeveloperMenuToggleCallback(fragment,
            15))
        Divider(color = AppTheme.colors().divider)
        WidgetComposables.ActionRow("Reset last sync dates (all)", settingsViewAction =
            DeveloperMenuClickAction(fragment, 5)
        )
        Divider(color = AppTheme.colors().divider)
        WidgetComposables.ActionRow("🌐 Reset steps from Backend", settingsViewAction =
            DeveloperMenuClickAction(fragment, 6)
        )
        Divider(color = AppTheme.colors().divider)
        WidgetComposables.ActionRow("📱 Reset steps & sync dates from Phone", settingsViewAction =
            DeveloperMenuClickAction(fragment, 7)
        )
        Divider(color = AppTheme.colors().divider)
        // A null pattern shows an empty string rather than hiding the row, so the picker stays
        // reachable before any pattern is set.
        WidgetComposables.ValueRow("Fake steps pattern", state.fakeStepsPattern?.name ?: "", painter = painterEnd,
            settingsAction = ShowStepsPickerAction(sheetState, pickerState, scope)
        )
        Divider(color = AppTheme.colors().divider)
        // The pattern renders hours and minutes, then day, month and a four-digit year; a null
        // start shows an empty value.
        WidgetComposables.ValueRow("Start (UTC)", state.fakeStepsStart?.toString("HH:mm - dd/MM/yyyy") ?: "", painter = painterEnd,
            settingsAction = LaunchStepsStartPickerAction(sheetState, pickerState, scope)
        )
        Divider(color = AppTheme.colors().divider)
        WidgetComposables.ValueRow("End (UTC)", state.fakeStepsEnd?.toString("HH:mm - dd/MM/yyyy") ?: "", painter = painterEnd,
            settingsAction = LaunchStepsEndPickerAction(sheetState, pickerState, scope)
        )
    }
}
