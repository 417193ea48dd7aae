/*
 * Feeds values from many flows into screens, view models, services and helpers through one
 * collector type. `caseId` picks both what each value is cast to and which object `target` is cast
 * to. `emit` is the only entry point. Some of its cases hand off to `onBooleanChanged`,
 * `selectIndex`, `handleDfuState` or `onWorkInfoChanged`, and those switch on the same `caseId`
 * again, so a helper's branches must line up with the `emit` cases that call it. No state is kept
 * between emissions apart from the two constructor values. A target of the wrong type fails with a
 * cast exception on the first value it receives.
 */
package app.compose.lambdas

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.u1_2
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import app.activity.map.ReadyMapState
import app.ble2.NbaWatchSync
import androidx.compose.runtime.MutableState
import app.dashboard.DispatchLambda
import app.device.DeviceSession
import app.dfu.BluetoothError
import app.dfu.ConfigurationInProgress
import app.dfu.Error as DfuError
import app.dfu.Disconnect
import app.dfu.FinishState
import app.dfu.InitializingState
import app.dfu.LowBattery
import app.dfu.NoNetworkError
import app.dfu.ProgressState
import app.dfu.RemoteError
import app.dfu.Unknown
import app.dfu.WaitingConnection
import app.jobs.ApiConstants
import feature.languagesfonts.FontViewUpdateCoroutine
import app.location.LocationWithTimeWrapper
import app.logging.TogLogger
import app.login.AuthState
import app.login.CheckProcess
import app.login.DefaultState
import app.login.DismissDialogListener
import app.login.ErrorState
import app.login.GettingInfoForRestoration
import app.login.InitializeCoroutine
import app.login.LoginViewModel
import app.login.RestorationNeeded
import app.login.RunAfterRefreshCoroutine
import app.login.SignUpNeed
import app.login.UiStateUpdater
import app.login.UpdateAppAvailable
import app.login.MelteRex
import app.login.UserFound
import v.RestorationStateReducer as UpdateStatusState
import app.mywatch.FontTransferState2
import app.nba.NbaUiState
import app.nba.parcel.NbaGameLiveStats
import app.almeza.OutrackWidgetUIState
import app.almeza.OutrackWidgetViewModel
import androidx.compose.foundation.lazy.LazyListState as ListScrollState
import app.settings.sync.WatchServices
import app.sync.AlarmRepository
import app.sync.SyncSettingLambda
import dallelia.DalleLiaUiState
import dallelia.DalleLiaViewModel
import app.ui.screens.ScreenComposables
import app.ui.compose2.StateUpdateLambda
import app.watch.support.WatchUtils
import app.watch.LocationSpeedData
import app.sync7.ConfigurationInProgressState
import app.sync7.DelayedTaskRunner
import app.sync7.DfuState
import app.sync7.DisconnectedState
import app.sync7.DownloadFirmwareState
import app.sync7.ErrorState as DfuErrorState
import app.sync7.FinishedState
import app.sync7.InitializingState as DfuInitializingState
import app.sync7.LowBatteryState
import app.sync7.DfuReadyState
import app.sync7.RemoteErrorState
import app.sync7.TransferringState
import app.sync7.UnknownState
import app.sync7.VerifyingState
import app.sync7.WaitingForReconnectionState
import app.sync7.WatchErrorState
import app.auth3.NotInstallState
import app.auth3.TokenSuccess
import app.wechat.WeChatAuthResult
import app.auth3.DefaultState as WeChatDefaultState
import app.auth3.ErrorState as WeChatErrorState
import com.fenbetia.chronosnba.data.remote.network.constants.NetworkConstants.UserFlow
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompatStatus
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import com.fenbetia.chronosnba.data.remote.network.enumeration.Firmware
import com.fenbetia.chronosnba.data.remote.network.enumeration.ResultAuthentication
import com.fenbetia.chronosnba.data.remote.network.model.AzureAuthorizeRequest
import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.chronosnba.domain.model.enumeration.Appearance
import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus
import com.fenbetia.chronosnba.observer.FindMyPhoneObserver
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel
import com.fenbetia.chronosnba.presentation.feature.activitydetail.fullmap.view.ActivityDetailFullScreenMapFragment
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment
import com.fenbetia.chronosnba.presentation.feature.dailysteps.stepsgoal.SetStepGoalViewModel
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.FakeNbaGameViewModel
import com.fenbetia.chronosnba.presentation.feature.dfu.DfuViewModel
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import com.fenbetia.chronosnba.presentation.feature.login.webview.WebViewActivity
import com.fenbetia.chronosnba.presentation.feature.mywatch.RingingState
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.LanguagesFontsViewModel
import com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionViewModel
import com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingActivity
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationActivity
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationViewModel
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view.UserSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel
import com.fenbetia.chronosnba.services.FindMyPhoneReceiver
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.tissotwatches.smartwatch.solar.R
import java.net.URLDecoder
import java.util.Timer
import java.util.UUID
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A single collector serves many unrelated flows: `target` is the receiver, and the fixed `caseId`
 * chooses the branch in `emit` and in every helper. Because `target` is typed `Any?`, the pairing
 * is never checked when the object is built. It is only checked by the cast inside the branch, at
 * the moment a value arrives.
 */
