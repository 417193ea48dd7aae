/*
 * Packs many small screen actions into one zero-argument callback: the kind number picks the
 * branch, and the two captured values, target and source, are cast to whatever that branch
 * expects. invoke returns a value for kinds 8 and 27 and for any kind outside 0..28, and passes
 * every other kind to perform, which runs a side effect and returns nothing. Callers must pair
 * each kind with matching target and source types, because a wrong type only shows up as a failed
 * cast when the branch runs.
 */
package app.appearance

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView as f1_2
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.agreements.checkAgreementAccepted
import alarm.ActionThunk
import app.alarm2.WelnoLia
import app.alarm2.SortableWatch
import app.ble.device.BleMessenger
import theme.AppTheme
import app.pushtag.ComposableLambdas
import app.ui.screens.ScreenComposables
import app.theme.TypographyOverrides
import app.welnolia.WelnoLiaRecord
import app.data.KeyStorage
import app.dfu2.DfuSettingUiState
import lightlevel.LightLevelUiState
import app.location.LocationListenerAdapter
import app.mainsettings.ui.ActionMainSettingsFragmentToMyWatchFragment
import app.notifications.AppBlacklistToggle
import app.notifications.NotificationUiData
import app.almeza.OutrackWidgetUIState
import shared.crypto.SharedKeyCipher
import steps.widget.StepsWidgetUIState
import app.teams.NbaWidgetUIState
import app.theme.AppTypography
import app.timer.state.ShowTimerBottomSheet
import app.timer.state.TimerAction
import app.timezone.TimezoneWidgetUIState
import dallelia.DalleLiaUiState
import app.lordalor.ActionConfigurationLordaLorToSelnoViaFragment
import app.lordalor.ViewDisposeAction
import app.user.dao.ConsentEntry
import app.usersettings.UserSettingsUiState
import widget.ui.ComingSoonWidgetUiState
import com.fenbetia.chronosnba.domain.model.enumeration.Appearance
import com.fenbetia.chronosnba.presentation.feature.settings.appearance.AppearanceFragment
import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor.DalveTorFragment
import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.connectedapplist.WelnoLiaListFragment
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.dfudevmode.DfuDevModeFragment
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.sensorssettings.SensorsSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view.NoArgUserSettingsEvent
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view.UserSettingsEvent
import com.fenbetia.chronosnba.presentation.feature.timer.view.TimerListFragment
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexActivity
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexConsentState
import com.fenbetia.chronosnba.presentation.feature.lordaLor.configuration.ConfigurationLordaLorFragment
import com.fenbetia.chronosnba.presentation.feature.lordaLor.helpinfo.PairingHelpInfoFragment
import com.fenbetia.chronosnba.presentation.feature.lordaLor.search.PairingWatchFragment
import com.tissotwatches.smartwatch.solar.R
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import androidx.compose.ui.focus.FocusManager

