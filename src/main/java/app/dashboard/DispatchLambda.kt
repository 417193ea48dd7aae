/*
 * Runs one of 29 UI actions chosen by switchId. Cases 0 to 28 each have their own branch, and
 * every other id falls to the restoration branch. Each branch casts receiver and payload to the
 * types it expects, then navigates, launches an intent or activity, updates view model state,
 * launches a coroutine, builds a dialog or calls a callback. Only cases 7 and 13 return a computed
 * value; every other branch ends with Unit. A receiver or payload of the wrong type throws
 * ClassCastException at its cast, before the action runs.
 */
package app.dashboard

import accountcreation.AccountCreationStepCollector
import accountcreation.BaseParcelable
import accountcreation.CountParcelable
import accountcreation.FlagParcelable
import accountcreation.SubmitAccountCreation
import accountcreation.UnitParcelable
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexActivity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.logFiles.LogFilesFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.CertificateCheckCoroutine
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.ResetStepsLoopCoroutine
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.endFakeGame
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.FakeNbaGameFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.FakeNbaGameUiState
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.GameTickCoroutine
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.ResetGameLambda
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.startFakeGame
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuFragment
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.RingingState
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages.LanguagesFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages.LanguagesViewModel
import com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionFragment
import com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionViewModel
import com.fenbetia.chronosnba.presentation.feature.onboarding.PredefinedGoal
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment
import com.fenbetia.chronosnba.presentation.feature.onboarding.pages.userdetails.GenderPick
import com.fenbetia.chronosnba.presentation.feature.onboarding.userAccountCreation.AccountCreationFragment
import com.fenbetia.chronosnba.presentation.feature.permission.location.LocationPermissionFragment
import com.fenbetia.chronosnba.presentation.feature.permission.notification.AccessNotificationPermissionFragment
import com.fenbetia.chronosnba.presentation.feature.releasenote.ReleaseNoteActivity
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationActivity
import com.fenbetia.toolkit.enumeration.ExtendedEnvironment
import com.tissotwatches.smartwatch.solar.R
import app.dfu.ConnectionState
import app.watch.Country
import dfu.DfuPaused
import app.sync7.DfuState
import app.login.DismissDialogListener
import androidx.activity.result.ActivityResultLauncher
import java.io.File
import kotlinx.coroutines.launch
import alarm.ChronoStateUpdateLambda
import lambdas.NavigationLambda
import app.languages.LanguagesFragmentArgs
import app.languages.setLanguageTime
import m.AlertDialogBuilder
import app.mywatch.ActionToLanguagesAndFonts
import app.mywatch.MyWatchUiState
import app.mywatch.NavigateActionLambda
import app.mywatch.WatchDialogClickListener
import app.nba.ActionNbaSelectionToNba
import app.nba.ActionNbaToPostNotificationPermission
import app.nba.GameStatusCloser
import app.nba.NbaSelectionUiState
import androidx.navigation.Navigation
import app.settings.sync.WatchServices
import app.watch.support.WatchUtils
import app.nba.parcel.NbaTeam
import utils.AppUtils
import app.alarm2.SortableWatch

/**
 * Dispatches the switch-selected action. Holds the switch id, receiver and payload.
 */
