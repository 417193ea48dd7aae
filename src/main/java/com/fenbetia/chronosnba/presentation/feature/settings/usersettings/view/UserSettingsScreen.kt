package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import android.widget.DatePicker
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import app.usersettings.SaveFirstNameAction
import app.usersettings.UserSettingsUiState
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.Gender
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.FirstNameChanged
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.FirstNameDeleted
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.LastNameChanged
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.LastNameDeleted
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view.UserSettingsFragment.BottomSheetPicker
import com.tissotwatches.smartwatch.solar.R
import derivations.PickerUiModel
import kotlinx.coroutines.launch
import theme.AppTheme
import java.time.LocalDate

/** The picker the user-settings sheet shows before any row is tapped: none. */
object PickerDefaults {
    val initial: BottomSheetPicker = BottomSheetPicker.UNKNOW
}

/**
 * The user's profile: the two names, edited in place (an emptied name is a deletion), and one row
 * for each personal detail the state holds, which opens that detail's picker.
 */
@Composable
fun UserSettingsFragment.UserSettingsScreen(
    uiState: UserSettingsUiState,
    onAction: UserSettingsActionAdapter,
    openPicker: (BottomSheetPicker) -> Unit,
) {
    val detail = uiState.personalDetail
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 16.dp),
    ) {
        NameField(R.string.SettingProfileScreen_Label_FirstName, uiState.user.firstName, { onAction.save(SaveFirstNameAction(it)) }) { name ->
            onAction.invoke(if (name.isEmpty()) FirstNameDeleted else FirstNameChanged(name))
        }
        NameField(R.string.SettingProfileScreen_Label_LastName, uiState.user.lastName, CallbackAdapter(0, onAction::save)) { name ->
            onAction.invoke(if (name.isEmpty()) LastNameDeleted else LastNameChanged(name))
        }
        ProfileRow(R.string.SettingProfileScreen_Label_Birthday, detail.birthday.value.toString()) { openPicker(BottomSheetPicker.BIRTHDAY) }
        ProfileRow(R.string.SettingProfileScreen_Label_Gender, stringResource(detail.gender.value.title)) { openPicker(BottomSheetPicker.GENDER) }
        ProfileRow(R.string.SettingProfileScreen_Label_Height, "${detail.height.value.toInt()} ${stringResource(heightUnitLabel(uiState.heightUnit))}") {
            openPicker(BottomSheetPicker.HEIGHT)
        }
        ProfileRow(R.string.SettingProfileScreen_PopOverTitle_Weight, "${detail.weight.value.toInt()} ${stringResource(weightUnitLabel(uiState.weightUnit))}") {
            openPicker(BottomSheetPicker.WEIGHT)
        }
        // Log out: the session closes here and on the backend, and the login screen opens.
        ProfileRow(R.string.Common_Btn_LogOut, "") { viewModel.logout() }
    }
}

@Composable
private fun NameField(label: Int, value: String, onSave: (String) -> Any?, onValueChange: (String) -> Unit) {
    // The name is saved when the field loses focus (Done clears it).
    val focusManager = LocalFocusManager.current
    val focused = remember { mutableListOf(false) }
    TextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(stringResource(label)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).onFocusChanged {
            if (focused[0] && !it.isFocused) onSave(value)
            focused[0] = it.isFocused
        },
    )
}

@Composable
private fun ProfileRow(label: Int, value: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(label), color = AppTheme.colors.textPrimary)
        Text(value, color = AppTheme.colors.textSecondary)
    }
    Divider()
}

private fun heightUnitLabel(unit: HeightUnit): Int = when (unit) {
    HeightUnit.CENTIMETERS -> R.string.SettingUnitsAndFormatsScreen_Value_HeightUnit_Centimeters_Short
    HeightUnit.FEET -> R.string.SettingUnitsAndFormatsScreen_Value_HeightUnit_Feet_Short
}

