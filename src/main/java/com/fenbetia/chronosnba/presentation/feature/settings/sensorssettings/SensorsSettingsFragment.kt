package com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.permission.navigation.ComposeScreenContentLambda
import app.sensorsettings.jobs.SensorSettingsUiState
import app.sensorsettings.jobs.SensorsSettingsBaseFragment
import app.settings.MagneticDeclinationData
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData
import com.fenbetia.chronosnba.domain.model.settings.CompassData
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppTheme
import theme.appColors

/**
 * The watch's sensor settings: the altimeter (update mode, hemisphere, climate zone) and the
 * compass (true north update mode, magnetic declination). Each row opens a picker in a bottom
 * sheet; a choice is sent through [SensorSettingsViewModel] and the sheet closes. Injection
 * (SensorsSettingsBaseFragment) fills developerModeRepository and firebaseAnalyticsRepository.
 */
@OptIn(ExperimentalMaterialApi::class)
class SensorsSettingsFragment : SensorsSettingsBaseFragment() {

    /** Which picker the bottom sheet shows. */
    enum class BottomSheetPicker { UNKNOW, ALTIMETER_MODE, CLIMATE_ZONE, COMPASS, HEMISPHERE, MAGNETIC_DECLINATION }

    private val sensorsViewModel: SensorSettingsViewModel by viewModels()

    /** Whether the "activate location" prompt shows. */
    private val locationDialogVisible = mutableStateOf(false)

    /** Shows (true) or hides (false) the prompt to allow location access for the AUTO modes. */
    val askActivateLocation: (Boolean) -> Unit = { locationDialogVisible.value = it }

    fun getViewModel(): SensorSettingsViewModel = sensorsViewModel

    override val navigationName: String = "SensorsSettingsFragment"

