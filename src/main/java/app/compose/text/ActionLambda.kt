/*
 * Wraps one of several UI actions in a no-argument function object: kind picks the action, and
 * target, payload and flag are cast to whatever that action needs. Kind 0 handles editor focus and
 * returns true; every other kind runs perform and returns Unit. The values passed in must match
 * the types the chosen kind casts to, or the cast throws when the function runs.
 */
package app.compose.text

import actions.AlarmSaveTask
import actions.NavigateAction
import actions.SelectionUpdate
import android.os.Bundle
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.savedstate.SavedStateRegistry
import com.fenbetia.chronosnba.domain.model.settings.LanguageFont
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmFragment
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuFragment
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts.FontsFragment
import com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionFragment
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsFragment
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.tissotwatches.smartwatch.solar.R
import dfusettings.DfuDestination
import dfusettings.DfuSettingItem
import fonts.FontChangeTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logger.AppLogger
import navigation.EntryRecord
import navigation.EntryTracker
import nbadata.NbaItem
import options.NavOptionBuilders
import util.SafeRunner
import kotlin.jvm.internal.Lambda

class ActionLambda : Lambda<Any>, () -> Any {
    /**
     * Selects the branch in invoke and perform; the first constructor always sets it to 7.
     */
    val kind: Int
    /**
     * Its meaning depends on kind, e.g. the editor state for kind 0, the main activity for kind 5,
     * or a string that must not be blank for kind 4.
     */
    val target: Any?
    val flag: Boolean
    val payload: Any?

    constructor(fragment: NbaSelectionFragment, flag: Boolean, item: NbaItem?) : super(0) {
        kind = 7
        target = fragment
        this.flag = flag
        payload = item
    }

    constructor(target: Any?, payload: Any?, flag: Boolean, kind: Int) : super(0) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.flag = flag
    }

    constructor(flag: Boolean, target: Any?, payload: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.flag = flag
        this.target = target
        this.payload = payload
    }

    /**
     * Kind 0: an unfocused editor asks for focus. An already focused editor shows the software
     * keyboard only when flag is false, and nothing happens if its input session is null.
     */
    override fun invoke(): Any {
        if (kind == 0) {
            val state = target as EditorState
            val focusRequester = payload as FocusRequester
            val showKeyboard = !flag
            if (!state.hasFocus) {
                focusRequester.requestFocus()
            } else if (showKeyboard) {
                state.inputSession?.showSoftwareKeyboard()
            }
            return true
        }
        perform()
        return Unit
    }

    fun perform() {
        when (kind) {
            // Only with flag true: the swipeable state must accept Closed before the close is
            // launched in the given scope, so a refused change leaves the drawer open.
            1 -> if (flag) {
                val drawerState = target as DrawerState
                if (drawerState.swipeableState.confirmStateChange(DrawerValue.Closed)) {
                    (payload as CoroutineScope).launch { drawerState.close() }
                }
            }
            // With flag false nothing is unregistered.
            2 -> if (flag) {
                val registry = target as SavedStateRegistry
                val key = payload as String
                registry.unregisterSavedStateProvider(key)
            }
            3 -> (target as EntryTracker).onEntry(payload as EntryRecord)
            // A blank string skips the whole action. Otherwise the save task is launched and the
            // back stack is popped at once, without waiting for the task.
            4 -> if (!(target as String).isBlank()) {
                val fragment = payload as AlarmFragment
                val viewModel = fragment.viewModel
                val watchSn = fragment.args.watchSn
                viewModel.scope.launch(block = AlarmSaveTask(viewModel, flag, watchSn, null))
                fragment.findNavController().popBackStack()
            }
            5 -> {
                val activity = target as MainActivity
                // Only the first fragment is checked; if it is not a NavHostFragment, no
                // navigation happens.
                val navHost = activity.supportFragmentManager.fragments.firstOrNull() as? NavHostFragment
                val children = navHost?.childFragmentManager?.fragments
                // Opens the firmware update screen unless it is already visible.
                if (navHost != null && children != null &&
                    children.none { it.javaClass == DfuFragment::class.java && it.isVisible }
                ) {
                    val watchId = payload as String
                    val bundle = Bundle()
                    bundle.putString("watchId", watchId)
                    bundle.putBoolean("isMandatory", flag)
                    navHost.navController.navigate(R.id.dfuFragment, bundle, navOptions(NavOptionBuilders.dfu))
                }
                // These run whether or not navigation happened, so the dialog request is cleared
                // every time kind 5 runs.
                AppLogger.log(TogPrivacy.N, "resetFirmwareDialogShouldBeShown")
                activity.viewModel.firmwareDialogRequest.set(null)
            }
            6 -> {
                AppLogger.log(TogPrivacy.N, "Font - FontRow  - onClick - ${!flag}")
                if (!flag) {
                    val viewModel = (target as FontsFragment).viewModel
                    val font = payload as LanguageFont
                    viewModel.setLoading(true)
                    // The new font is set before the task starts, and the previous value is handed
                    // to the task with it.
                    val selectedFont = viewModel.selectedFont
                    val previousFont = selectedFont.value
                    selectedFont.value = font
                    viewModel.scope.launch(block = FontChangeTask(viewModel, font, previousFont, null))
                }
            }
            7 -> {
                val viewModel = (target as NbaSelectionFragment).viewModel
                val item = if (!flag) payload as NbaItem? else null
                viewModel.updateState(SelectionUpdate(item, 25))
            }
            else -> {
                // Reached for any kind other than 1 to 7. The setting change is always reported,
                // but navigation, wrapped in SafeRunner, happens only for an enabled item.
                val fragment = target as DfuSettingsFragment
                val viewModel = fragment.viewModel
                val item = payload as DfuSettingItem
                viewModel.onSettingChanged(item.enabled)
                if (item.enabled) {
                    val navController = fragment.findNavController()
                    val watchId = fragment.args.watchId
                    val destination = DfuDestination(watchId, flag, false, 1)
                    SafeRunner.runSafely(NavigateAction(navController, destination, 17))
                }
            }
        }
    }
}