private fun weightUnitLabel(unit: WeightUnit): Int = when (unit) {
    WeightUnit.KILOGRAMS -> R.string.SettingUnitsAndFormatsScreen_Value_WeightUnit_Kilograms_Short
    WeightUnit.POUNDS -> R.string.SettingUnitsAndFormatsScreen_Value_WeightUnit_Pounds_Short
}

/**
 * The sheet of the picker [model] names (nothing when none is): the gender, the birthday, or the
 * unit height and weight are shown in. A choice is saved through the settings' repositories and
 * shown at once; [onClick] then closes the sheet.
 */
@Composable
fun UserSettingsFragment.Companion.PickerBottomSheet(
    fragment: UserSettingsFragment,
    model: PickerUiModel,
    onClick: (BottomSheetPicker) -> Unit,
) {
    if (model.picker == BottomSheetPicker.UNKNOW) return
    val viewModel = fragment.viewModel
    val close = { onClick(model.picker) }
    Dialog(onDismissRequest = close) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            when (model.picker) {
                BottomSheetPicker.GENDER -> Gender.values().forEach { gender ->
                    Choice(stringResource(gender.title)) {
                        val value = TimedValue(System.currentTimeMillis(), gender)
                        viewModel.updateState { copy(personalDetail = personalDetail.copy(gender = value)) }
                        viewModel.viewModelScope.launch(viewModel.ioDispatcher) { viewModel.userSettingRepository.pushGender(value, false) }
                        close()
                    }
                }
                BottomSheetPicker.HEIGHT -> HeightUnit.values().forEach { unit ->
                    Choice(stringResource(heightUnitLabel(unit))) {
                        viewModel.updateState { copy(heightUnit = unit) }
                        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                            viewModel.unitSettingsRepository.saveHeightUnit(TimedValue(System.currentTimeMillis(), unit))
                        }
                        close()
                    }
                }
                BottomSheetPicker.WEIGHT -> WeightUnit.values().forEach { unit ->
                    Choice(stringResource(weightUnitLabel(unit))) {
                        viewModel.updateState { copy(weightUnit = unit) }
                        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                            viewModel.unitSettingsRepository.saveWeightUnit(TimedValue(System.currentTimeMillis(), unit))
                        }
                        close()
                    }
                }
                BottomSheetPicker.BIRTHDAY -> {
                    val birthday = model.uiState.personalDetail.birthday.value
                    val picker = remember { mutableListOf<DatePicker>() }
                    AndroidView(factory = { context ->
                        DatePicker(context).apply {
                            // DatePicker months start at 0.
                            init(birthday.year, birthday.monthValue - 1, birthday.dayOfMonth, null)
                            maxDate = System.currentTimeMillis()
                            picker.add(this)
                        }
                    })
                    Choice(stringResource(R.string.Common_Alert_OK)) {
                        picker.firstOrNull()?.let { datePicker ->
                            val value = TimedValue(System.currentTimeMillis(), LocalDate.of(datePicker.year, datePicker.month + 1, datePicker.dayOfMonth))
                            viewModel.updateState { copy(personalDetail = personalDetail.copy(birthday = value)) }
                            viewModel.viewModelScope.launch(viewModel.ioDispatcher) { viewModel.userSettingRepository.pushBirthday(value, false) }
                        }
                        close()
                    }
                }
                BottomSheetPicker.UNKNOW -> Unit
            }
        }
    }
}

@Composable
private fun Choice(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(text) }
}

/** Over the screen: the alert of a profile picture too large to be sent, until it is dismissed. */
@Composable
fun UserSettingsFragment.Overlay() {
    val uiState = viewModel.uiState.collectAsState().value
    if (uiState.shouldShowFileTooLargeErrorDialog) {
        val dismiss = { viewModel.updateState { copy(shouldShowFileTooLargeErrorDialog = false) } }
        AlertDialog(
            onDismissRequest = dismiss,
            text = { Text(stringResource(R.string.SettingProfileScreen_AlertDescription_PictureTooLarge)) },
            confirmButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.Common_Alert_OK)) } },
        )
    }
}
