package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import android.widget.DatePicker
import android.Manifest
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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.text.input.KeyboardType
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
import androidx.compose.ui.window.DialogProperties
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
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import com.tissotwatches.smartwatch.solar.R
import formatting.roundValue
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
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun UserSettingsFragment.UserSettingsScreen(
    uiState: UserSettingsUiState,
    onAction: UserSettingsActionAdapter,
    openPicker: (BottomSheetPicker) -> Unit,
) {
    val detail = uiState.personalDetail
    // A name that is not valid is underlined in the alert colour.
    val alert = AppTheme.colors.alert.value.toLong()
    // The picture's sheet state and picker, as the camera and gallery actions close them.
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val picker = remember { mutableStateOf(BottomSheetPicker.UNKNOW) }
    // The permission of the picture's source, asked again once its reason is shown.
    val rationale = remember { mutableStateOf<PermissionState?>(null) }
    // Delete account, asked again before the account is deleted.
    val deleting = remember { mutableStateOf(false) }
    val camera = rememberPermissionState(Manifest.permission.CAMERA)
    val gallery = rememberPermissionState(Manifest.permission.READ_MEDIA_IMAGES)
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 16.dp),
    ) {
        NameField(R.string.SettingProfileScreen_Label_FirstName, uiState.user.firstName, { onAction.save(SaveFirstNameAction(it)) }, FieldHighlightDrawer(uiState, alert, 0)) { name ->
            onAction.invoke(if (name.isEmpty()) FirstNameDeleted else FirstNameChanged(name))
        }
        NameField(R.string.SettingProfileScreen_Label_LastName, uiState.user.lastName, CallbackAdapter(0, onAction::save), FieldHighlightDrawer(uiState, alert, 1)) { name ->
            onAction.invoke(if (name.isEmpty()) LastNameDeleted else LastNameChanged(name))
        }
        ProfileRow(R.string.SettingProfileScreen_Label_Birthday, detail.birthday.value.toString()) { openPicker(BottomSheetPicker.BIRTHDAY) }
        ProfileRow(R.string.SettingProfileScreen_Label_Gender, stringResource(detail.gender.value.title)) { openPicker(BottomSheetPicker.GENDER) }
        // Kept in centimetres and kilograms; shown in the units chosen, as the profile's fields show them.
        ProfileRow(R.string.SettingProfileScreen_Label_Height, uiState.heightUnit.toStringWithValue(roundValue(shownHeight(uiState)))) {
            openPicker(BottomSheetPicker.HEIGHT)
        }
        ProfileRow(R.string.SettingProfileScreen_PopOverTitle_Weight, uiState.weightUnit.toStringWithValue(roundValue(shownWeight(uiState)))) {
            openPicker(BottomSheetPicker.WEIGHT)
        }
        // The profile picture, taken with the camera or picked from the gallery.
        ProfileRow(R.string.SettingPhonePermissionsScreen_Label_Camera, "", CameraPermissionCallback(this@UserSettingsScreen, scope, sheetState, picker, camera, ShowRationale(rationale, camera))::invoke)
        ProfileRow(R.string.SettingPhonePermissionsScreen_Label_PhotoGallery, "", PhotoPickerAction(this@UserSettingsScreen, scope, sheetState, picker, gallery) { rationale.value = gallery })
        // Log out: the session closes here and on the backend, and the login screen opens.
        ProfileRow(R.string.Common_Btn_LogOut, "") { viewModel.logout() }
        // Delete account: confirmed, the account is deleted on the backend and here, and the login screen opens.
        ProfileRow(R.string.OnboardingPrivacyNoticeTermsOfUseScreen_AlertBtn_DeleteAccount, "") { deleting.value = true }
    }
    if (deleting.value) {
        AlertDialog(
            onDismissRequest = { deleting.value = false },
            text = { Text(stringResource(R.string.OnboardingPrivacyNoticeTermsOfUseScreen_AlertBtn_DeleteAccount)) },
            confirmButton = { TextButton(onClick = { deleting.value = false; viewModel.deleteAccount() }) { Text(stringResource(R.string.Common_Alert_Delete)) } },
            dismissButton = { TextButton(onClick = { deleting.value = false }) { Text(stringResource(R.string.Common_Alert_Cancel)) } },
        )
    }
    rationale.value?.let { permission ->
        val label = if (permission === camera) R.string.SettingPhonePermissionsScreen_Label_Camera else R.string.SettingPhonePermissionsScreen_Label_PhotoGallery
        AlertDialog(
            onDismissRequest = { rationale.value = null },
            text = { Text(stringResource(label)) },
            confirmButton = { TextButton(onClick = { rationale.value = null; permission.launchPermissionRequest() }) { Text(stringResource(R.string.Common_Alert_OK)) } },
            dismissButton = { TextButton(onClick = { rationale.value = null }) { Text(stringResource(R.string.Common_Alert_Cancel)) } },
        )
    }
}

