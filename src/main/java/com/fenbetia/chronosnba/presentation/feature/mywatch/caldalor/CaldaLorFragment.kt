/*
 * Builds the alerts-and-sounds settings screen in Compose inside the fragment's own view.
 * ScreenContent creates three pieces of state: the modal sheet state, the picker choice and a
 * coroutine scope bound to the composition. It hands the same objects to the settings body and to
 * the sheet, so both work on one shared sheet and picker. The switch rows keep no state of their
 * own: the checked value comes from the mode passed in, and each change goes to an
 * AlertSoundToggleHandler built with its own index. The companion's functions run these
 * composables inside a Composer that a caller hands over, or close the sheet from outside
 * composition.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.alarm.ui.WidgetComposables
import app.caldalor.AlertMode
import app.caldalor.AlertSoundToggleHandler
import app.caldalor.CaldaLorFragmentBase
import app.caldalor.CaldaLorSection
import app.caldalor.NavigationMode
import app.caldalor.NotificationMode
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.appColors

/**
 * The watch's alerts and sounds: activity alerts, notification sound and vibration, the
 * navigation sound and vibration pickers (a bottom sheet), and eco mode. Injection
 * (CaldaLorFragmentBase) fills developerModeRepository and firebaseAnalyticsRepository.
 */
@OptIn(ExperimentalMaterialApi::class)
class CaldaLorFragment : CaldaLorFragmentBase() {

    /** Which picker the bottom sheet shows. */
    enum class BottomSheetPicker { UNKNOW, SOUND_MODE, VIBRATION_MODE }

    /**
     * Scoped to this fragment and created on first access, so every composable that reads it
     * shares one instance.
     */
    private val model: CaldaLorViewModel by viewModels()

    /**
     * Public accessor for the private view model, so code outside the class can reach it.
     */
    fun viewModel(): CaldaLorViewModel = model

    override val navigationName: String = "CaldaLorFragment"

