/*
 * Packs many small one-argument functions into one class. invoke switches on kind and casts the
 * input to the type that kind expects. Depending on kind, it sets a semantics flag, reads a
 * layout-measurement flag, returns the captured value, or returns a copy of a UI state with value
 * placed in one field. Several kinds go through helpers that switch on kind again, so a kind
 * number must be handled the same way in invoke and in its helper. An input of another type than
 * the kind expects throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose2

import androidx.compose.ui.node.LayoutNode as c0_2
import alarm.AlarmUiState
import app.connection.ConnectionUiState
import app.dashboard.DashboardUiState
import app.dashboard.FirmwareCheckUiState
import app.nba.NbaSelectionUiState
import app.nba.NbaUiState
import app.reportissue.ReportAnIssueUiState
import app.restoration.RestorationUiState
import app.timer.state.TimerListUiState
import app.timezone2.AddTimezoneUIState
import app.usersettings.UserSettingsUiState
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import androidx.compose.ui.semantics.selected

// Several one-argument lambdas share this class; kind selects which one runs and value is the captured flag.
// In the copy calls the last argument marks the fields that keep their current values.
class StateUpdateLambda(val value: Boolean, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 16 uses mask 111 (binary 1101111), where only bit 4 is clear, so value goes into the
     * fifth field. Kind 17 falls to else, whose mask 125 (binary 1111101) leaves only bit 1 clear,
     * so value goes into the second field.
     */
    fun updateConnectionState(state: ConnectionUiState): ConnectionUiState {
        return when (kind) {
            16 -> ConnectionUiState.copy(state, null, false, false, null, value, 111)
            else -> ConnectionUiState.copy(state, null, value, false, null, false, 125)
        }
    }

    /**
     * Every branch returns the captured value and ignores input, so kinds 3 to 11 all act as
     * constant functions.
     */
    fun valueFor(input: Boolean): Boolean {
        val kind = this.kind
        val value = this.value
        return when (kind) {
            3 -> value
            4 -> value
            5 -> value
            6 -> value
            7 -> value
            8 -> value
            9 -> value
            10 -> value
            else -> value
        }
    }

    /**
     * Kind 23 writes value into the fifth field after state; other kinds write it into the third.
     * The alarm state now has a single flag, the active toggle, so both write that one.
     */
    fun updateAlarmState(state: AlarmUiState): AlarmUiState {
        // Both branches pass identical arguments, so kinds 23 and 24 give the same result. Mask
        // 111 leaves only the fifth field open, and that field receives value.
        return when (kind) {
            23 -> AlarmUiState.copyDefault(state, null, null, null, null, value, null, null, 111)
            else -> AlarmUiState.copyDefault(state, null, null, null, null, value, null, null, 111)
        }
    }

    /**
     * Kind 12 sets the first field (126, binary 1111110), kind 13 the fourth (119, binary 1110111)
     * and kind 14, through else, the fifth (111, binary 1101111). The false arguments sit in kept
     * positions and have no effect.
     */
    fun updateDashboardState(state: DashboardUiState): DashboardUiState {
        return when (kind) {
            12 -> DashboardUiState.copy(state, value, false, false, false, false, null, null, 126)
            13 -> DashboardUiState.copy(state, false, false, false, value, false, null, null, 119)
            else -> DashboardUiState.copy(state, false, false, false, false, value, null, null, 111)
        }
    }

    override fun invoke(input: Any?): Any? {
        val kind = this.kind
        val value = this.value
        return when (kind) {
            0 -> {
                val receiver = input as SemanticsReceiver
                // Kind 0 writes value into the selected semantics property and returns Unit.
                receiver.selected = value
                Unit
            }
            1 -> {
                val node = input as c0_2
                val nodes = node.layoutDelegate
                // Kind 1 returns a Boolean from the node's layout delegate: the lookahead
                // measure-pending flag when value is true, otherwise the plain measure-pending
                // flag.
                if (value) nodes.lookaheadMeasurePending else nodes.measurePending
            }
            // Mask 47 is binary 101111, so only the fifth field after state takes value.
            2 -> ReportAnIssueUiState.copyDefault(input as ReportAnIssueUiState, null, 0, 0, null, value, false, 47)
            3 -> valueFor(input as Boolean)
            4 -> valueFor(input as Boolean)
            5 -> valueFor(input as Boolean)
            6 -> valueFor(input as Boolean)
            7 -> valueFor(input as Boolean)
            8 -> valueFor(input as Boolean)
            9 -> valueFor(input as Boolean)
            10 -> valueFor(input as Boolean)
            11 -> valueFor(input as Boolean)
            12 -> updateDashboardState(input as DashboardUiState)
            13 -> updateDashboardState(input as DashboardUiState)
            14 -> updateDashboardState(input as DashboardUiState)
            15 -> {
                val state = input as FirmwareCheckUiState
                // Builds a new state from value and the old watchFirmwareUpdate.
                FirmwareCheckUiState(value, state.watchFirmwareUpdate)
            }
            16 -> updateConnectionState(input as ConnectionUiState)
            17 -> updateConnectionState(input as ConnectionUiState)
            // Mask 5 is binary 101, so only the second field takes value.
            18 -> NbaSelectionUiState.`copy$default`(input as NbaSelectionUiState, null, value, null, 5)
            // The NBA screen's network flag (its eighth field).
            19 -> (input as NbaUiState).copy(
                isNetworkAvailable = value
            )
            // Mask 3 is binary 11, so bit 2 is clear and the third field takes value.
            20 -> RestorationUiState.copy(input as RestorationUiState, null, false, value, 3)
            21 -> TimerListUiState.copy(input as TimerListUiState, null, null, value, false, null, null, 119)
            // Mask 959 is binary 1110111111, so bit 6 alone is clear and the seventh field takes
            // value.
            22 -> UserSettingsUiState.copy(
                input as UserSettingsUiState, null, null, null, null, null, null, value, null, null, null, 959
            )
            23 -> updateAlarmState(input as AlarmUiState)
            24 -> updateAlarmState(input as AlarmUiState)
            else -> AddTimezoneUIState.copy(input as AddTimezoneUIState, null, null, value, false, null, null, 59)
        }
    }
}