class EventCollector(
    val target: Any?,
    val caseId: Int,
) : FlowCollector<Any?> {
    /**
     * Handles boolean emissions for cases 0, 15, 16, 17, 20 and 21. Any other `caseId` reaching
     * this method takes the `else` branch and is treated as a `UserSettingsFragment`, which is the
     * branch case 21 relies on.
     */
    suspend fun onBooleanChanged(value: Boolean) {
        when (caseId) {
            // Case 0 writes the raw boolean into a Compose `MutableState`, so composables reading
            // it recompose with the new value.
            0 -> (target as MutableState<Any?>).value = value
            // Cases 15 and 16 do not set state directly. Each passes a `StateUpdateLambda` built
            // from the value to `updateState`, with a different second argument for each view
            // model.
            15 -> (target as NbaSelectionViewModel).updateState(StateUpdateLambda(value, 18))
            16 -> (target as NbaViewModel).updateState(StateUpdateLambda(value, 19) as (NbaUiState) -> NbaUiState)
            // Case 17 reacts only to `true`. A `false` emission does nothing, so an open dialog
            // stays up until it is dismissed by other means.
            17 -> if (value) {
                val fragment = target as UserOnboardingInformationsFragment
                // Any dialog already held in `fragment.dialog` is dismissed before it is replaced,
                // so at most one dialog is shown and referenced at a time.
                fragment.dialog?.dismiss()
                val builder = AlertDialog.Builder(fragment.requireContext())
                builder.setMessage(fragment.getString(R.string.WatchSettingScreen_ToastTitle_InvalidCharacter))
                builder.setOnDismissListener { DismissDialogListener(5).onClick(it, 0) }
                fragment.dialog = builder.create()
                fragment.dialog?.show()
            }
            // Cases 20 and 21 both forward the flag to `setNavigationVisible`, but on different
            // fragment types.
            20 -> (target as ReportAnIssueFragment).setNavigationVisible(value)
            else -> (target as UserSettingsFragment).setNavigationVisible(value)
        }
    }

    /**
     * Case 8 selects a card on the daily-steps screen. Any other `caseId`, which from `emit` means
     * case 9, sets the step-goal state instead.
     */
    suspend fun selectIndex(index: Int) {
        when (caseId) {
            8 -> {
                val fragment = target as DorviRixFragment
                val viewModel = fragment.viewModel
                val predicate = viewModel.graphState.detailCardList
                // With an empty card list the bar index is 0; otherwise index must be valid for
                // detailCardList; the bar index is where that card's entry sits in the shown page's
                // entries, e.g. card 1 being the page's entry 7 gives selectedBarIndex 7.
                val barIndex = if (predicate.isNotEmpty()) (viewModel.graphState.data as List<List<*>>)[viewModel.graphState.currentPage].indexOf(predicate[index]) else 0
                // Card and bar indices are written in one `copy`, so observers never see one
                // updated without the other. If the card is not among the current page's entries,
                // `indexOf` gives -1 and that value is stored as `selectedBarIndex`.
                val dailyStepsState = viewModel.uiState
                dailyStepsState.value = dailyStepsState.value.copy(selectedCardIndex = index, selectedBarIndex = barIndex)
            }
            else -> {
                // For the step-goal case the index fully replaces the UI state. Nothing from the
                // previous `SetStepGoalUiState` is kept.
                val viewModel2 = target as SetStepGoalViewModel
                viewModel2.stepGoalState.value = app.stepsgoal.SetStepGoalUiState(index)
            }
        }
    }

    /**
     * Converts a low-level update state into the UI state the `DfuViewModel` shows, then pushes it
     * with `updateState` at the end. Only `DisconnectedState` can return early, and it skips that
     * push. Any state not listed below, or an error with an unlisted cause, throws
     * `NoWhenBranchMatchedException`.
     */
    suspend fun handleDfuState(state: DfuState) {
        TogLogger.requireMessage("DFU_CASE RealDfuState -> $state")
        val newState = when {
            // A disconnect carries over the transfer progress if one was running. For example, a
            // current `ProgressState(0.42f)` becomes `Disconnect(0.42f)`, while any other current
            // state gives `Disconnect(0f)`.
            state == DisconnectedState.INSTANCE -> {
                val viewModel = target as DfuViewModel
                // Already waiting for the watch to reconnect: keep the current state
                if (viewModel.state.value is WaitingConnection) return
                val progress = if (viewModel.state.value is ProgressState) {
                    val progressState = viewModel.state.value as ProgressState
                    progressState.progress
                } else 0f
                Disconnect(progress)
            }
            // The comparisons here use `==` against singleton instances. `TransferringState` and
            // `DfuErrorState` are matched by type instead, because they carry data.
            state == ConfigurationInProgressState.INSTANCE -> ConfigurationInProgress.INSTANCE
            // Three separate preparation states all map to the same `InitializingState`, so the UI
            // does not tell them apart.
            state == DfuReadyState.instance || state == DownloadFirmwareState.INSTANCE || state == DfuInitializingState.INSTANCE -> InitializingState.INSTANCE
            state is TransferringState -> ProgressState(state.progress)
            // Both waiting-for-reconnection and verifying show `WaitingConnection`, keyed by the
            // watch type that `resetDevice()` returns for the matching device.
            state == WaitingForReconnectionState.instance || state == VerifyingState.instance -> {
                val viewModel2 = target as DfuViewModel
                // The watch is found by serialNumber equal to watchId; when it is not in devices,
                // FenbetiaSportConnect is assumed.
                val device = viewModel2.watchManager.devices.value.find {
                    it.serialNumber == viewModel2.watchId
                }
                val watchType = device?.resetDevice() ?: WatchType.FenbetiaSportConnect
                WaitingConnection(watchType)
            }
            // On success, cleanup runs before `FinishState` is returned, so the stored data is
            // updated before the UI reports completion.
            state == FinishedState.INSTANCE -> {
                val viewModel3 = target as DfuViewModel
                val id = viewModel3.watchId
                val repository = viewModel3.dfuRepository
                // Every stored firmware-update entry for this watch is dropped and the list is
                // saved back. For example, entries for watches A, B and A with `watchId` A leave
                // only B. Entries for other watches are kept.
                val firmwareList = repository.watchStore.getFirmwareUpdateList()
                val result = firmwareList.filter { id != it.watchId }
                repository.watchStore.saveFirmwareUpdateList(ArrayList(result))
                TogLogger.d(TogPrivacy.N, "Remove Watch FW Update From Storage")
                TogLogger.d(TogPrivacy.P, " --> watchId=$id")
                // After an ordinary update the available firmware version is refreshed. When the
                // update came from pairing, the `SHOULD_SHOW_SUCCESS_INSTALL_FW` flag is written
                // as `false` instead.
                if (!viewModel3.fromPairing) {
                    viewModel3.deviceDfuGateway.updateFirmwareAvailableVersion()
                } else {
                    viewModel3.dfuUseCase.secureStorage.putBoolean(Firmware.SHOULD_SHOW_SUCCESS_INSTALL_FW, false)
                }
                // The pending firmware update held by `watchManager` is cleared only if it belongs
                // to this watch. A pending update for another watch is left alone.
                val firmwareUpdate = viewModel3.watchManager.watchFirmwareUpdate.value
                if (firmwareUpdate?.watchId == id) {
                    viewModel3.watchManager.setWatchFirmwareUpdate(null)
                }
                FinishState
            }
            // A low battery is reported as an error, not as its own UI state.
            state == LowBatteryState.instance -> DfuError(LowBattery)
            // Error causes are split by type. A remote failure is reported as a network problem
            // whenever the device is offline at the moment the error is handled.
            state is DfuErrorState -> {
                val cause = (state as DfuErrorState).cause
                when (cause) {
                    is RemoteErrorState -> {
                        val viewModel4 = target as DfuViewModel
                        if (viewModel4.networkAvailabilityObserver.isConnected) {
                            DfuError(RemoteError)
                        } else {
                            DfuError(NoNetworkError)
                        }
                    }
                    // The watch-side failure and the unknown cause are compared against singleton
                    // instances. Any other cause reaches the throwing `else`.
                    WatchErrorState.instance -> DfuError(BluetoothError)
                    UnknownState.instance -> DfuError(Unknown)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Every mapped state reaches the view model through this single `updateState` call.
        val viewModel5 = target as DfuViewModel
        viewModel5.updateState(newState)
    }

    /**
     * Dispatches each emitted value by `caseId`. Cases without their own block are routed to a
     * helper that switches on `caseId` again. Numbers outside 0 to 25 all fall through to the
     * location branch at the end.
     */
    @SuppressLint("WrongConstant")
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> onBooleanChanged(value as Boolean)
            // The emitted number is narrowed to `Float` before it is passed on. `Int` and `Double`
            // inputs are accepted as well.
            1 -> {
                val fraction = (value as Number).toFloat()
                val textFieldViewModel = (target as u1_2).a
                textFieldViewModel.d(fraction)
            }
            // `send` suspends until the channel accepts the value, so this collector slows the
            // upstream flow to the channel's pace. It throws if the channel is closed.
            2 -> {
                (target as SendChannel<Any?>).send(value)
            }
            // The emitted value is ignored: each emission, whatever it holds, triggers one
            // `refreshFollowedGame` call.
            3 -> {
                val nbaFollowAgent = target as NbaWatchSync
                nbaFollowAgent.refreshFollowedGame()
            }
            // The value must be a pair of a device session and a `TimedValue`. `emit` suspends
            // until the `SyncSettingLambda` block finishes, so the next pair is not handled before
            // this one is done.
            4 -> {
                val dayEntry = value as Pair<DeviceSession, app.zip.TimedValue<*>>
                val deviceSession = dayEntry.first
                val alarms = dayEntry.second
                val repository = target as AlarmRepository
                withContext(repository.scope, SyncSettingLambda(repository, deviceSession, alarms))
            }
            // Ordinal 0 of `RingingState` starts ringing and ordinal 1 stops it. Any other ordinal
            // only updates `phoneState` at the end.
            5 -> {
                if (value == null) return // the ringing state holds null until it is first set
                // The cast runs only after the null check above, so a null never reaches it.
                val state = value as RingingState
                val observer = target as FindMyPhoneObserver
                when (state.ordinal) {
                    0 -> {
                        val ringingUseCase = observer.ringingUseCase
                        val audioManager = ringingUseCase.audioManager
                        // Before API 29 the current ringer mode is saved on `ringingUseCase`, with
                        // 2 as the fallback when there is no `audioManager`. The saved value is
                        // then used for the check just below.
                        if (Build.VERSION.SDK_INT < 29) {
                            ringingUseCase.ringerMode = audioManager?.ringerMode ?: 2
                            val policyAccessGranted =
                                ringingUseCase.notificationManager?.isNotificationPolicyAccessGranted == true
                            val ringerMode = ringingUseCase.ringerMode
                            // Unmute the ring stream when the phone is silent or on vibrate
                            if (policyAccessGranted && (ringerMode == 1 || ringerMode == 0) && audioManager != null) {
                                audioManager.adjustStreamVolume(2, 100, 0)
                            }
                        }
                        // If the `zen_mode` setting cannot be read, the code treats Do Not Disturb
                        // as off and rings normally.
                        val zenModeOn = try {
                            Settings.Global.getInt(ringingUseCase.context.contentResolver, "zen_mode") != 0
                        } catch (e: Exception) {
                            false
                        }
                        // When Do Not Disturb is on but the app lacks notification-policy access,
                        // `canRing` is `false`. In that case nothing plays, but the notification
                        // further down is still posted if the observer is started.
                        val canRing = if (zenModeOn) {
                            if (ringingUseCase.notificationManager?.isNotificationPolicyAccessGranted != true) {
                                false
                            } else {
                                // The current interruption filter and policy values are copied
                                // onto `ringingUseCase` before they are overwritten below, so the
                                // original settings remain available there.
                                val notificationManager = ringingUseCase.notificationManager
                                if (notificationManager != null) {
                                    ringingUseCase.interruptionFilter = notificationManager.currentInterruptionFilter
                                    val notificationPolicy = notificationManager.notificationPolicy
                                    ringingUseCase.priorityCategories = notificationPolicy.priorityCategories
                                    ringingUseCase.priorityCallSenders = notificationPolicy.priorityCallSenders
                                    ringingUseCase.priorityMessageSenders = notificationPolicy.priorityMessageSenders
                                    // `mediaBlocked` is true when bit 0x40 is clear in the saved
                                    // priority categories. The replacement policy below sets that
                                    // bit and keeps the saved call and message senders.
                                    ringingUseCase.mediaBlocked = (ringingUseCase.priorityCategories and 0x40) == 0
                                }
                                // Let media through Do Not Disturb so the ringtone can be heard
                                if (ringingUseCase.mediaBlocked) {
                                    notificationManager?.setInterruptionFilter(2)
                                    val policy = NotificationManager.Policy(
                                        ringingUseCase.priorityCategories or 0x40,
                                        ringingUseCase.priorityCallSenders,
                                        ringingUseCase.priorityMessageSenders,
                                    )
                                    notificationManager?.notificationPolicy = policy
                                }
                                true
                            }
                        } else {
                            true
                        }
                        // This block runs only when ringing is allowed: either Do Not Disturb is
                        // off or it was adjusted above.
                        if (canRing) {
                            // The current volume is saved before `setStreamVolume` below raises it
                            // to `maxVolume`. The read must happen first, or the saved level would
                            // already be the raised one. The fallback is 1 when there is no
                            // `audioManager`.
                            ringingUseCase.volumeLevel = audioManager?.getStreamVolume(3) ?: 1
                            // A wired headset and a Bluetooth headset both switch to communication
                            // mode. The Bluetooth path also stops SCO before API 31, or clears the
                            // communication device on 31 and later.
                            if (ringingUseCase.isWiredHeadsetConnected()) {
                                ringingUseCase.enableCommunicationMode()
                            } else if (ringingUseCase.isBluetoothHeadsetConnected()) {
                                ringingUseCase.enableCommunicationMode()
                                if (Build.VERSION.SDK_INT < 31) {
                                    audioManager?.stopBluetoothSco()
                                } else {
                                    audioManager?.clearCommunicationDevice()
                                }
                            }
                            // Playback starts at full player volume.
                            ringingUseCase.mediaPlayer?.start()
                            ringingUseCase.mediaPlayer?.setVolume(1.0f, 1.0f)
                            audioManager?.setStreamVolume(3, ringingUseCase.maxVolume, 8)
                            // A cancelled `java.util.Timer` cannot schedule again, so the old
                            // timer is cancelled and a fresh one created. This stops a repeated
                            // start from leaving an earlier 60-second task pending.
                            ringingUseCase.fadeTimer.cancel()
                            ringingUseCase.fadeTimer = Timer("RingingCancelTimer", false)
                            val delayedTaskRunner = DelayedTaskRunner(ringingUseCase, 0)
                            val timer = ringingUseCase.fadeTimer
                            // After 60 000 ms the `DelayedTaskRunner` runs once on this timer's
                            // thread. The same 60 000 ms is used as the notification timeout
                            // below.
                            timer.schedule(delayedTaskRunner, 60000L)
                        }
                        // The notification is shown only while `observer.started` is true. Ringing
                        // above does not depend on this flag.
                        if (observer.started) {
                            val intent = observer.application
                            val title = intent.getString(R.string.Common_Label_FindMyPhone)
                            val message = intent.getString(R.string.Common_Label_FindMyPhoneDescription)
                            // Dismissing the notification broadcasts `DISMISS_ALARM` to
                            // `FindMyPhoneReceiver`, while tapping it opens the main activity.
                            // Both pending intents use request code 0.
                            val tickerText = Intent(intent, FindMyPhoneReceiver::class.java)
                            tickerText.action = "android.intent.action.DISMISS_ALARM"
                            val intent2 = PendingIntent.getBroadcast(intent, 0, tickerText, 67108864)
                            val clickPendingIntent = WatchServices.mainActivityIntent(intent, null)
                            val pendingIntent = PendingIntent.getActivity(intent, 0, clickPendingIntent, 67108864)
                            // The builder's channel id must match the id of the channel created
                            // below, or the notification would be posted to a different channel.
                            val FIND_MY_PHONE_CHANNEL_ID = NotificationCompat.Builder(intent, "FindMyPhoneChannel")
                            FIND_MY_PHONE_CHANNEL_ID.setSmallIcon(R.drawable.ic_fenbetia_notification)
                            FIND_MY_PHONE_CHANNEL_ID.setContentTitle(title)
                            FIND_MY_PHONE_CHANNEL_ID.setContentText(message)
                            FIND_MY_PHONE_CHANNEL_ID.setTicker(title)
                            FIND_MY_PHONE_CHANNEL_ID.setStyle(NotificationCompat.BigTextStyle().bigText(message))
                            val autoCancel = FIND_MY_PHONE_CHANNEL_ID.setAutoCancel(true)
                            // `setAutoCancel` removes the notification when tapped, and
                            // `setTimeoutAfter` removes it after 60 000 ms.
                            autoCancel.setTimeoutAfter(60000L)
                            FIND_MY_PHONE_CHANNEL_ID.setContentIntent(pendingIntent)
                            FIND_MY_PHONE_CHANNEL_ID.setDeleteIntent(intent2)
                            val notification = FIND_MY_PHONE_CHANNEL_ID.build()

                            // The channel sets no sound (`setSound(null, null)`), so the
                            // notification stays silent apart from the ringtone the media player
                            // plays. The channel is created on every start, before posting.
                            val notificationChannel = NotificationChannel("FindMyPhoneChannel", title, 4)
                            notificationChannel.enableLights(true)
                            notificationChannel.enableVibration(true)
                            notificationChannel.setSound(null, null)
                            notificationChannel.setLockscreenVisibility(1)
                            val manager = NotificationManagerCompat.from(intent)
                            manager.createNotificationChannel(notificationChannel)
                            // Without the `POST_NOTIFICATIONS` permission the channel is still
                            // created, but no notification is posted.
                            if (WatchUtils.hasPermission(intent, "android.permission.POST_NOTIFICATIONS")) {
                                manager.notify("FindMyPhoneNotification", 202009, notification)
                            }
                        }
                    }
                    // Stopping cancels the notification by the same tag and id used to post it.
                    // The two must stay equal.
                    1 -> {
                        observer.ringingUseCase.stopRingtone()
                        NotificationManagerCompat.from(observer.application).cancel("FindMyPhoneNotification", 202009)
                    }
                }
                // The observer's `phoneState` is updated only after the side effects above, and
                // for every non-null state, including unhandled ordinals.
                observer.phoneState.value = state
            }
            // Cases 6, 22 and 25 all pass a `WorkInfo` list to `onWorkInfoChanged`, which switches
            // on `caseId` again.
            6 -> onWorkInfoChanged(value as List<WorkInfo>)
            // Only `ReadyMapState` pops the full-screen map fragment off the back stack. Every
            // other value is ignored.
            7 -> {
                if (value is ReadyMapState) {
                    val mapsBinding = ApiConstants.findNavController(target as ActivityDetailFullScreenMapFragment)
                    mapsBinding.popBackStack()
                }
            }
            // Cases 8 and 9 both narrow the number to `Int`, and `selectIndex` decides by `caseId`
            // which screen it applies to.
            8 -> selectIndex((value as Number).toInt())
            9 -> selectIndex((value as Number).toInt())
            // Only `nbaGameLiveStats` is replaced. The rest of the fake game UI state is kept.
            10 -> {
                val stats = value as NbaGameLiveStats
                val viewModel2 = target as FakeNbaGameViewModel
                viewModel2.uiState.value = viewModel2.uiState.value.copy(nbaGameLiveStats = stats)
            }
            11 -> handleDfuState(value as DfuState)
            // Reacts to each authentication state of `LoginActivity`. `UpdateAppAvailable`,
            // `DefaultState` and any unlisted state do nothing.
            12 -> {
                val state2 = value as AuthState
                when (state2) {
                    is CheckProcess -> {
                        val activity = target as LoginActivity
                        val viewModel3 = activity.getViewModel()
                        // Every `CheckProcess` first sends this `UiStateUpdater` to the view
                        // model, before branching on the result, so the update is applied even for
                        // results that are ignored.
                        viewModel3.updateUiState(UiStateUpdater(viewModel3, false, 2))
                        val process = state2 as CheckProcess
                        // Results other than the four listed fall to the empty `else` and produce
                        // no further action.
                        when (process.result) {
                            ResultAuthentication.SUCCESS -> {
                                // The initialization coroutine is launched in `viewModelScope`
                                // with the activity's `isSignInPending` flag. `emit` returns
                                // without waiting for it.
                                val dispatcher = viewModel3.viewModelScope
                                val loadingCoroutine = InitializeCoroutine(viewModel3, activity.isSignInPending)
                                dispatcher.launch { loadingCoroutine.run() }
                            }
                            // A plain failure shows a generic toast and cancels sign-in. An
                            // authorization failure cancels sign-in and sends a different
                            // `UiStateUpdater`, with no toast.
                            ResultAuthentication.FAILED -> {
                                Toast.makeText(activity.baseContext, "An Error Occurred", 1).show()
                                activity.onSignInCancelled()
                            }
                            ResultAuthentication.FAILED_AUTHORIZATION -> {
                                activity.onSignInCancelled()
                                viewModel3.updateUiState(UiStateUpdater(viewModel3, true, 0))
                            }
                            // The state is reset before the connectivity check, so it is cleared
                            // even when only the no-internet dialog is shown.
                            ResultAuthentication.FORGOT_PASSWORD -> {
                                viewModel3.resetState()
                                // The reset-password intent is started only with a connection.
                                // Otherwise `showNoInternetDialog` is called.
                                if (ScreenComposables.isConnected(viewModel3.connectivityManager)) {
                                    val resId = R.string.Common_Label_ResetPassword
                                    val intent = viewModel3.userAuthentication.forgotPasswordIntent(resId)
                                    activity.startActivity(intent)
                                } else {
                                    activity.showNoInternetDialog()
                                }
                            }
                            else -> {}
                        }
                    }
                    UpdateAppAvailable.INSTANCE -> {}
                    // Loading is switched off here, after `GettingInfoForRestoration` switched it
                    // on. The next activity is started before this one finishes.
                    RestorationNeeded.INSTANCE -> {
                        val activity = target as LoginActivity
                        activity.getViewModel().setLoading(false)
                        val intent = Intent(activity, RestorationActivity::class.java)
                        activity.startActivity(intent)
                        val viewModel4 = activity.getViewModel()
                        viewModel4.resetState()
                        activity.finish()
                    }
                    // `UserFound`, `RestorationNeeded` and `SignUpNeed` follow the same pattern:
                    // start the next screen, reset the view model state, then finish
                    // `LoginActivity`.
                    UserFound.INSTANCE -> {
                        val activity = target as LoginActivity
                        val viewModel5 = activity.getViewModel()
                        WatchServices.startMainActivity(activity, null)
                        viewModel5.resetState()
                        activity.finish()
                    }
                    is MelteRex -> {
                        val loginActivity = target as LoginActivity
                        val countryCode = (state2 as MelteRex).countryCode
                        val viewModel6 = loginActivity.getViewModel()
                        val dispatchLambda = DispatchLambda(8, loginActivity, countryCode)
                        val coroutineDispatcher = viewModel6.viewModelScope
                        val loadingCoroutine2 = RunAfterRefreshCoroutine(viewModel6) { dispatchLambda() }
                        coroutineDispatcher.launch { loadingCoroutine2.run() }
                    }
                    SignUpNeed.INSTANCE -> {
                        val activity = target as LoginActivity
                        val viewModel7 = activity.getViewModel()
                        val onBoardingActivity = Intent(activity, OnBoardingActivity::class.java)
                        activity.startActivity(onBoardingActivity)
                        viewModel7.resetState()
                        activity.finish()
                    }
                    // This is the only state that turns loading on. Restoration, sign-up and
                    // user-found states move on to other screens.
                    GettingInfoForRestoration.INSTANCE -> {
                        val activity = target as LoginActivity
                        activity.getViewModel().setLoading(true)
                    }
                    // An error state only cancels the sign-in. It does not reset the view model
                    // state or finish the activity.
                    ErrorState.INSTANCE -> {
                        val activity = target as LoginActivity
                        activity.onSignInCancelled()
                    }
                    DefaultState.INSTANCE -> {}
                    else -> {}
                }
            }
            // Handles `WeChatAuthResult` values. Results outside the listed branches produce no
            // action, because this `when` has no `else`.
            13 -> {
                val result = value as WeChatAuthResult
                // The error state and the not-installed state are handled alike: `accountState`
                // becomes `ErrorState` and loading stops.
                val ERROR_STATE = result == WeChatErrorState.INSTANCE || result == NotInstallState.INSTANCE
                when {
                    ERROR_STATE -> {
                        val viewModel8 = target as LoginViewModel
                        viewModel8.accountState.value = ErrorState.INSTANCE
                        viewModel8.setLoading(false)
                    }
                    result == WeChatDefaultState.INSTANCE -> {}
                    // A successful token result builds an authorization URL and passes a
                    // `WebViewActivity` intent carrying it to `stateMapper`. The activity is not
                    // started here.
                    result is TokenSuccess -> {
                        val viewModel9 = target as LoginViewModel
                        val stateMapper = viewModel9.stateMapper
                        val accessToken = viewModel9.weChatUseCase
                        val tokens = (result as TokenSuccess).tokens
                        val accessToken2 = tokens.accessToken
                        val openId = tokens.openId
                        val weChatWebviewIntent = Intent(accessToken.context.applicationContext, WebViewActivity::class.java)
                        // A fresh nonce is generated for each token. It is written to secure
                        // storage under `Authentication.NONCE` and also placed in the request, so
                        // both hold the same value.
                        val nonce = UUID.randomUUID().toString()
                        accessToken.authStorage.secureStorage.putString(Authentication.NONCE, nonce)
                        // New PKCE parameters are generated for each attempt. Only the challenge
                        // and its method go into the URL.
                        val params = accessToken.pkceGenerator.generatePkceParams()
                        // The request's URL is decoded as UTF-8 before it is put in the intent's
                        // `url` extra.
                        val url = URLDecoder.decode(
                            AzureAuthorizeRequest(
                                ApiConstants.CLIENT_ID,
                                "code+id_token",
                                "exampleapp://auth",
                                accessToken2,
                                "login",
                                "query",
                                "openid",
                                openId,
                                nonce,
                                UserFlow.SIGNIN_WECHAT_MOBILE.value,
                                params.codeChallenge,
                                params.codeChallengeMethod,
                            ).url,
                            Charsets.UTF_8.name(),
                        )
                        // The view model's `stateMapper` receives the intent, returned from
                        // `putExtra` with the URL already set.
                        stateMapper(weChatWebviewIntent.putExtra("url", url))
                    }
                }
            }
            // The font transfer state is handled in a coroutine launched in `viewModelScope`, so
            // `emit` returns before the UI update runs.
            14 -> {
                val fontTransferState = value as FontTransferState2
                val viewModel10 = target as LanguagesFontsViewModel
                viewModel10.viewModelScope.launch(block = FontViewUpdateCoroutine(viewModel10, fontTransferState, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            15 -> onBooleanChanged(value as Boolean)
            16 -> onBooleanChanged(value as Boolean)
            17 -> onBooleanChanged(value as Boolean)
            // The emitted `Appearance` is applied to the restoration activity through
            // `ScreenComposables.applyAppearance`.
            18 -> {
                val activity = target as RestorationActivity
                val appearance = value as Appearance
                ScreenComposables.applyAppearance(activity, appearance)
            }
            // The app-compatibility status is wrapped in an `UpdateStatusState` reducer and
            // applied through `updateState`.
            19 -> {
                val viewModel11 = target as RestorationViewModel
                val appStatus = value as AppCompatStatus
                viewModel11.updateState(UpdateStatusState(appStatus, 1))
            }
            20 -> onBooleanChanged(value as Boolean)
            21 -> onBooleanChanged(value as Boolean)
            // Case 22 passes the list to `onWorkInfoChanged`, which gives it to
            // `TimezonesListViewModel.setTimezones`.
            22 -> {
                val listList = value as List<WorkInfo>
                onWorkInfoChanged(listList)
            }
            // A null value is accepted here and stored as is, so the widget UI state can be
            // cleared.
            23 -> {
                val almezaWidgetUIState = target as OutrackWidgetViewModel
                almezaWidgetUIState.uiState.value = value as OutrackWidgetUIState?
            }
            // Each value replaces the whole `DalleLiaViewModel` state.
            24 -> {
                val dalleLiaViewModel = target as DalleLiaViewModel
                dalleLiaViewModel.state.value = value as DalleLiaUiState
            }
            // Case 25 reaches the `else` branch of `onWorkInfoChanged`, which scrolls a list back
            // to the top.
            25 -> {
                val listList = value as List<WorkInfo>
                onWorkInfoChanged(listList)
            }
            else -> {
                // Any `caseId` not matched above ends up here and must carry a `Location` for a
                // `LocationProviderForegroundService` target.
                val location = value as Location
                val provider = (target as LocationProviderForegroundService).rawLocationSpeedProvider
                // The whole update holds the lock on `entries`, so other code that locks the same
                // map cannot see some entries updated and others not.
                synchronized(provider.entries) {
                    val latitude2 = location.latitude
                    val longitudeValue = location.longitude
                    val altitudeValue = location.altitude
                    val accuracyValue = location.accuracy
                    val verticalAccuracyMeters = location.verticalAccuracyMeters
                    val speedValue = location.speed
                    val speedAccuracyMetersPerSecond = location.speedAccuracyMetersPerSecond
                    val locationSpeed = LocationSpeedData(PositionStatus.VALID_POSITION, 0, latitude2, longitudeValue, altitudeValue, accuracyValue, verticalAccuracyMeters, speedValue, speedAccuracyMetersPerSecond)

                    // One timestamp is read for the whole loop, so every entry gets the same age
                    // base and the same stored time.
                    val now = System.currentTimeMillis()
                    // Each loop pass only reassigns an existing key. No entry is added or removed
                    // while the map is being iterated.
                    for ((requestId, value2) in provider.entries) {
                        val startingTime = (value2 as LocationWithTimeWrapper).startActivityTimestamp
                        // Age is the time since that request's start time, e.g. 1 500 ms; a
                        // time of 0 keeps age 0. The difference is narrowed to Int, so gaps over
                        // about 24.8 days wrap.
                        val adjustedLocation = if (startingTime > 0L) {
                            LocationSpeedData.`copy$default`(locationSpeed, (now - startingTime).toInt(), 0.0, 0x1FD)
                        } else {
                            locationSpeed
                        }
                        // The wrapper is rebuilt with the adjusted location, keeps both earlier
                        // timestamps, and stores `now` as its fourth value.
                        provider.entries[requestId] = LocationWithTimeWrapper(adjustedLocation, value2.startActivityTimestamp, value2.lastRequestedTimestamp, now)
                    }
                }
            }
        }
    }

    /**
     * Case 6 tracks the waypoint restoration job in the activity detail view model, and case 22
     * passes the list to the timezone view model. Every other `caseId`, which from `emit` means
     * case 25, scrolls a list to the top.
     */
    suspend fun onWorkInfoChanged(list: List<WorkInfo>) {
        when (caseId) {
            6 -> {
                // Case 6 reads only the first `WorkInfo` in the list. An empty list makes
                // `first()` throw `NoSuchElementException`.
                TogLogger.requireMessage("waypointRestorationJob state -> ${list.first().state}")
                val activityDetailViewModel = target as ActivityDetailViewModel
                val activityDetailUiState = activityDetailViewModel.bottomSheetState
                // Each job state rewrites the `waypointsLoading` and `unknownError` flags through
                // `copy`, so other bottom-sheet fields are kept.
                when (list.first().state) {
                    WorkInfo.State.ENQUEUED -> {
                        // While the job is queued, loading is cleared only when there is no
                        // connection. When online, the flags are left as they are.
                        if (!ScreenComposables.isConnected(activityDetailViewModel.connectivityManager)) {
                            activityDetailUiState.value = activityDetailUiState.value.copy(waypointsLoading = false)
                        }
                    }
                    // A running job shows loading and clears any earlier error.
                    WorkInfo.State.RUNNING -> {
                        activityDetailUiState.value = activityDetailUiState.value.copy(waypointsLoading = true, unknownError = false)
                    }
                    // A failed job stops loading and sets `unknownError`, which stays set until a
                    // later state clears it.
                    WorkInfo.State.FAILED -> {
                        activityDetailUiState.value = activityDetailUiState.value.copy(waypointsLoading = false, unknownError = true)
                    }
                    // Success, blocked, cancelled and a null state all reset both flags, so no
                    // state leaves loading stuck on.
                    WorkInfo.State.SUCCEEDED, WorkInfo.State.BLOCKED, WorkInfo.State.CANCELLED, null -> {
                        activityDetailUiState.value = activityDetailUiState.value.copy(waypointsLoading = false, unknownError = false)
                    }
                }
            }
            // The full `WorkInfo` list, empty or not, is passed through unchanged.
            22 -> {
                val timezoneUpdateSucceeded = target as TimezonesListViewModel
                timezoneUpdateSucceeded.setTimezones(list)
            }
            else -> {
                // Each emitted list, whatever its content, scrolls to item 0 with offset 0.
                val steps = target as ListScrollState
                steps.scrollToItem(0, 0)
            }
        }
    }
}