    override val screenName: String = "watch_alerts_sounds_screen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is merely detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Drawing is handed to CaldaLorSection with this fragment and the index 1.
            setContent { CaldaLorSection(this@CaldaLorFragment, 1).renderSection() }
        }

    /** The screen's frame: the theme's background behind the content. */
    fun screenConfig(): Int = R.drawable.ic_watch_empty

    // ---- composables ----

    /** The whole screen. */
    @Composable
    fun Content() {
        ScreenContent()
    }

    /** The settings under the pickers' bottom sheet. */
    @Composable
    fun ScreenContent() {
        // The sheet starts hidden and opens only when a picker row shows it.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // UNKNOW means no picker is chosen. The choice is kept across recompositions only, through
        // remember.
        val pickerState = remember { mutableStateOf(BottomSheetPicker.UNKNOW) }
        // Tied to this composable's place in composition, so pending sheet animations are
        // cancelled when the screen leaves it. It is needed because showing and hiding the sheet
        // are suspend calls.
        val scope = rememberCoroutineScope()
        // Keyed on currentValue, so the effect restarts, cancelling its previous run, each time
        // the sheet settles into a new state such as Hidden or Expanded.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(sheetState.currentValue) {
            (CaldaLorSheetHiddenEffect(sheetState, this@CaldaLorFragment, scope, pickerState, null)
                as suspend CoroutineScope.() -> Unit)(this)
        }
        // The sheet is drawn over the body. Both get the same sheet state, picker state and scope,
        // so opening from the body and closing from the sheet act on one sheet.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = { BottomSheetLayoutContent(this@CaldaLorFragment, sheetState, pickerState, scope) },
        ) {
            CaldaLorScreenContent(this@CaldaLorFragment, scope, sheetState, pickerState)
        }
    }

    /** The picker the sheet shows for [pickerState]. */
    @Composable
    fun CaldaLorContent(sheetState: ModalBottomSheetState, pickerState: MutableState<BottomSheetPicker>, scope: CoroutineScope) {
        // resetPickerMode suspends, so it is launched on the scope. The trailing Unit makes the
        // lambda return Unit instead of the Job.
        val close = { scope.launch { resetPickerMode(sheetState, pickerState) }; Unit }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            when (pickerState.value) {
                BottomSheetPicker.SOUND_MODE -> {
                    Text(stringResource(R.string.WatchSettingAlertsSoundsScreen_Label_BrowsingSoundMode), color = appColors().text)
                    Choices(OffOnValidatedHandler(sheetState, pickerState, this@CaldaLorFragment, scope))
                }
                BottomSheetPicker.VIBRATION_MODE -> {
                    Text(stringResource(R.string.WatchSettingAlertsSoundsScreen_Label_BrowsingVibrationMode), color = appColors().text)
                    Choices(OffOnSecondaryHandler(sheetState, pickerState, this@CaldaLorFragment, scope))
                }
                // With no picker chosen, no choices are drawn and only the Cancel row below
                // appears.
                BottomSheetPicker.UNKNOW -> Unit
            }
            // Every picker, the empty one included, ends with this Cancel row, which hides the
            // sheet and clears the picker.
            WidgetComposables.ActionRow(stringResource(R.string.Common_Alert_Cancel)) { close() }
        }
    }

    /** The three activity alerts, each with its switch. */
    @Composable
    fun AlertModeSection(alertMode: AlertMode) {
        // The indices 0 to 2 here and 3 and 4 below are what set apart the handlers of the five
        // switches. Each switch must keep its own index.
        SettingSwitch(stringResource(R.string.WatchSettingAlertsSoundsScreen_Label_ConnectionAlert), alertMode.connectionAlert, AlertSoundToggleHandler(this, 0))
        SettingSwitch(stringResource(R.string.WatchSettingAlertsSoundsScreen_Label_GoalAlert), alertMode.goalAlert, AlertSoundToggleHandler(this, 1))
        SettingSwitch(stringResource(R.string.WatchSettingAlertsSoundsScreen_Label_MoveAlert), alertMode.moveAlert, AlertSoundToggleHandler(this, 2))
    }

    /** Notification sound and vibration; the switches are shown off while [isOff] holds. */
    @Composable
    fun NotificationModeSection(notificationMode: NotificationMode, isOff: () -> Boolean) {
        // isOff is read once per composition, and both switches use that value. For example, with
        // off true and soundMode true, the sound switch is drawn unchecked.
        val off = isOff()
        SettingSwitch(stringResource(R.string.WatchSettingAlertsSoundsScreen_Label_NotificationsSoundMode), !off && notificationMode.soundMode, AlertSoundToggleHandler(this, 3))
        SettingSwitch(stringResource(R.string.WatchSettingAlertsSoundsScreen_Label_NotificationsVibrationMode), !off && notificationMode.vibrationMode, AlertSoundToggleHandler(this, 4))
    }

    /** The navigation sound and vibration rows, which open their pickers. */
    @Composable
    fun PickerSection(
        navigationMode: NavigationMode,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        pickerState: MutableState<BottomSheetPicker>,
        isOff: () -> Boolean,
    ) {
        // Only passes its arguments on, in the order PickerModesContent takes them.
        PickerModesContent(isOff, this, navigationMode, Modifier, pickerState, scope, sheetState)
    }

    /** Tells that eco mode limits what the watch does. */
    @Composable
    fun EcoModeSection() {
        // Drawn in the theme's alert colour so it stands apart from the setting rows.
        Text(
            text = stringResource(R.string.WatchSettingAlertsSoundsScreen_Label_EcoModeOn),
            color = appColors().alert,
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        )
    }

    /** One row a mode; a tap saves it through [save]. */
    @Composable
    private fun Choices(save: (OffOnWithValidation) -> Unit) {
        // One row for each entry, in declaration order. A tap passes that entry to save, and toRes
        // gives the row's label.
        for (mode in OffOnWithValidation.entries) WidgetComposables.ActionRow(stringResource(mode.toRes())) { save(mode) }
    }

    @Composable
    private fun SettingSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        // weight(1f) gives the label all free width, which keeps the switch at the row's end.
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, color = appColors().text, modifier = Modifier.weight(1f))
            // Controlled switch: it shows only what checked says, so it flips only when the
            // caller's data changes after onChange.
            Switch(checked = checked, onCheckedChange = onChange)
        }
    }

    companion object {
        /** Closes the sheet, then clears its picker. */
        @JvmStatic
        fun hideSheet(
            sheetState: ModalBottomSheetState,
            pickerState: MutableState<*>,
            fragment: CaldaLorFragment,
            scope: CoroutineScope,
        ) {
            // Launched because resetPickerMode suspends. The function returns at once, without
            // waiting for the sheet to hide.
            @Suppress("UNCHECKED_CAST")
            scope.launch { resetPickerMode(sheetState, pickerState as MutableState<BottomSheetPicker>) }
        }

        /** The notification sound row, for callers that hand over their Composer. */
        @JvmStatic
        fun soundItem(fragment: CaldaLorFragment, mode: NotificationMode, onClick: Function0<*>, composer: Composer, changed: Int) {
            // With isOff fixed to false, both switches show the mode's own sound and vibration
            // values.
            val content: @Composable () -> Unit = {
                fragment.NotificationModeSection(mode) { false }
            }
            // A composable lambda can be invoked as a function of a Composer and a change mask.
            // Passing the caller's composer draws it in the caller's composition, and 0 marks no
            // argument as known to be unchanged.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        }

        /** The whole screen, for callers that hand over their Composer; [extra] is not needed. */
        @JvmStatic
        fun CaldaLorContent(fragment: CaldaLorFragment, extra: Any?, composer: Composer, changed: Int) {
            // Wraps the full screen, including its own sheet and picker state, for the same
            // Composer-based call.
            val content: @Composable () -> Unit = { fragment.ScreenContent() }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
