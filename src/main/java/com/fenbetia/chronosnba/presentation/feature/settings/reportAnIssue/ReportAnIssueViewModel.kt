/*
 * Holds the report form state and decides when a report may be sent. UI events go through
 * handleEvent, which edits uiState via updateState and reruns refreshCanSubmit. That check calls
 * loadLogTimeRange, which reads the last report timestamp and stores the wait still required
 * before the next report. Sending starts in viewModelScope only when the form is valid and a
 * connection exists.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue

import android.net.ConnectivityManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.screens.ScreenComposables
import org.joda.time.DateTime
import org.joda.time.Hours
import org.joda.time.Minutes
import app.reportissue.ClearReportAction
import app.reportissue.ReportAnIssueAction
import app.reportissue.ReportAnIssueUiState
import app.reportissue.SetContactWithYou
import app.reportissue.SetMessage
import app.reportissue.SubmitReportAction
import app.reportissue.SubmitEnabledUpdater
import app.reportissue.submitReportCoroutine
import app.sync.ReportIssueChecker

class ReportAnIssueViewModel(
    state: SavedStateHandle,
    val connectivityManager: ConnectivityManager,
    val reportAnIssueRepository: ReportIssueChecker
) : BaseViewModel() {

    /**
     * This is the single source of form state. It must stay above init, because initializers run
     * in declaration order and loadLogTimeRange reads it.
     */
    val uiState = MutableStateFlow(ReportAnIssueUiState("", 0, 0, null, true, false))

    val isOffline = mutableStateOf(false)
    val isSubmitting = mutableStateOf(false)
    val isSent = mutableStateOf(false)

    init {
        // Fills in the wait hours and minutes at creation, so the screen can show them before any
        // input.
        loadLogTimeRange()
    }

    fun handleEvent(event: ReportAnIssueAction) {
        when (event) {
            is SetMessage -> {
                updateState { it.copy(description = event.message) }
                refreshCanSubmit()
            }

            is SetContactWithYou -> {
                updateState { it.copy(contactYou = event.contactWithYou) }
                refreshCanSubmit()
            }

            is ClearReportAction -> {
                // Rechecks validity and the 24-hour window right before sending, so the decision
                // uses current data rather than the state from the last edit.
                if (!refreshCanSubmit()) {
                    return
                }

                val isConnected = ScreenComposables.isConnected(connectivityManager)
                // This is set on each send attempt, so a later attempt that finds a connection
                // clears the offline flag.
                isOffline.value = !isConnected
                if (!isConnected) {
                    return
                }

                viewModelScope.launch { submitReportCoroutine() }
            }

            is SubmitReportAction -> {
                updateState { it.copy(shareMyLogsWithVendor = !it.shareMyLogsWithVendor) }
            }
        }
    }

    fun updateState(update: (ReportAnIssueUiState) -> ReportAnIssueUiState) {
        // MutableStateFlow.update reapplies the function if another writer changed the value
        // meanwhile, so concurrent edits are not lost.
        uiState.update(update)
    }

    fun refreshCanSubmit(): Boolean {
        val isValidDescription = uiState.value.description.isNotBlank()
        val hasContactPreference = uiState.value.contactYou != null
        // This also refreshes the stored wait, so each edit updates the countdown.
        val includeLogs = loadLogTimeRange()

        // A report logged in the last 24 hours counts as already sent, so submitting stays off.
        updateState(
            SubmitEnabledUpdater(
                hasSubject = isValidDescription,
                hasBody = hasContactPreference,
                isAlreadySent = includeLogs
            )
        )

        // Returns dataValid as it was set by SubmitEnabledUpdater just above.
        return uiState.value.dataValid
    }

    /**
     * Es muss ab dem letzten Datum, an welchem ein Report geloggt wurde, bis zur confirmation
     * des Reports ganze 24 Stunden verstreichen.
     *
     * Damit in der UI darüber informiert werden kann, muss diese Funktion aufgerufen werden
     * und die verbleibenden Stunden bzw. Minuten im State geupdatet werden.
     *
     * Returns: Es wurde ein Log in den letzten 24 Stunden erstellt
     */
    fun loadLogTimeRange(): Boolean {
        val lastLogTimestamp = reportAnIssueRepository.loadReportIssueTimestamp()
        // With no stored timestamp the state is left untouched, and the result comes from whatever
        // wait values it already held.
        if (lastLogTimestamp != null) {
            val nowDateTime = DateTime()

            // Counts whole hours, rounded down: a log 23h50m ago gives 23, so knownMinutes becomes
            // 10.
            val hoursSinceLog = Hours.hoursBetween(lastLogTimestamp, nowDateTime).hours
            val minutesSinceLog = Minutes.minutesBetween(lastLogTimestamp, nowDateTime).minutes

            var knownHours = 0
            var knownMinutes = 0

            // Below 23 elapsed hours the wait is given in whole hours, so a log 5h ago gives 19;
            // from 23 hours on it switches to minutes.
            if (hoursSinceLog < 23) {
                knownHours = 24 - hoursSinceLog
            } else {
                // From 1440 minutes on, both values stay 0, which clears the warning and makes the
                // function return false.
                if (minutesSinceLog < 1440) {
                    knownMinutes = 1440 - minutesSinceLog
                }
            }

            updateState {
                it.copy(
                    delayWarningHours = knownHours,
                    delayWarningMinutes = knownMinutes
                )
            }
        }

        return uiState.value.delayWarningHours > 0 || uiState.value.delayWarningMinutes > 0
    }
}