class DispatchLambda(
    val switchId: Int,
    val receiver: Any?,
    val payload: Any?,
) : () -> Any? {

    /**
     * The opt-in is needed because case 9 uses the accompanist MultiplePermissionsState API, which
     * is marked experimental.
     */
    @OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
    override fun invoke(): Any? {
        // Each id needs a fixed pairing of receiver and payload types. For example, id 0 needs a
        // DashboardFragment and a SortableWatch, while id 7 takes a DfuState receiver and reads
        // the payload as a DfuFragment only when paused.
        when (switchId) {
            0 -> {
                val fragment = receiver as DashboardFragment
                // Only the watch's id is passed on. Navigation goes through AppUtils.runSafely
                // with a NavigationLambda, not a direct navigate call.
                val watchId = (payload as SortableWatch).watchId
                val navController = fragment.findNavController()
                val directions = ActionDashboardFragmentToMyWatchSettings(watchId)
                AppUtils.runSafely(NavigationLambda(navController, directions, 12))
            }
            1 -> {
                val navController = (receiver as DashboardFragment).findNavController()
                val watchId = payload as String
                // This navigates by destination id with a raw Bundle, so the "watchId" and
                // "shouldStartDfu" keys must match the argument names the DFU settings destination
                // reads; a Bundle is not type-checked the way generated directions are.
                navController.navigate(
                    R.id.dfuSettingsFragment,
                    Bundle().apply {
                        putString("watchId", watchId)
                        putBoolean("shouldStartDfu", true)
                    },
                    null
                )
            }
            2 -> {
                val fragment = receiver as LogFilesFragment
                val context = fragment.requireContext()
                val file = payload as File
                // The authority string must match a FileProvider declared in the manifest, and the
                // file must lie under one of its configured paths. Otherwise getUriForFile throws
                // IllegalArgumentException and no share intent starts.
                val uri = FileProvider.getUriForFile(
                    context,
                    "com.tissotwatches.smartwatch.solar.provider", file
                )
                // The log is shared as a text/plain content URI in the stream extra, so the
                // receiving app reads it through the provider, not from a file path.
                fragment.startActivity(Intent("android.intent.action.SEND").apply {
                    setType("text/plain")
                    putExtra("android.intent.extra.STREAM", uri)
                    addFlags(1)
                })
            }
            3 -> {
                val widgetCollectScreenHeight = receiver as (Any?) -> Unit
                // The State's value is read once here, so the callback gets a snapshot of the
                // animation trigger and not the State itself.
                val animationTrigger = payload as State<*>
                widgetCollectScreenHeight.invoke(
                    animationTrigger.value
                )
            }
            4 -> {
                val model = (receiver as DeveloperMenuFragment).viewModel
                // The flag is read once before launching. Toggling the MutableState later does not
                // change the loop already started with this value.
                val booleanValue = (payload as MutableState<Boolean>).value
                // Loading is set before the launch so the UI reflects the running reset at once;
                // ResetStepsLoopCoroutine runs on the model's ioDispatcher, off the main thread.
                model.updateState(
                    model.currentState().copy(
                        isLoading = true
                    )
                )
                val scope = model.viewModelScope
                val block = ResetStepsLoopCoroutine(model, booleanValue)
                scope.launch(model.ioDispatcher) { block() }
            }
            5 -> {
                val model = (receiver as DeveloperMenuFragment).viewModel
                val environment = payload as ExtendedEnvironment
                val preferences = model.developerModeRepository.getPreferences()
                // The enum's name is stored under "EXTENDED_ENVIRONMENT". apply() writes to disk
                // asynchronously, so the state update and the certificate check below do not wait
                // for the write.
                preferences.edit().putString("EXTENDED_ENVIRONMENT", environment.name).apply()
                model.updateState(
                    model.currentState().copy(
                        extendedEnvironment = environment
                    )
                )
                // The check is launched after the state already holds the new environment.
                model.viewModelScope.launch(block = CertificateCheckCoroutine(model))
            }
            6 -> {
                val model = (receiver as FakeNbaGameFragment).viewModel
                // Inverting the payload's fakeNbaStarted flag makes each call a toggle: a stopped
                // game starts and a running one stops.
                val start = !(payload as FakeNbaGameUiState).fakeNbaStarted
                val state = model.uiState
                val dispatcher = model.dispatcher
                if (start) {
                    model.viewModelScope.launch { model.startFakeGame() }
                    // loopTime is in milliseconds. For example, startAfter.seconds of 5 gives 5 *
                    // 1000 = 5000.
                    val loopTime =
                        (state.value as FakeNbaGameUiState).startAfter.seconds * 1000L
                    val onTick = ChronoStateUpdateLambda(model, 19)
                    val resetGame = ResetGameLambda(model, null)
                    // The tick loop's job is kept in model.gameJob so the stop branch can cancel
                    // it. startFakeGame runs as a separate coroutine, not inside this loop.
                    model.gameJob = model.viewModelScope.launch(
                        dispatcher,
                        block = GameTickCoroutine(loopTime, model, onTick, resetGame)
                    )
                } else {
                    // The safe call makes cancelling a no-op when no game job was stored.
                    // endFakeGame then runs on model.dispatcher.
                    model.gameJob?.cancel(null)
                    model.viewModelScope.launch(dispatcher) { model.endFakeGame() }
                }
                // The state is read again instead of reusing the payload, so fields changed since
                // the payload was captured are kept and only fakeNbaStarted is replaced.
                val currentState = state.value as FakeNbaGameUiState
                state.value = currentState.copy(fakeNbaStarted = start)
            }
            7 -> {
                val dfuState = receiver as DfuState
                val text: String
                // The payload is cast to DfuFragment only in the paused branch, so other DFU
                // states need no fragment. toInt truncates the progress: 42.7 gives "42% "
                // followed by the label, all uppercased. Any other state returns an empty string.
                if (dfuState is DfuPaused) {
                    text = ("${dfuState.progress.toInt()}% " + (payload as DfuFragment)
                        .getString(R.string.PairWatchDFUConnectionLostScreen_Label_UploadPaused))
                        .uppercase()
                } else {
                    text = ""
                }
                return text
            }
            8 -> {
                val activity = receiver as LoginActivity
                val authLauncher = activity.authLauncher
                // The intent carries the payload string and two false flags. Its result is
                // delivered to the callback the authLauncher was registered with.
                authLauncher.launch(
                    MelteRexActivity.newIntent(activity, payload as String, false, false)
                )
            }
            9 -> {
                val permissionsState = receiver as com.google.accompanist.permissions.MultiplePermissionsState
                // MainActivity is cast from the payload only when every permission is already
                // granted.
                if (permissionsState.allPermissionsGranted) {
                    AppUtils.onPermissionsGranted(payload as MainActivity)
                } else {
                    // Requests every permission of the state at once; without a registered
                    // launcher this throws IllegalStateException.
                    permissionsState.launchMultiplePermissionRequest()
                }
            }
            10 -> {
                // The controller is looked up through the activity's nav_host_fragment view. A
                // null payload Bundle means the location permission destination gets no arguments.
                val navController = Navigation.findNavController(
                    receiver as MainActivity, R.id.nav_host_fragment
                )
                navController.navigate(
                    R.id.locationPermissionFragment,
                    payload as Bundle?,
                    null
                )
            }
            11 -> {
                val fragment = receiver as MyWatchFragment
                val watchName = payload as String
                // e() is called on any dialog already held before a new one replaces it.
                fragment.removeWatchDialog?.e()
                val builder = AlertDialogBuilder(fragment.requireContext())
                // The remove-watch title string is formatted with watchName. The description, the
                // WatchDialogClickListener with code 0, the cancel text and a
                // DismissDialogListener with code 2 are all set on the same builder before it is
                // built.
                builder.b.d = fragment.getString(
                    R.string.WatchSettingScreen_AlertTitle_RemoveWatch, watchName
                )
                builder.b.f = fragment.getString(
                    R.string.WatchSettingScreen_AlertDescription_RemoveWatch
                )
                builder.g(WatchDialogClickListener(fragment, 0))
                val cancelListener = DismissDialogListener(2)
                val params = builder.b
                params.i = params.a.getText(R.string.Common_Alert_Cancel)
                builder.b.j = cancelListener
                // The new dialog is stored on the fragment before it is shown, so the next call of
                // this case reaches it through removeWatchDialog.
                fragment.removeWatchDialog = builder.a()
                fragment.removeWatchDialog?.show()
            }
            12 -> {
                val fragment = receiver as MyWatchFragment
                val watchType = (payload as MyWatchUiState).watch.watchType
                // The watch id comes from the fragment's navigation arguments, not the UI state;
                // only the watch type's value is taken from the payload.
                val watchId = fragment.args.watchId
                val value = watchType.value
                val directions = ActionToLanguagesAndFonts(watchId, value)
                AppUtils.runSafely(NavigateActionLambda(fragment, directions, 2))
            }
            // This returns whatever shouldDisplayVelnoZa gives for the State's current value, read
            // at the moment of the call.
            13 -> return (receiver as MyWatchUiState).watch.watchType
                .shouldDisplayVelnoZa((payload as State<*>).value)
            14 -> {
                val ringingState = receiver as RingingState
                // While RingingState is DISCONNECTED the click is ignored; every other ringing
                // state runs the callback.
                if (ringingState != RingingState.DISCONNECTED) {
                    val onClickStateless = payload as () -> Unit
                    onClickStateless.invoke()
                }
            }
            15 -> {
                val setter = receiver as MutableState<String?>
                // Only the MAC address is written into the state, replacing any earlier selection.
                setter.value = (payload as SortableWatch).macAddress
            }
            16 -> {
                val stopVelnoZaLocalMetrics = receiver as () -> Unit
                // Local metrics are stopped before the dismiss callback runs.
                stopVelnoZaLocalMetrics.invoke()
                val onDismiss = payload as () -> Unit
                onDismiss.invoke()
            }
            17 -> {
                val fragment = receiver as LanguagesFragment
                val value = fragment.viewModel
                val value2 = fragment.navArgs
                val language = payload as Language
                val watchId = value2.watchId
                // setLanguageTime runs in the view model's scope, so this returns at once. The
                // language is applied to the watch id from the fragment's navigation arguments.
                value.viewModelScope.launch(
                    block = { setLanguageTime(value, watchId, language) }
                )
            }
            18 -> {
                val onNbaSelected = (receiver as NbaSelectionUiState).selectedNbaTeam
                // With no team selected, this only calls askSelectTeam(true) and navigates
                // nowhere.
                if (onNbaSelected != null) {
                    val fragment = payload as NbaSelectionFragment
                    val value = fragment.viewModel
                    // The selected team is cast to NbaTeam; any other type throws
                    // ClassCastException here.
                    val team = onNbaSelected as NbaTeam
                    // The game status is closed in the view model's sharedState scope, and
                    // navigation to the NBA screen happens without waiting for it.
                    value.sharedState.launch(
                        block = { GameStatusCloser(value, team).close() }
                    )
                    fragment.findNavController().navigate(ActionNbaSelectionToNba(0))
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                    // versions skip the check. When the permission is missing, the permission
                    // screen is pushed on top of the NBA screen.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val context = fragment.requireContext()
                        if (!WatchUtils.hasPermission(context, "android.permission.POST_NOTIFICATIONS")) {
                            fragment.findNavController().navigate(ActionNbaToPostNotificationPermission())
                        }
                    }
                } else {
                    val fragment = payload as NbaSelectionFragment
                    fragment.askSelectTeam.invoke(true)
                }
            }
            19 -> {
                val onClick = receiver as (PredefinedGoal) -> Unit
                onClick.invoke(payload as PredefinedGoal)
            }
            20 -> {
                val launcher = receiver as ActivityResultLauncher<Intent>
                val fragment = payload as UserOnboardingInformationsFragment
                val context = fragment.requireContext()
                val pick = fragment.viewModel.knowYourUserUiState.country
                var countryCode: String? = null
                if (pick != null) {
                    countryCode = pick.countryCode
                }
                // A null country falls back to an empty string in the intent.
                launcher.launch(MelteRexActivity.newIntent(context, countryCode ?: "", true, true))
                // The event is tracked right after the launch, not when a result comes back.
                fragment.viewModel.analytics.trackEvent("onboarding_user_mandatory_info_submitted", emptyMap<String, Any>())
            }
            21 -> {
                val onOnboardingSubmitted = receiver as UserOnboardingInformationsFragment

                onOnboardingSubmitted.findNavController().navigate(payload as NavDirections)
            }
            22 -> {
                val onCountryPick = receiver as (Country) -> Unit
                onCountryPick.invoke(payload as Country)
            }
            23 -> {
                val genderSelected = receiver as (GenderPick) -> Unit
                genderSelected.invoke(payload as GenderPick)
            }
            24 -> {
                val showErrorMessage = receiver as ((String) -> Unit)?
                showErrorMessage?.invoke(payload as String)
            }
            25 -> {
                val fragment = receiver as AccountCreationFragment
                val event = payload as BaseParcelable
                // Events are compared by equality with the two singleton instances. Any other
                // BaseParcelable is ignored.
                when {
                    event == UnitParcelable.INSTANCE -> {
                        val vm = fragment.viewModel
                        // The state is set to FlagParcelable before the submission coroutine
                        // starts, so observers see it before any submission work begins.
                        vm.accountCreationState.value = FlagParcelable.INSTANCE
                        vm.viewModelScope.launch(
                            block = { SubmitAccountCreation(vm) }
                        )
                    }
                    event == CountParcelable.INSTANCE -> {
                        val vm = fragment.viewModel
                        // Repository defaults are reset first; the step collector is then launched
                        // before the main activity starts with "ACCOUNT_CREATION" and this
                        // activity finishes.
                        vm.userAccountCreationRepository.resetToDefaults()
                        vm.viewModelScope.launch(
                            block = { AccountCreationStepCollector(vm) }
                        )
                        val context = fragment.requireContext()
                        WatchServices.startMainActivity(context, "ACCOUNT_CREATION")
                        val activity = fragment.activity
                        activity?.finish()
                    }
                }
            }
            26 -> {
                val fragment = receiver as LocationPermissionFragment
                val directions = payload as NavDirections
                fragment.findNavController()
                    .navigate(directions)
            }
            27 -> {
                val fragment = receiver as AccessNotificationPermissionFragment
                val directions = payload as NavDirections
                fragment.findNavController()
                    .navigate(directions)
            }
            28 -> {
                val onFinish = receiver as () -> Unit

                // onFinish runs before the release note activity finishes.
                onFinish.invoke()
                val releaseNoteActivity = payload as ReleaseNoteActivity
                releaseNoteActivity.finish()
            }
            else -> {
                val restorationEnabled = payload as MutableState<Boolean>
                // If restoration is enabled, the restore starts in place. Otherwise the main
                // activity starts with a null argument and the restoration activity finishes.
                if (restorationEnabled.value) {
                    val activity = receiver as RestorationActivity
                    activity.viewModel.startRestore()
                } else {
                    val activity = receiver as RestorationActivity
                    WatchServices.startMainActivity(activity, null)
                    activity.finish()
                }
            }
        }
        // Every branch that does not return a value falls through to Unit.
        return Unit
    }

}
