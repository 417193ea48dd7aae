/*
 * Builds the alerts-and-sounds settings screen from one snapshot of the view model's UI state. It
 * shows a title bar whose back action pops the navigation stack, then a description, then the
 * alert, notification and picker sections in a scrolling column. The sheet state, picker state and
 * scope pass straight through to the picker section. Eco mode switches off the notification and
 * picker sections and adds the eco section at the bottom.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment.BottomSheetPicker
import com.tissotwatches.smartwatch.solar.R
import theme.AppTheme
import kotlinx.coroutines.CoroutineScope

@Composable
fun CaldaLorScreenContent(
        fragment: CaldaLorFragment,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        pickerState: MutableState<BottomSheetPicker>,
) {
    // Requires uiState to hold a CaldaLorUiState; the cast throws otherwise.
    val settings = fragment.viewModel().uiState.value as app.caldalor.CaldaLorUiState

    Column(modifier = androidx.compose.foundation.layout.a_2.w(Modifier
            .fillMaxSize()
            .padding(horizontal = 15.dp))) {
        com.bumptech.glide.d.z(stringResource(R.string.WatchSettingAlertsSoundsScreen_Title)) {
            fragment.findNavController().popBackStack()
        }
        Column(modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())) {
            Text(
                    text = stringResource(R.string.WatchSettingAlertsSoundsScreen_Description),
                    color = AppTheme.colors().descriptionTextColor(),
                    style = AppTheme.typography().descriptionStyle(),
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 30.dp)
            )
            fragment.AlertModeSection(settings.alertMode)
            // Keyed on settings, so a new lambda is made only when a new state object arrives, and
            // it returns that state's ecoMode.
            val isNotificationModeOff = remember(settings) {
                { settings.ecoMode }
            }
            fragment.NotificationModeSection(settings.notificationMode, isNotificationModeOff)

            // Same eco-mode check as above, so with ecoMode true the picker rows are treated as
            // off.
            val isPickerModeOff = remember(settings) { { settings.ecoMode } }
            fragment.PickerSection(settings.navigationMode, scope, sheetState, pickerState, isPickerModeOff)

            // Shown only while eco mode is on, below the sections it has switched off.
            if (settings.ecoMode) {
                fragment.EcoModeSection()
            }
        }
    }
}
