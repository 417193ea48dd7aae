/*
 * Draws two browsing rows, sound and vibration, with a divider between them, and each row shows
 * either the stored mode's text or OFF. Tapping a row hands the same isOff check to its picker
 * action. That action sets the picker state and opens the sheet only when isOff returns false.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment.BottomSheetPicker
import com.tissotwatches.smartwatch.solar.R
import app.alarm.ui.WidgetComposables
import app.caldalor.NavigationMode
import kotlinx.coroutines.CoroutineScope
import theme.AppTheme

/**
 * isOff is read during composition for the labels and again at tap time inside the actions, so
 * when it returns true both rows read OFF and taps do nothing.
 */
@Composable
fun PickerModesContent(
        isOff: () -> Boolean,
        fragment: CaldaLorFragment,
        settings: NavigationMode,
        modifier: androidx.compose.ui.Modifier,
        pickerState: MutableState<BottomSheetPicker>,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
) {
    // While the mode is off, both rows show OFF instead of the stored setting
    WidgetComposables.textLeftRight(
            title = stringResource(R.string.WatchSettingAlertsSoundsScreen_Label_BrowsingSoundMode),
            description = if (isOff()) fragment.getString(OffOnWithValidation.OFF.toRes())
            else fragment.getString(settings.browsingSound.toRes()),
            onClick = SoundModePickerAction(isOff, pickerState, scope, sheetState),
            modifier = modifier,
    )
    androidx.compose.material.Divider(color = AppTheme.colors().dividerColor())
    // Mirrors the sound row, but it shows browsingVibration and opens the vibration picker.
    WidgetComposables.textLeftRight(
            title = stringResource(R.string.WatchSettingAlertsSoundsScreen_Label_BrowsingVibrationMode),
            description = if (isOff()) fragment.getString(OffOnWithValidation.OFF.toRes())
            else fragment.getString(settings.browsingVibration.toRes()),
            onClick = VibrationModePickerAction(isOff, pickerState, scope, sheetState),
            modifier = modifier,
    )
}