/** A refused permission's answer: its reason shown (then asked again) when the system says to show it. */
@OptIn(ExperimentalPermissionsApi::class)
private class ShowRationale(
    private val rationale: MutableState<PermissionState?>,
    private val permission: PermissionState,
) : kotlin.jvm.functions.Function1<PermissionRationaleState, Unit> {
    override fun invoke(state: PermissionRationaleState) {
        if (state.show) rationale.value = permission
    }
}

/** The height in the unit chosen: centimetres, or inches for FEET. */
private fun shownHeight(uiState: UserSettingsUiState): Float =
    if (uiState.heightUnit == HeightUnit.CENTIMETERS) uiState.personalDetail.height.value else uiState.personalDetail.height.value / 2.54f

/** The weight in the unit chosen: kilograms, or pounds. */
private fun shownWeight(uiState: UserSettingsUiState): Float =
    if (uiState.weightUnit == WeightUnit.KILOGRAMS) uiState.personalDetail.weight.value else uiState.personalDetail.weight.value * 2.205f

@Composable
private fun NameField(label: Int, value: String, onSave: (String) -> Any?, highlight: FieldHighlightDrawer, onValueChange: (String) -> Unit) {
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
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).drawBehind(highlight).onFocusChanged {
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
    // The screen's width: a window wrapping its content (the platform's default) never settles with a text field filling it.
    Dialog(onDismissRequest = close, properties = DialogProperties(usePlatformDefaultWidth = false)) {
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
                BottomSheetPicker.HEIGHT, BottomSheetPicker.WEIGHT -> MeasurePicker(fragment, model, onClick)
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

/**
 * The height or the weight, typed in the unit picked beside it (centimetres or inches, kilograms or
 * pounds); OK hands both to the unit's change listener, which saves them and closes the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MeasurePicker(fragment: UserSettingsFragment, model: PickerUiModel, onClick: (BottomSheetPicker) -> Unit) {
    val isHeight = model.picker == BottomSheetPicker.HEIGHT
    val uiState = model.uiState
    var text by remember { mutableStateOf(roundValue(if (isHeight) shownHeight(uiState) else shownWeight(uiState)).toString()) }
    var unit by remember { mutableStateOf(if (isHeight) uiState.heightUnit.ordinal else uiState.weightUnit.ordinal) }
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val picker = SheetPicker(model.picker, onClick)
    TextField(
        value = text,
        onValueChange = { text = it },
        label = { Text(stringResource(if (isHeight) R.string.SettingProfileScreen_Label_Height else R.string.SettingProfileScreen_PopOverTitle_Weight)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        modifier = Modifier.fillMaxWidth(),
    )
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        val labels = if (isHeight) HeightUnit.values().map { heightUnitLabel(it) } else WeightUnit.values().map { weightUnitLabel(it) }
        labels.forEachIndexed { index, label ->
            TextButton(onClick = { unit = index }) {
                Text(stringResource(label), color = if (index == unit) AppTheme.colors.accent else AppTheme.colors.textSecondary)
            }
        }
    }
    Choice(stringResource(R.string.Common_Alert_OK)) {
        val value = text.trim().toFloatOrNull() ?: return@Choice
        if (isHeight) {
            HeightUnitChangeListener(fragment, scope, sheetState, picker)(value, HeightUnit.values()[unit])
        } else {
            WeightUnitChangeListener(fragment, scope, sheetState, picker)(value, WeightUnit.values()[unit])
        }
    }
}

/** The dialog's picker as the sheet's listeners set it: UNKNOW closes the dialog. */
private class SheetPicker(
    private val picker: BottomSheetPicker,
    private val onClick: (BottomSheetPicker) -> Unit,
) : MutableState<BottomSheetPicker> {
    override var value: BottomSheetPicker
        get() = picker
        set(value) { if (value == BottomSheetPicker.UNKNOW) onClick(picker) }
    override fun component1(): BottomSheetPicker = value
    override fun component2(): (BottomSheetPicker) -> Unit = { value = it }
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
        val dismiss = { UserSettingsActions(this, 1)(); Unit }
        AlertDialog(
            onDismissRequest = dismiss,
            text = { Text(stringResource(R.string.SettingProfileScreen_AlertDescription_PictureTooLarge)) },
            confirmButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.Common_Alert_OK)) } },
        )
    }
}
