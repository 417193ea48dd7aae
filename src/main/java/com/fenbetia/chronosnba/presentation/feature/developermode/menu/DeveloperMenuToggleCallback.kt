/*
 * Handles developer-menu switch and text-field changes, with the constructor's index choosing
 * which setting a callback instance controls. invoke sends indices 9 and 10 to onTextChanged and
 * every other index to onCheckedChanged, casting the argument to String or Boolean, so an argument
 * of the wrong type throws ClassCastException. Most switch branches write a preference through the
 * developer mode repository's editor, then copy the view model's current state with the new flag.
 * Some also start or stop side effects: log workers, per-watch RSSI stop calls, StrictMode
 * policies, firmware worker scheduling or certificate deletion.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import android.os.StrictMode
import androidx.work.WorkManager
import app.security.CertificateManager
import com.fenbetia.chronosnba.data.sync.workers.FirmwareNotifierWorker
import app.logging.TogLogger
import app.logging.cancelLogWorkers
import app.logging.scheduleLogWorkers
import java.time.Duration

/**
 * One instance is made per control; callbackIndex is fixed for its lifetime and must match a
 * branch below, or it falls into the developer-mode master switch.
 */
class DeveloperMenuToggleCallback(private val fragment: DeveloperMenuFragment, private val callbackIndex: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when(callbackIndex){
            // Index 10 also routes here and lands in onTextChanged's else branch; for example,
            // index 10 with "Hello" sets notificationContent to "Hello".
            9 -> onTextChanged(p1 as String)
            10 -> onTextChanged(p1 as String)
            else -> onCheckedChanged(p1 as Boolean)
        }
    }

    /**
     * Index 9 sets the notification subject and any other index sets the content. Text changes
     * update UI state only and are never written to preferences.
     */
    fun onTextChanged(text: String){
        val model = fragment.viewModel
        when(callbackIndex){
            9 -> model.updateState(model.currentState().copy(notificationSubject = text))
            else -> model.updateState(model.currentState().copy(notificationContent = text))
        }
    }

    /**
     * Each branch writes storage before updating state. An index with no branch (for example 23)
     * reaches the else branch and acts as the developer-mode master switch.
     */
    fun onCheckedChanged(isChecked: Boolean) {
        val model = fragment.viewModel
        val repo = model.developerModeRepository
        when(callbackIndex){
            0 -> {
                repo.getEditor().putBoolean("SAVE_UNFILTERED_ACTIVITY", isChecked).apply()
                model.updateState(model.currentState().copy(isSaveUnfilteredActivity = isChecked))
            }
            1 -> {
                // One WorkManager instance from the view model's context serves both scheduling
                // and cancelling.
                val workManager = WorkManager.getInstance(model.context)
                if (isChecked){
                    repo.getEditor().putBoolean("PUSH_LOGS_TO_BACKEND", true).apply()
                    // Scheduling takes two SendLogServiceAction instances (indices 0 and 1), while
                    // cancelling takes a third (index 2).
                    TogLogger.scheduleLogWorkers(workManager,
                        SendLogServiceAction(model, 0),
                        SendLogServiceAction(model, 1), true)
                } else {
                    repo.getEditor().putBoolean("PUSH_LOGS_TO_BACKEND", false).apply()
                    TogLogger.cancelLogWorkers(workManager,
                        SendLogServiceAction(model, 2))
                }
                // The UI flag is updated on both paths, after the workers have been scheduled or
                // cancelled.
                model.updateState(model.currentState().copy(pushLogsToBeEnabled = isChecked))
            }
            2 -> {
                repo.getEditor().putBoolean("OKHTTP_LOGS", isChecked).apply()
                model.updateState(model.currentState().copy(okhttpLogsEnabled = isChecked))
            }
            3 -> {
                repo.getEditor().putBoolean("NORDIC_LOGS_ENABLED", isChecked).apply()
                model.updateState(model.currentState().copy(nordicLogsEnabled = isChecked))
            }
            4 -> {
                if (isChecked) {
                    repo.getEditor().putBoolean("RSSI_LOGS", true).apply()
                    model.sessionSource
                        .runtime
                        .watchesFlow
                        .value
                        .forEach { runtime ->
                        }

                } else {
                    // RSSI_LOGS is read from sessionSource settings before this branch writes
                    // false at its end. Each watch in the current watchesFlow snapshot has its
                    // step config stopped only while that read returns true.
                    model.sessionSource
                        .runtime
                        .watchesFlow
                        .value
                        .forEach { runtime ->

                            if (model.sessionSource.settings.getPreferences().getBoolean("RSSI_LOGS", false)){
                                runtime.getStepConfig().stop()
                            }
                        }
                    repo.getEditor().putBoolean("RSSI_LOGS", false).apply()
                }
                model.updateState(model.currentState().copy(rssiLogsEnabled = isChecked))
            }
            5 -> {
                if (isChecked) {
                    // Both paths store the switch value itself, so this branch behaves like the
                    // single-write branches.
                    repo.getEditor().putBoolean("RSSI_DISCONNECTION_LOGS", true).apply()
                } else {
                    repo.getEditor().putBoolean("RSSI_DISCONNECTION_LOGS", false).apply()
                }
                model.updateState(model.currentState().copy(rssiDisconnectionLogsEnabled = isChecked))
            }
            6 -> {
                // Only storage changes here; no UI state field is copied, so the displayed state
                // is unaffected until it is next reloaded.
                repo.getEditor().putBoolean("LOG_BOOST", isChecked).apply()
            }
            7 -> {
                repo.getEditor().putBoolean("SHOW_FIREBASE_EVENT_LOGS", isChecked).apply()
                model.updateState(model.currentState().copy(shouldShowFirebaseEventLogs = isChecked))
            }
            8 -> {
                repo.getEditor().putBoolean("FAKE_WATCH_ENABLE", isChecked).apply()
                model.updateState(model.currentState().copy(isFakeWatchEnable = isChecked))
            }
            11 -> {
                repo.getEditor().putBoolean("APP_RELEASE_NOTES", isChecked).apply()
                model.updateState(model.currentState().copy(showMockApplicationReleaseNotes = isChecked))
            }
            12 -> {
                repo.getEditor().putBoolean("FW_RELEASE_NOTES", isChecked).apply()
                model.updateState(model.currentState().copy(showMockFwReleaseNotes = isChecked))
            }
            13 -> {
                repo.getEditor().putBoolean("NETWORK_ERROR_CODE", isChecked).apply()
                model.updateState(model.currentState().copy(isServerErrorEnabled = isChecked))
            }
            14 -> {
                repo.getEditor().putBoolean("HIDE_BACKEND_ERROR_SNACKBAR", isChecked).apply()
                model.updateState(model.currentState().copy(hideBackendErrorSnackbar = isChecked))
            }
            15 -> {
                repo.getEditor().putBoolean("FAKE_STEPS_CHART_DATA", isChecked).apply()
                model.updateState(model.currentState().copy(fakeStepsChartData = isChecked))
            }
            16 -> {
                repo.getEditor().putBoolean("STRICT_MODE_ENABLED", isChecked).apply()
                if (isChecked){
                    // The key is read back right after being written. Only then are both policies
                    // installed: all thread checks with log and screen flash, and all VM checks
                    // with log and DropBox.
                    if (repo.getPreferences().getBoolean("STRICT_MODE_ENABLED", false)){
                        val threadPolicy = StrictMode.ThreadPolicy.Builder()
                            .detectAll()
                            .penaltyLog()
                            .penaltyFlashScreen()
                            .build()
                        val vmPolicy = StrictMode.VmPolicy.Builder()
                            .detectAll()
                            .detectLeakedClosableObjects()
                            .penaltyLog()
                            .penaltyDropBox()
                            .build()

                        // setThreadPolicy affects only the thread running this callback, while the
                        // VM policy applies process-wide.
                        StrictMode.setThreadPolicy(threadPolicy)
                        StrictMode.setVmPolicy(vmPolicy)
                    }
                } else {
                    // Turning the switch off restores both LAX policies instead of merely skipping
                    // installation, so policies set earlier are removed.
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
                    StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX)
                }
                model.updateState(model.currentState().copy(strictModeEnabled = isChecked))
            }
            17 -> {
                repo.getEditor().putBoolean("FIRMWARE_UPDATE_MIN_INTERVAL", isChecked).apply()
                // The stored value is read back, and that value decides which schedule call runs.
                val isMinInterval = repo.getPreferences().getBoolean("FIRMWARE_UPDATE_MIN_INTERVAL", false)
                val context = model.context
                if (isMinInterval){
                    // 900_000 ms is 15 minutes. The other path calls schedule without an interval,
                    // so its default applies.
                    FirmwareNotifierWorker.schedule(context, interval = Duration.ofMillis(900_000))
                } else {
                    FirmwareNotifierWorker.schedule(context)
                }
                model.updateState(model.currentState().copy(isFirmwareUpdateMinInterval = isChecked))
            }
            18 -> {
                repo.getEditor().putBoolean("KALMAN_FILTER", isChecked).apply()
                model.updateState(model.currentState().copy(kalmanFilterEnable = isChecked))
            }
            19 -> {
                repo.getEditor().putBoolean("IGNORE_LOCATION_FILTERS", isChecked).apply()
                model.updateState(model.currentState().copy(ignoreLocationFilter = isChecked))
            }
            20 -> {
                // The certificate is deleted on every toggle, on or off, before the new pairing
                // mode is stored.
                CertificateManager.deleteCertificate()
                repo.getEditor().putBoolean("EXTENDED_PAIRING", isChecked).apply()
                // isFirmwareSkipCompatibility is refreshed from storage rather than set from
                // isChecked, because index 21 behaves differently while extended pairing is on.
                model.updateState(model.currentState().copy(extendedPairing = isChecked, isFirmwareSkipCompatibility = repo.isFirmwareCompatibilitySkipped))
            }
            // While extended pairing is on, this toggle changes neither storage nor state, so the
            // switch keeps showing the stored value.
            21 -> { if (!repo.isExtendedPairing) {
                repo.getEditor().putBoolean("FIRMWARE_SKIP_COMPATIBILITY", isChecked).apply(); model.updateState(model.currentState().copy(isFirmwareSkipCompatibility = isChecked)) } }
            22 -> {
                repo.getEditor().putBoolean("FIRMWARE_CUSTOM", isChecked).apply()
                model.updateState(model.currentState().copy(isFirmwareCustom = isChecked))
            }
            else -> {
                if (isChecked){
                    repo.getEditor().putBoolean("DEVELOPER_MODE_ENABLE", true).apply()
                    // The login screen (the app's home page without an account) then offers the
                    // developer tools too: its customer-service button (LoginViewModel reads it).
                    repo.getEditor().putBoolean("DEVELOPER_MODE_HOME_PAGE", true).apply()
                } else {
                    // clear() removes every key held by this editor's store, not just the two
                    // written above, so all flags set by the other branches are lost.
                    repo.getEditor().clear().apply()
                }
                // State is rebuilt from storage rather than copied, because enabling or clearing
                // can change many fields at once.
                model.reloadState()
            }
        }
    }
}