    override val screenName: String = "watch_sensors_settings_screen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent { ComposeScreenContentLambda(this@SensorsSettingsFragment, 7)() }
        }

    /** True when the phone lets the app read its position (fine or coarse). */
    fun hasLocationPermission(): Boolean {
        val context = context ?: return false
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * After a choice: closes the sheet and clears the picker. The view model's collectors bring
     * the new values into its uiState, which redraws the rows.
     */
    fun refreshSettings(scope: CoroutineScope, sheetState: ModalBottomSheetState, pickerState: MutableState<Any?>) {
        scope.launch { ResetPickerCoroutine(sheetState, pickerState)(this) }
    }

    // ---- composables ----

    /** The whole screen: the settings under their picker sheet. */
    @Composable
    fun SensorsContent() {
        SensorsSheetHost(this, rememberCoroutineScope())()
    }

    /** What lies under the sheet: the current settings. */
    @Composable
    fun renderSheetLayout(sheetState: ModalBottomSheetState, pickerState: MutableState<BottomSheetPicker>) {
        SensorsSettingsBody(sensorsViewModel.getUiState(), sheetState, pickerState)
    }

    /** The sheet: the picker for the current uiState. */
    @Composable
    fun renderSheetBody(sheetState: ModalBottomSheetState, pickerState: MutableState<BottomSheetPicker>) {
        PickerSheetContent(this, sensorsViewModel.getUiState(), sheetState, pickerState)()
    }

    /** The settings screen: the title bar, the altimeter and compass sections, the location prompt. */
    @Composable
    fun SensorsSettingsBody(
        uiState: SensorSettingsUiState,
        sheetState: ModalBottomSheetState,
        pickerState: MutableState<BottomSheetPicker>,
    ) {
        val scope = rememberCoroutineScope()
        // Without location access the AUTO modes cannot follow the phone's position.
        val autoLocked = !hasLocationPermission()
        @Suppress("UNCHECKED_CAST")
        val anyPicker = pickerState as MutableState<Any?>
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "<",
                    color = appColors().text,
                    modifier = Modifier.clickable { findNavController().navigateUp() }.padding(end = 16.dp),
                )
                Text(stringResource(R.string.WatchSettingWatchSensorsScreen_Title), color = appColors().text)
            }
            val altimeter = AltimeterSettingsSection(this@SensorsSettingsFragment, uiState, autoLocked, anyPicker, scope, sheetState)
            altimeter(currentComposer, 0)
            Divider(color = appColors().divider)
            CompassDeclinationContent(this@SensorsSettingsFragment, uiState, autoLocked, pickerState, scope, sheetState)()
        }
        if (locationDialogVisible.value) {
            LocationDialog()
        }
    }

    /** Asks to allow location access, and opens the app's settings on OK. */
    @Composable
    private fun LocationDialog() {
        AlertDialog(
            onDismissRequest = { askActivateLocation(false) },
            title = { Text(stringResource(R.string.WatchSettingWatchSensorsScreen_Alert_LocationTitle)) },
            text = { Text(stringResource(R.string.WatchSettingWatchSensorsScreen_Alert_LocationDescription)) },
            confirmButton = {
                TextButton(onClick = {
                    askActivateLocation(false)
                    AppTheme.openAppSettings(requireActivity())
                }) { Text(stringResource(R.string.Common_Alert_OK)) }
            },
            dismissButton = {
                TextButton(onClick = { askActivateLocation(false) }) { Text(stringResource(R.string.Common_Alert_Cancel)) }
            },
        )
    }

    /** The picker of [pickerState]'s value; each choice goes to its handler. */
    @Composable
    fun renderPickerSheet(
        state: SensorSettingsUiState,
        sheetState: ModalBottomSheetState,
        pickerState: MutableState<BottomSheetPicker>,
    ) {
        val scope = rememberCoroutineScope()
        @Suppress("UNCHECKED_CAST")
        val anyPicker = pickerState as MutableState<Any?>
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            when (pickerState.value) {
                BottomSheetPicker.ALTIMETER_MODE -> {
                    val onPick = AltimeterModeHandler(this@SensorsSettingsFragment, scope, sheetState, anyPicker)
                    listOf(AltimeterData.ClimateZone.UpdateMode.AUTO, AltimeterData.ClimateZone.UpdateMode.MANUAL).forEach {
                        OptionRow(getString(it.res), it == state.altimeterMode) { onPick(it) }
                    }
                }
                BottomSheetPicker.HEMISPHERE -> {
                    val onPick = HemisphereHandler(this@SensorsSettingsFragment, scope, sheetState, anyPicker)
                    listOf(AltimeterData.ClimateZone.Hemisphere.NORTH, AltimeterData.ClimateZone.Hemisphere.SOUTH).forEach {
                        OptionRow(getString(it.res), it == state.altimeterHemisphere) { onPick(it) }
                    }
                }
                BottomSheetPicker.CLIMATE_ZONE -> {
                    val onPick = ClimateZoneHandler(this@SensorsSettingsFragment, scope, sheetState, anyPicker)
                    // The southern hemisphere has no polar zone (HemisphereHandler moves it to temperate).
                    AltimeterData.ClimateZone.Zone.values()
                        .filter { state.altimeterHemisphere != AltimeterData.ClimateZone.Hemisphere.SOUTH || it != AltimeterData.ClimateZone.Zone.POLAR }
                        .forEach { OptionRow(getString(it.res), it == state.altimeterZone) { onPick(it) } }
                }
                BottomSheetPicker.COMPASS -> {
                    val onPick = MagneticDeclinationModeHandler(this@SensorsSettingsFragment, scope, sheetState, anyPicker)
                    CompassData.MagneticDeclinationData.UpdateMode.values().forEach {
                        OptionRow(getString(it.res), it == state.compassData.magneticUpdateMode) { onPick(it) }
                    }
                }
                BottomSheetPicker.MAGNETIC_DECLINATION ->
                    DeclinationEditor(state.compassData, SensorDataChangedHandler(this@SensorsSettingsFragment, scope, sheetState, anyPicker))
                BottomSheetPicker.UNKNOW ->
                    // A sheet needs some content to measure, even while closed.
                    Spacer(Modifier.height(1.dp))
            }
        }
    }

    /** One choice of a picker, marked when it is the current value. */
    @Composable
    private fun OptionRow(label: String, selected: Boolean, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, color = if (selected) appColors().accent else appColors().text, modifier = Modifier.weight(1f))
            if (selected) Text("✓", color = appColors().accent)
        }
    }

    /**
     * Sets the declination by hand: its sign, degrees (0 to 180) and minutes (0 to 59); Save sends
     * it in MANUAL mode.
     */
    @Composable
    private fun DeclinationEditor(current: MagneticDeclinationData, onSave: (MagneticDeclinationData) -> Unit) {
        val sign = remember { mutableStateOf(if (current.magneticSign >= 1) 1 else 0) }
        val degrees = remember { mutableStateOf(current.magneticDegrees.coerceIn(0, 180)) }
        val minutes = remember { mutableStateOf(current.magneticMinutes.coerceIn(0, 59)) }
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Stepper(if (sign.value >= 1) "+" else "-") { sign.value = 1 - sign.value }
                Stepper("${degrees.value}°", onDown = { degrees.value = (degrees.value + 180) % 181 }) {
                    degrees.value = (degrees.value + 1) % 181
                }
                Stepper("${minutes.value}'", onDown = { minutes.value = (minutes.value + 59) % 60 }) {
                    minutes.value = (minutes.value + 1) % 60
                }
            }
            TextButton(onClick = {
                onSave(MagneticDeclinationData(sign.value, degrees.value, minutes.value, CompassData.MagneticDeclinationData.UpdateMode.MANUAL))
            }) { Text(stringResource(R.string.WatchSettingWatchSensorsScreen_Btn_Save), color = appColors().accent) }
        }
    }

    /** A value between a "-" and a "+"; without [onDown], tapping the value itself changes it. */
    @Composable
    private fun Stepper(value: String, onDown: (() -> Unit)? = null, onUp: () -> Unit) {
        Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (onDown != null) {
                Text("−", color = appColors().accent, modifier = Modifier.clickable(onClick = onDown).padding(8.dp))
                Text(value, color = appColors().text)
                Text("+", color = appColors().accent, modifier = Modifier.clickable(onClick = onUp).padding(8.dp))
            } else {
                Text(value, color = appColors().accent, modifier = Modifier.clickable(onClick = onUp).padding(8.dp))
            }
        }
    }

    // ---- the same composables, for callers that hand over their Composer ----

    fun SensorsSettingsContent(sheetState: ModalBottomSheetState, pickerState: MutableState<Any?>, composer: Composer, changed: Int) =
        @Suppress("UNCHECKED_CAST")
        inComposition(composer) { renderSheetLayout(sheetState, pickerState as MutableState<BottomSheetPicker>) }

    @JvmName("SensorsSettingsBodyExplicit")
    fun SensorsSettingsBody(
        uiState: SensorSettingsUiState,
        sheetState: ModalBottomSheetState,
        pickerState: MutableState<Any?>,
        composer: Composer,
        changed: Int,
    ) =
        @Suppress("UNCHECKED_CAST")
        inComposition(composer) { SensorsSettingsBody(uiState, sheetState, pickerState as MutableState<BottomSheetPicker>) }

    private fun inComposition(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        /** Once the sheet reads Hidden, the picker goes back to UNKNOW. */
        @JvmStatic
        fun hideBottomSheet(
            fragment: SensorsSettingsFragment,
            scope: CoroutineScope,
            sheetState: ModalBottomSheetState,
            onSheetHidden: MutableState<*>,
        ) {
            @Suppress("UNCHECKED_CAST")
            (onSheetHidden as MutableState<Any?>).value = BottomSheetPicker.UNKNOW
        }
    }
}