// Callback shared by several screens; [kind] selects the action, [target] and [source] are its captured values.
class SettingsActionRunner(
    val kind: Int,
    val target: Any?,
    val source: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Branch order matters: 8 and 27 are matched before the 0..28 range, so invoke never passes
     * them to perform, while 28 has no case in perform and lands in its final branch. Any kind
     * below 0 or above 28, for example 29, builds a SharedKeyCipher from a KeyStorage made with
     * the target context and the messenger's serial number.
     */
    override fun invoke(): Any? = when (kind) {
        8 -> {
            // Returns an event instead of running it: while the file-too-large dialog flag is set,
            // the answer is onRequestCameraPermission; otherwise it is the event currently held in
            // source.
            val state = (target as State<UserSettingsUiState>).value
            if (state.shouldShowFileTooLargeErrorDialog) {
                NoArgUserSettingsEvent.onRequestCameraPermission
            } else {
                (source as MutableState<UserSettingsEvent>).value
            }
        }
        27 -> {
            // With the flag in source false, the same typography object comes back; with it true,
            // the typography is wrapped in TypographyOverrides.
            val typography = target as AppTypography
            if (!(source as MutableState<Boolean>).value) {
                typography
            } else {
                TypographyOverrides(typography)
            }
        }
        in 0..28 -> { perform(); Unit }
        else -> SharedKeyCipher(
            KeyStorage(target as Context, (source as BleMessenger).getSerialNumber()),
        )
    }

    /**
     * Every kind without its own case here, 28 included, reaches the final branch, which removes a
     * location listener.
     */
    fun perform() {
        when (kind) {
            0 -> {
                val fragment = target as AppearanceFragment
                val viewModel = fragment.viewModel
                val appearance = source as Appearance
                // The save runs in the view model's scope, so it can outlive this click;
                // applyAppearance below runs right after the launch, without waiting for the save
                // to finish.
                viewModel.viewModelScope.launch {
                    saveAppearance(viewModel, appearance)
                }
                ScreenComposables.applyAppearance(fragment.requireContext(), appearance)
            }
            // Only the option type's name reaches the destination, not the object itself.
            1 -> DalveTorFragment.navigate(
                (target as WelnoLiaListFragment).findNavController(),
                (source as WelnoLia).type.name,
            )
            2 -> {
                val fragment = target as DfuSettingsFragment
                // The requesting text and the firmware popup are set before source is invoked, so
                // both are already in place when that callback runs.
                fragment.requestingText.value = fragment.getString(R.string.Common_Label_RequestingFirmware)
                fragment.onCheckFirmwarePopupVisible.invoke(true)
                (source as () -> Unit).invoke()
            }
            3 -> {
                val fragment = target as DfuSettingsFragment
                // The watch is read from the state at click time, so the id is the latest value
                // rather than the one present when this callback was built.
                val watchId = (source as DfuSettingUiState).watch.value.watchId
                DfuSettingsFragment.navigate(
                    fragment.findNavController(),
                    watchId,
                )
            }
            4 -> {
                val fragment = target as DfuDevModeFragment
                // The slider's float is converted with toInt, which truncates toward zero, so 3.9
                // becomes 3.
                fragment.dfuSettingsViewModel.sliderValue =
                    DfuDevModeFragment.readFloatState(source as MutableState<Float>).toInt()
            }
            5 -> {
                val navController = (target as MainSettingsFragment).findNavController()
                val watchMacAddress = (source as SortableWatch).watchId
                val directions = ActionMainSettingsFragmentToMyWatchFragment(watchMacAddress)
                AppTheme.runAction(
                    ActionThunk(
                        navController,
                        directions,
                        18,
                    ),
                )
            }
            6 -> {
                val model = NotificationsFragment.getViewModel(target as NotificationsFragment)
                val packageName = (source as NotificationUiData).packageName
                // Blacklisting is launched in the model's scope with true as its flag, so it
                // finishes after this call has already returned.
                model.viewModelScope.launch {
                    AppBlacklistToggle.run(model, true, packageName)
                }
            }
            // The dialog flag is cleared first, then the app settings screen opens for the
            // fragment's activity.
            7 -> {
                (target as MutableState<Boolean>).value = false
                val activity = (source as SensorsSettingsFragment).requireActivity()
                AppTheme.openAppSettings(activity)
            }
            // Focus is cleared before the sheet callback receives ShowTimerBottomSheet(false,
            // false).
            9 -> {
                (target as FocusManager).clearFocus()
                (source as (ShowTimerBottomSheet) -> Unit).invoke(
                    ShowTimerBottomSheet(false, false),
                )
            }
            // Sends the TimerAction object to the handler, then pops the back stack to leave the
            // timer list.
            10 -> {
                (target as (TimerAction) -> Unit).invoke(TimerAction)
                (source as TimerListFragment).findNavController().popBackStack()
            }
            // Timezones are refreshed on the view model before the list screen is popped.
            11 -> {
                (target as TimezonesListViewModel).refreshTimezones()
                (source as TimezonesListFragment).findNavController().popBackStack()
            }
            // The consent state is set to REFUSED_AGREEMENTS_AND_CONSENT before the agreement
            // check is launched, so that coroutine starts with the refusal already stored.
            // Submitting consent and hiding the dialog follow at once, without waiting for the
            // check.
            12 -> {
                val activity = target as MelteRexActivity
                activity.viewModel.userAccountCreationRepository.consentState =
                    MelteRexConsentState.REFUSED_AGREEMENTS_AND_CONSENT
                val model = activity.viewModel
                ComposableLambdas.createScope(model.eventTracker).launch {
                    checkAgreementAccepted(model)
                }
                activity.submitConsent(2)
                (source as MutableState<Boolean>).value = false
            }
            13 -> {
                // The watch id comes from the fragment's navigation arguments, and the destination
                // gets null and false for its other two arguments. The move runs through
                // ViewDisposeAction, using the compose view held in source.
                val args = (target as ConfigurationLordaLorFragment).navArgs.value
                val directions = ActionConfigurationLordaLorToSelnoViaFragment(args.watchId, null, false)
                AppTheme.runAction(
                    ViewDisposeAction(
                        source as f1_2,
                        directions,
                        1,
                    ),
                )
            }
            14 -> (target as PairingHelpInfoFragment).findNavController().navigate(source as NavDirections)
            15 -> {
                val showDialog = source as MutableState<Boolean>
                showDialog.value = false
                // Hides the dialog, then opens the system location-source settings screen through
                // this intent action.
                val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                (target as PairingWatchFragment).startActivity(intent)
            }
            // Cases 16 and 18 to 25 share one pattern: the callback in target receives the
            // negation of the item's current isEnabled. An enabled item is therefore asked to turn
            // off, and a disabled one to turn on.
            16 -> {
                val entry = source as ConsentEntry
                (target as (Boolean) -> Unit).invoke(!entry.isEnabled)
            }
            // Passes the first watch's id, or null when the list is empty.
            17 -> (target as (String?) -> Unit).invoke(
                (source as List<SortableWatch>).firstOrNull()?.watchId,
            )
            18 -> {
                (target as (Boolean) -> Unit).invoke(!(source as WelnoLiaRecord).isEnabled)
            }
            19 -> {
                (target as (Boolean) -> Unit).invoke(!(source as LightLevelUiState).isEnabled)
            }
            20 -> {
                (target as (Boolean) -> Unit).invoke(!(source as NbaWidgetUIState).isEnabled)
            }
            21 -> {
                (target as (Boolean) -> Unit).invoke(!(source as ComingSoonWidgetUiState).isEnabled)
            }
            22 -> {
                (target as (Boolean) -> Unit).invoke(!(source as OutrackWidgetUIState).isEnabled)
            }
            23 -> {
                (target as (Boolean) -> Unit).invoke(!(source as StepsWidgetUIState).isEnabled)
            }
            24 -> {
                (target as (Boolean) -> Unit).invoke(!(source as DalleLiaUiState).isEnabled)
            }
            25 -> {
                (target as (Boolean) -> Unit).invoke(!(source as TimezoneWidgetUIState).isEnabled)
            }
            26 -> {
                // Adds the item to the selection, or removes it when already selected.
                val selection = source as MutableState<List<String>>
                val currentList = selection.value
                val item = target as String
                // Trace: with selection [a, b], item b gives [a] and item c gives [a, b, c].
                // filter drops every copy of the item, so duplicates already in the list vanish
                // together.
                val list = if (item in currentList) {
                    currentList.filter { it != item }
                } else {
                    currentList + item
                }
                selection.value = list
            }
            else -> {
                // Reached by kind 28 and by any kind without its own case; a null manager skips
                // the removal.
                val manager = target as LocationManager?
                manager?.removeUpdates(source as LocationListenerAdapter)
            }
        }
    }
}
